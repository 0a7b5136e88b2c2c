// Stand-in for Minecraft's Screen: widgets that draw, take clicks, keys and typed characters.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component f_96539_;
    public Minecraft f_96541_;
    public int f_96543_, f_96544_;
    public Font f_96547_;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) { f_96539_ = title; }

    protected void m_7856_() {}

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        f_96547_ = minecraft.f_91062_;
        widgets.clear();
        m_7856_();
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget w : widgets) w.render(g, f_96547_);
    }

    /**
     * Flat fill, where Minecraft's in-world background is a gradient from this colour to
     * 0xD0101010.
     */
    public void m_280273_(GuiGraphics g) { g.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }

    public void m_7379_() { f_96541_.m_91152_(null); }

    public void mouseClicked(double x, double y) {
        focused = null;
        for (AbstractWidget w : widgets) {
            if (w.isMouseOver(x, y)) {
                focused = w;
                w.onClick();
                return;
            }
        }
    }

    public void keyPressed(int key) {
        // Closes on Escape with none of the shouldCloseOnEsc check that Minecraft's Screen makes.
        if (key == InputConstants.KEY_ESCAPE) m_7379_();
        else if (focused != null) focused.keyPressed(key);
    }

    public void charTyped(char c) {
        if (focused != null) focused.charTyped(c);
    }
}
