/*
 * Provides a settings screen whose toggle buttons change the boolean config values as soon as they
 * are clicked, while the colour text box is read only when the screen closes. m_7856_ lays out all
 * widgets relative to the screen size, and m_88315_ draws the title and colour label before the
 * widgets. m_7379_ checks the colour, saves the whole spec, then passes the stored parent screen
 * to m_91152_.
 */
package com.zallatia.hcompass;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CompassConfigScreen extends Screen {
    
    /**
     * May be null, as when the key binding opens the screen; m_7379_ passes it on unchanged.
     */
    private final Screen parent;
    /**
     * Assigned in m_7856_, so the Reset button and m_7379_ depend on m_7856_ having run first.
     */
    private EditBox colorInput;

    public CompassConfigScreen(Screen parent) {
        super(Component.m_237115_("hcompass.config.title"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // Widgets sit in a 200-pixel column centred here: full rows span centerX-100 to
        // centerX+100, and half rows are 98 wide with a 4-pixel gap. A width of 400 gives centerX
        // 200, a left half at 100–198 and a right half at 202–300.
        int centerX = this.f_96543_ / 2;
        int startY = this.f_96544_ / 4 - 10;

        // Each toggle reads the current value, writes its negation, then relabels itself with the
        // new state, passing "ON" or "OFF" as the argument of the translation key.
        this.m_142416_(Button.m_253074_(Component.m_237110_("hcompass.config.enable_compass", CompassConfig.CLIENT.enableCompass.get() ? "ON" : "OFF"), (button) -> {
            boolean current = CompassConfig.CLIENT.enableCompass.get();
            CompassConfig.CLIENT.enableCompass.set(!current);
            button.m_93666_(Component.m_237110_("hcompass.config.enable_compass", !current ? "ON" : "OFF"));
        }).m_252987_(centerX - 100, startY, 200, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237110_("hcompass.config.show_numbers", CompassConfig.CLIENT.showNumbers.get() ? "ON" : "OFF"), (button) -> {
            boolean val = CompassConfig.CLIENT.showNumbers.get();
            CompassConfig.CLIENT.showNumbers.set(!val);
            button.m_93666_(Component.m_237110_("hcompass.config.show_numbers", !val ? "ON" : "OFF"));
        }).m_252987_(centerX - 100, startY + 25, 98, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237110_("hcompass.config.show_background", CompassConfig.CLIENT.showBackground.get() ? "ON" : "OFF"), (button) -> {
            boolean val = CompassConfig.CLIENT.showBackground.get();
            CompassConfig.CLIENT.showBackground.set(!val);
            button.m_93666_(Component.m_237110_("hcompass.config.show_background", !val ? "ON" : "OFF"));
        }).m_252987_(centerX + 2, startY + 25, 98, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237110_("hcompass.config.rgb_mode", CompassConfig.CLIENT.rgbMode.get() ? "ON" : "OFF"), (button) -> {
            boolean val = CompassConfig.CLIENT.rgbMode.get();
            CompassConfig.CLIENT.rgbMode.set(!val);
            button.m_93666_(Component.m_237110_("hcompass.config.rgb_mode", !val ? "ON" : "OFF"));
        }).m_252987_(centerX - 100, startY + 50, 98, 20).m_253136_());

        // Only rewrites the text box; the config keeps its old colour until m_7379_ runs.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Reset Color"), (button) -> {
            this.colorInput.m_94144_("#FFFFFF");
        }).m_252987_(centerX + 2, startY + 50, 98, 20).m_253136_());

        this.colorInput = new EditBox(this.f_96547_, centerX - 50, startY + 90, 100, 20, Component.m_237113_("Color Hex"));
        // The 7 matches a '#' plus six digits, which is exactly the length m_7379_ requires.
        this.colorInput.m_94199_(7);
        this.colorInput.m_94144_(CompassConfig.CLIENT.compassColor.get());
        this.m_142416_(this.colorInput);

        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.done"), (button) -> {
            // Done goes through m_7379_, so the colour is checked and the spec saved on this path.
            this.m_7379_();
        }).m_252987_(centerX - 100, this.f_96544_ - 40, 200, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 20, 0xFFFFFF);

        // The label is at height/4+70, ten pixels above the text box at startY+90 = height/4+80.
        guiGraphics.m_280653_(this.f_96547_, Component.m_237115_("hcompass.config.color_label"), this.f_96543_ / 2, this.f_96544_ / 4 + 70, 0xAAAAAA);

        // The widgets are drawn after the title and label.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public void m_7379_() {
        String hex = this.colorInput.m_94155_();
        // Only the prefix and length are checked here; the digits are parsed later by CompassHud.
        if (hex.startsWith("#") && hex.length() == 7) {
            CompassConfig.CLIENT.compassColor.set(hex);
        }
        
        // Writes every value to the config file, including the toggles the buttons already
        // changed.
        CompassConfig.CLIENT_SPEC.save();
        
        // When f_96541_ is null, the values are still saved but m_91152_ is not called.
        if (this.f_96541_ != null) {
            this.f_96541_.m_91152_(this.parent);
        }
    }
}
