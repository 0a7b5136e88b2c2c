// Stand-in for Minecraft's InputConstants: input types and the GLFW key codes used here.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_P = 80, KEY_ESCAPE = 256, KEY_BACKSPACE = 259, KEY_F1 = 290;

    public enum Type { KEYSYM, MOUSE }
}
