// Stand-in for Minecraft's PoseStack: a stack of 2D translate and scale.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;

public class PoseStack {
    public float x, y, scaleX = 1, scaleY = 1;
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();

    public void m_85836_() { saved.push(new float[] {x, y, scaleX, scaleY}); }

    public void m_85849_() {
        float[] s = saved.pop();
        x = s[0]; y = s[1]; scaleX = s[2]; scaleY = s[3];
    }

    /**
     * Ignores dz, unlike Minecraft's PoseStack, which also translates along z.
     */
    public void m_252880_(float dx, float dy, float dz) { x += scaleX * dx; y += scaleY * dy; }

    public void m_85841_(float sx, float sy, float sz) { scaleX *= sx; scaleY *= sy; }
}
