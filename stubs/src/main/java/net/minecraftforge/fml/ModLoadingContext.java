// Stand-in for Forge's ModLoadingContext: binds a mod's config spec to its file under the game directory.
package net.minecraftforge.fml;

import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static String modId;
    public static Path gameDir;

    public static ModLoadingContext get() { return new ModLoadingContext(); }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.bind(gameDir.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
