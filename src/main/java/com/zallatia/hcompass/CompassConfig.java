/*
 * Builds the client config spec and its typed value holders in one pass and exposes both as static
 * fields, which the screen and HUD read and write directly. The static block runs Client's
 * constructor through the builder, so every value is defined under the "hud" section before
 * CLIENT_SPEC exists. CompassMod then registers that spec as a client config.
 */
package com.zallatia.hcompass;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class CompassConfig {
    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final Client CLIENT;

    static {
        // configure calls Client::new with the builder and returns the built spec paired with that
        // Client, so both come from the same definitions.
        final Pair<Client, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Client::new);
        CLIENT_SPEC = specPair.getRight();
        CLIENT = specPair.getLeft();
    }

    public static class Client {
        public final ForgeConfigSpec.BooleanValue enableCompass;
        public final ForgeConfigSpec.BooleanValue showNumbers;
        public final ForgeConfigSpec.ConfigValue<String> compassColor;
        public final ForgeConfigSpec.BooleanValue showBackground;
        public final ForgeConfigSpec.BooleanValue rgbMode;

        public Client(ForgeConfigSpec.Builder builder) {
            // push and pop wrap every key in a "hud" section, giving paths such as
            // hud.enableCompass.
            builder.push("hud");
            
            enableCompass = builder
                    .comment("Enable or disable the entire compass HUD")
                    .define("enableCompass", true);
            showNumbers = builder
                    .comment("Show degree numbers on the compass")
                    .define("showNumbers", true);
            
            showBackground = builder
                    .comment("Show the dark background bar")
                    .define("showBackground", true);
            rgbMode = builder
                    .comment("Enable animated RGB mode")
                    .define("rgbMode", false);
            // Stored as free text; the screen only checks the prefix and length, and CompassHud
            // keeps white when the digits fail to parse.
            compassColor = builder
                    .comment("Color of the compass elements (Hex format, e.g. #FFFFFF)")
                    .define("compassColor", "#FFFFFF");
            
            builder.pop();
        }
    }
}
