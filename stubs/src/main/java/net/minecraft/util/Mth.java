// Stand-in for Minecraft's Mth: lerp and clamp.
package net.minecraft.util;

public class Mth {
    public static float m_14179_(float delta, float from, float to) { return from + delta * (to - from); }

    public static float m_14036_(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
}
