/*
 * Entry point that registers the client config spec with Forge under the id "hcompass" and
 * registers this instance on the game event bus. The overlay and key binding are set up separately
 * through the annotations on ClientEvents.
 */
package com.zallatia.hcompass;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(CompassMod.MODID)
public class CompassMod {
    public static final String MODID = "hcompass";

    public CompassMod() {
        FMLJavaModLoadingContext.get().getModEventBus();
        
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, CompassConfig.CLIENT_SPEC);
        
        MinecraftForge.EVENT_BUS.register(this);
    }
}
