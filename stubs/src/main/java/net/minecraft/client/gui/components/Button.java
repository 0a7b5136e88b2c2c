// Stand-in for Minecraft's Button; it is its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button m_253074_(Component message, OnPress onPress) { return new Button(message, onPress); }

    public Button m_252987_(int x, int y, int width, int height) {
        this.x = x; this.y = y; this.width = width; this.height = height;
        return this;
    }

    /**
     * Returns this same object; Minecraft's builder is a separate class whose build() makes a new
     * Button.
     */
    public Button m_253136_() { return this; }

    @Override
    public void onClick() { onPress.onPress(this); }

    @Override
    public void render(GuiGraphics g, Font font) {
        super.render(g, font);
        g.m_280653_(font, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    public interface OnPress { void onPress(Button button); }
}
