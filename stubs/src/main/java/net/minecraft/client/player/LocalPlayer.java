// Stand-in for Minecraft's LocalPlayer: its yaw now and at the last tick.
package net.minecraft.client.player;

public class LocalPlayer {
    public float f_19859_, yaw;

    public float m_146908_() { return yaw; }
}
