/*
 * Registers the compass overlay and a config key binding with Forge, then checks that binding on
 * every client tick to open the config screen. The nested ModBusEvents class handles the mod-bus
 * registration events, while the outer class handles game-bus ticks. Both share the static
 * OPEN_CONFIG_KEY, which has to be registered before the tick handler can see it pressed.
 */
package com.zallatia.hcompass;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CompassMod.MODID, value = Dist.CLIENT)
public class ClientEvents {
    
    /**
     * Defaults to P and only conflicts with other in-game bindings; the two strings are
     * translation keys for the binding's name and its category.
     */
    public static final KeyMapping OPEN_CONFIG_KEY = new KeyMapping(
        "key.hcompass.open_config",
        KeyConflictContext.IN_GAME,
        InputConstants.Type.KEYSYM,
        InputConstants.KEY_P, 
        "key.categories.hcompass"
    );

    @Mod.EventBusSubscriber(modid = CompassMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void registerOverlays(RegisterGuiOverlaysEvent event) {
            // registerAboveAll puts the compass on top of the other registered overlays; INSTANCE
            // is the only CompassHud used.
            event.registerAboveAll(CompassMod.MODID, CompassHud.INSTANCE);
        }

        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            event.register(OPEN_CONFIG_KEY);
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so the key is checked once per tick rather than at both
        // phases.
        if (event.phase == TickEvent.Phase.END) {
            if (OPEN_CONFIG_KEY.m_90859_()) {
                // The null parent is what CompassConfigScreen.m_7379_ later passes to m_91152_
                // when this screen closes.
                Minecraft.m_91087_().m_91152_(new CompassConfigScreen(null));
            }
        }
    }
}
