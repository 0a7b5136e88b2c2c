// Stand-in for Minecraft's AbstractWidget: bounds, label, clicks and keys.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected int x, y, width, height;
    protected Component message;

    public void m_93666_(Component message) { this.message = message; }

    public boolean isMouseOver(double mx, double my) { return mx >= x && my >= y && mx < x + width && my < y + height; }

    public void onClick() {}

    public void keyPressed(int key) {}

    public void charTyped(char c) {}

    /**
     * Fills a black box, where Minecraft's render leaves drawing to renderWidget.
     */
    public void render(GuiGraphics g, Font font) { g.m_280509_(x, y, x + width, y + height, 0xFF000000); }
}
