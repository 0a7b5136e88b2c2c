// Stand-in for Minecraft's GuiGraphics: records each draw as a line of text instead of pixels.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final StringBuilder lines = new StringBuilder();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        lines.append(String.format("fill %d %d %d %d #%08X%n", gx(x1), gy(y1), gx(x2), gy(y2), argb));
    }

    /**
     * Ignores shadow, and forces opacity only at alpha 0, where Minecraft's Font also does so for
     * alpha 1 to 3.
     */
    public int m_280056_(Font font, String text, int x, int y, int argb, boolean shadow) {
        if (argb >>> 24 == 0) argb |= 0xFF000000;
        lines.append(String.format(java.util.Locale.ROOT, "text %d %d %.1f #%08X %s%n", gx(x), gy(y), pose.scaleX, argb, text));
        return x + font.m_92895_(text);
    }

    public void m_280653_(Font font, Component text, int centreX, int y, int rgb) {
        String s = text.getString();
        m_280056_(font, s, centreX - font.m_92895_(s) / 2, y, rgb, true);
    }

    private int gx(float x) { return Math.round(pose.x + pose.scaleX * x); }

    private int gy(float y) { return Math.round(pose.y + pose.scaleY * y); }
}
