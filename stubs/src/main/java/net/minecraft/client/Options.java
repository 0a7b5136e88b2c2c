// Stand-in for Minecraft's Options: f_92062_ hides the GUI (F1).
package net.minecraft.client;

public class Options {
    public boolean f_92062_;
}
