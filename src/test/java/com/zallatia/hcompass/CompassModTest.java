/*
 * Checks the compass mod end to end: each case starts a client over target/classes with a
 * temporary game directory, sometimes after writing [hud] lines into the client TOML. It then
 * drives the client with keys, text and clicks, and reads the text lines a frame records for each
 * draw or the TOML on disk. The helpers reach settings widgets only by screen coordinates.
 */
package com.zallatia.hcompass;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompassModTest {
    @TempDir
    Path dir;

    private Path config() { return dir.resolve("config/hcompass-client.toml"); }

    /**
     * Deletes any earlier config, so null starts from the mod's defaults and otherwise the given
     * string becomes the whole [hud] section.
     */
    private Minecraft start(String hud) throws Exception {
        Files.deleteIfExists(config());
        if (hud != null) {
            Files.createDirectories(config().getParent());
            Files.writeString(config(), "[hud]\n" + hud + "\n");
        }
        return Minecraft.start(Path.of("target/classes"), dir);
    }

    /**
     * Returns the colour of the first fill from 213,14 to 214,18; #FF8800 in the config shows as
     * #FFFF8800.
     */
    private static String centreTick(String frame) {
        Matcher m = Pattern.compile("fill 213 14 214 18 (#\\w+)").matcher(frame);
        assertTrue(m.find(), frame);
        return m.group(1);
    }

    private static Minecraft openSettings(Minecraft mc) {
        mc.key(InputConstants.KEY_P);
        assertTrue(mc.frame().contains("Compass Settings"));
        return mc;
    }

    private static void typeColour(Minecraft mc, String colour) {
        mc.click(200, 150);
        // Seven backspaces empty a seven-character value such as #FFFFFF before the new colour is
        // typed.
        for (int i = 0; i < 7; i++) mc.key(InputConstants.KEY_BACKSPACE);
        mc.type(colour);
    }

    @Test
    void loadingWritesDefaultsReadsTheFileAndRegisters() throws Exception {
        Minecraft mc = start(null);
        String toml = Files.readString(config());
        for (String line : new String[] {"[hud]", "enableCompass = true", "showNumbers = true", "showBackground = true",
                "rgbMode = false", "compassColor = \"#FFFFFF\""}) {
            assertTrue(toml.contains(line), line);
        }
        String frame = mc.frame();
        // At yaw 0 the heading reads S, and the 0.8-scale line vanishes once showNumbers = false
        // is started below.
        assertTrue(frame.contains("text 210 21 1.1 #FFFFFFFF S") && frame.contains(" 0.8 "), frame);
        assertFalse(frame.contains("Compass Settings"));
        openSettings(mc);
        assertFalse(start("showNumbers = false").frame().contains(" 0.8 "));
    }

    @Test
    void hudHeadingColourAndHiding() throws Exception {
        Minecraft mc = start(null);
        mc.f_91074_.yaw = 180;
        assertTrue(mc.frame().contains("text 210 21 1.1 #FFFFFFFF N"));
        mc.f_91074_.yaw = -90;
        assertTrue(mc.frame().contains("text 210 21 1.1 #FFFFFFFF E"));
        assertEquals("#FFFF8800", centreTick(start("compassColor = \"#FF8800\"").frame()));
        // A colour that is not hex falls back to white in the HUD.
        assertEquals("#FFFFFFFF", centreTick(start("compassColor = \"#GG0000\"").frame()));
        String rgb = centreTick(start("rgbMode = true\ncompassColor = \"#FF8800\"").frame());
        assertNotEquals("#FFFF8800", rgb);
        assertNotEquals("#FFFFFFFF", rgb);
        // An empty frame means nothing was drawn: the compass is disabled, the GUI is hidden with
        // F1, or there is no player.
        assertEquals("", start("enableCompass = false").frame());
        mc = start(null);
        mc.key(InputConstants.KEY_F1);
        assertEquals("", mc.frame());
        mc = start(null);
        mc.f_91074_ = null;
        assertEquals("", mc.frame());
    }

    @Test
    void settingsTogglesAndResetColour() throws Exception {
        Minecraft mc = openSettings(start(null));
        // These clicks flip the compass, numbers, background and RGB toggles away from their
        // defaults.
        mc.click(150, 60);
        mc.click(150, 85);
        mc.click(250, 85);
        mc.click(150, 110);
        String frame = mc.frame();
        for (String label : new String[] {"Compass: OFF", "Numbers: OFF", "Background: OFF", "RGB Mode: ON"}) {
            assertTrue(frame.contains(label), label);
        }
        CompassConfig.Client c = CompassConfig.CLIENT;
        assertFalse(c.enableCompass.get() || c.showNumbers.get() || c.showBackground.get());
        assertTrue(c.rgbMode.get());
        mc.click(150, 60);
        assertTrue(c.enableCompass.get() && mc.frame().contains("Compass: ON"));
        typeColour(mc, "#123456");
        mc.click(250, 110);
        // The reset button puts #FFFFFF back in the box, drawn in #FFE0E0E0.
        assertTrue(mc.frame().contains("#FFE0E0E0 #FFFFFF"));
    }

    @Test
    void closingSavesAWellShapedColour() throws Exception {
        Minecraft mc = openSettings(start(null));
        typeColour(mc, "#FF8800");
        // Clicking 200,210 closes the screen and saves the well-formed colour to both the file and
        // the HUD.
        mc.click(200, 210);
        assertNull(mc.screen);
        assertTrue(Files.readString(config()).contains("compassColor = \"#FF8800\""));
        assertEquals("#FFFF8800", centreTick(mc.frame()));
        openSettings(mc);
        // #12 is malformed, so closing with Escape keeps #FF8800 both on disk and on screen.
        typeColour(mc, "#12");
        mc.key(InputConstants.KEY_ESCAPE);
        assertNull(mc.screen);
        assertTrue(Files.readString(config()).contains("compassColor = \"#FF8800\""));
        assertEquals("#FFFF8800", centreTick(mc.frame()));
    }
}
