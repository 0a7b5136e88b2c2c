// Stand-in for Forge's MinecraftForge: the game event bus, new with each client the host starts.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {
    public static EventBus EVENT_BUS = new EventBus();
}
