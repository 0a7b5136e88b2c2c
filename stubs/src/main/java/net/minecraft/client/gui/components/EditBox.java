// Stand-in for Minecraft's EditBox: a one-line text field.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.x = x; this.y = y; this.width = width; this.height = height;
        this.message = message;
    }

    /**
     * Leaves longer text uncut; Minecraft's setMaxLength truncates it.
     */
    public void m_94199_(int maxLength) { this.maxLength = maxLength; }

    public void m_94144_(String value) { this.value = value.length() > maxLength ? value.substring(0, maxLength) : value; }

    public String m_94155_() { return value; }

    @Override
    public void keyPressed(int key) {
        // Handles only backspace, at the end; Minecraft's edits at a cursor.
        if (key == InputConstants.KEY_BACKSPACE && !value.isEmpty()) value = value.substring(0, value.length() - 1);
    }

    @Override
    public void charTyped(char c) {
        if (value.length() < maxLength) value += c;
    }

    @Override
    public void render(GuiGraphics g, Font font) {
        super.render(g, font);
        g.m_280056_(font, value, x + 4, y + (height - 8) / 2, 0xE0E0E0, true);
    }
}
