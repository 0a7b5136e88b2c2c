/*
 * Draws a horizontal compass strip near the top of the screen, centred on the player's facing
 * direction. It has ticks every 5 degrees, labels every 15, a fixed pointer at the centre and a
 * small half-scale text line. Each render call reads the config afresh, works out one base colour,
 * then walks whole degrees across a 100-degree window, fading marks toward the edges. The single
 * INSTANCE is what ClientEvents registers, and it keeps no state between frames.
 */
package com.zallatia.hcompass;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class CompassHud implements IGuiOverlay {
    public static final CompassHud INSTANCE = new CompassHud();

    /**
     * 300 pixels showing 100 degrees gives 3 pixels per degree.
     */
    private static final int COMPASS_WIDTH = 300;
    private static final int COMPASS_FOV = 100;
    private static final int TOP_MARGIN = 10;

    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        if (!CompassConfig.CLIENT.enableCompass.get()) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        // Nothing is drawn without a player, or when the f_92062_ flag is set.
        if (player == null || mc.f_91066_.f_92062_) return;

        Font font = mc.f_91062_;
        float centerX = screenWidth / 2.0f;
        float topY = TOP_MARGIN;

        boolean showNumbers = CompassConfig.CLIENT.showNumbers.get();
        boolean showBackground = CompassConfig.CLIENT.showBackground.get();
        boolean isRgb = CompassConfig.CLIENT.rgbMode.get();
        int mainColor = 0xFFFFFF;
        
        if (isRgb) {
            // The hue cycles once every 5000 ms; 2500 ms into a cycle gives a hue of 0.5.
            float hue = (System.currentTimeMillis() % 5000) / 5000.0f;
            // Only the low 24 bits of this result are used later, because each mark puts its own
            // alpha in the top byte.
            mainColor = Color.HSBtoRGB(hue, 0.8f, 1.0f);
        } else {
            try {
                String hex = CompassConfig.CLIENT.compassColor.get();
                if (hex.startsWith("#")) hex = hex.substring(1);
                // "#FF8800" parses to 0xFF8800; a malformed string throws, and the catch below
                // leaves the colour white.
                mainColor = Integer.parseInt(hex, 16);
            } catch (Exception e) {
                // An invalid hex value keeps the default color
            }
        }

        float yaw = Mth.m_14179_(partialTick, player.f_19859_, player.m_146908_());
        // Java's % keeps the sign, so adding 360 and reducing again maps any yaw into [0, 360):
        // -90 becomes 270.
        yaw = (yaw % 360 + 360) % 360;
        
        // yaw 0 gives 180 (S), yaw 90 gives 270 (W) and yaw 180 gives 0 (N).
        float displayYaw = (yaw + 180f) % 360f;

        // The bar is 16 pixels tall and 10 pixels wider than the strip on each side, built from a
        // centre rectangle plus two 2-pixel side strips inset 2 pixels vertically, which leaves
        // the corners empty.
        if (showBackground) {
            int bgY1 = (int) topY + 2;
            int bgY2 = (int) topY + 18;
            int bgX1 = (int) (centerX - (COMPASS_WIDTH / 2f) - 10);
            int bgX2 = (int) (centerX + (COMPASS_WIDTH / 2f) + 10);

            guiGraphics.m_280509_(bgX1 + 2, bgY1, bgX2 - 2, bgY2, 0x33000000);
            guiGraphics.m_280509_(bgX1, bgY1 + 2, bgX1 + 2, bgY2 - 2, 0x33000000);
            guiGraphics.m_280509_(bgX2 - 2, bgY1 + 2, bgX2, bgY2 - 2, 0x33000000);
        }

        float pixelsPerDegree = (float) COMPASS_WIDTH / COMPASS_FOV;
        // The loop covers 60 degrees each side, 10 more than the 50 that fit, and the x check
        // below trims the excess. For displayYaw 180.4, i runs from 120 to 240.
        int range = COMPASS_FOV / 2 + 10;

        for (int i = (int) (displayYaw - range); i <= (int) (displayYaw + range); i++) {
            // Near north, i can be negative or above 359, and this wraps it for labelling: i = -15
            // gives 345.
            int degree = (i % 360 + 360) % 360;
            
            // delta uses the unwrapped i, so positions stay continuous across the 0/360 seam.
            float delta = i - displayYaw;
            float x = centerX + (delta * pixelsPerDegree);

            // Keeps marks within 150 pixels of centre, which is 50 degrees either side.
            if (x < centerX - COMPASS_WIDTH / 2f || x > centerX + COMPASS_WIDTH / 2f) continue;

            float distFromCenter = Math.abs(x - centerX);
            // Marks are fully opaque within 90 pixels of centre, then fade linearly to zero at
            // 150. At 120 pixels the factor is 0.5, giving an alpha of 127.
            float alphaFactor = 1.0f - Mth.m_14036_((distFromCenter - 90f) / 60f, 0f, 1f);
            int alpha = (int) (255 * alphaFactor);
            // Skips marks that would be almost invisible.
            if (alpha < 5) continue;
            
            int color = (alpha << 24) | (mainColor & 0xFFFFFF);

            // Multiples of 15 get a taller tick and possibly text; the cardinal letters appear
            // regardless of showNumbers, and the other degree labels need it.
            if (degree % 15 == 0) {
                String text = null;
                boolean isCardinal = false;
                if (degree == 0) { text = "N"; isCardinal = true; }
                else if (degree == 90) { text = "E"; isCardinal = true; }
                else if (degree == 180) { text = "S"; isCardinal = true; }
                else if (degree == 270) { text = "W"; isCardinal = true; }
                else if (showNumbers) { text = String.valueOf(degree); }

                // A translucent dark rectangle one pixel deeper than the coloured tick drawn over
                // it.
                guiGraphics.m_280509_((int)x, (int)topY + 4, (int)x + 1, (int)topY + 9, 0x40000000);
                guiGraphics.m_280509_((int)x, (int)topY + 4, (int)x + 1, (int)topY + 8, color);
                
                if (text != null) {
                    // Cardinal letters use a larger scale. The text is placed at x, topY+11 and
                    // drawn at -textWidth/2, so labels of any width centre on their tick.
                    float scale = isCardinal ? 1.1f : 0.8f;
                    guiGraphics.m_280168_().m_85836_();
                    guiGraphics.m_280168_().m_252880_(x, topY + 11, 0);
                    guiGraphics.m_280168_().m_85841_(scale, scale, 1.0f);
                    
                    float textWidth = font.m_92895_(text);
                    guiGraphics.m_280056_(font, text, (int)(-textWidth / 2), 0, color, true);
                    guiGraphics.m_280168_().m_85849_();
                }

            } else if (degree % 5 == 0) {
                guiGraphics.m_280509_((int)x, (int)topY + 6, (int)x + 1, (int)topY + 9, 0x40000000);
                guiGraphics.m_280509_((int)x, (int)topY + 6, (int)x + 1, (int)topY + 8, color);
            }
        }

        // Four rows 7, 5, 3 and 1 pixels wide form a downward triangle starting 2 pixels above
        // topY, always fully opaque in the base colour.
        int triangleTopY = (int) topY - 2;
        int arrowColor = (mainColor & 0xFFFFFF) | 0xFF000000;

        guiGraphics.m_280509_((int)centerX - 3, triangleTopY, (int)centerX + 4, triangleTopY + 1, arrowColor);
        guiGraphics.m_280509_((int)centerX - 2, triangleTopY + 1, (int)centerX + 3, triangleTopY + 2, arrowColor);
        guiGraphics.m_280509_((int)centerX - 1, triangleTopY + 2, (int)centerX + 2, triangleTopY + 3, arrowColor);
        guiGraphics.m_280509_((int)centerX, triangleTopY + 3, (int)centerX + 1, triangleTopY + 4, arrowColor);

        String wmText = "Created by northwind";
        // An alpha of 0x55 is about a third of full opacity.
        int wmAlpha = 0x55000000;
        int wmColor = wmAlpha | 0xFFFFFF;
        
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(0.5f, 0.5f, 1.0f);
        
        // The coordinates are doubled to offset the 0.5 scale, so the text's right edge lines up
        // with the strip's right edge, 22 pixels below topY.
        guiGraphics.m_280056_(font, wmText, (int)((centerX + COMPASS_WIDTH/2f) * 2 - font.m_92895_(wmText)), (int)((topY + 22) * 2), wmColor, true);
        
        guiGraphics.m_280168_().m_85849_();
    }
}
