// Stand-in for Minecraft's client, and the host: loads the mod as Forge does, ticks, renders, takes keys and clicks.
package net.minecraft.client;

import com.google.gson.Gson;
import com.mojang.blaze3d.platform.InputConstants;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Minecraft {
    public static final int WIDTH = 427, HEIGHT = 240;
    private static Minecraft instance;
    public LocalPlayer f_91074_ = new LocalPlayer();
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public Screen screen;
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final List<IGuiOverlay> overlays = new ArrayList<>();
    private final ForgeGui gui = new ForgeGui();
    private double mouseX, mouseY;

    public static Minecraft m_91087_() { return instance; }

    /**
     * Only assigns and initialises the new screen; Minecraft's setScreen also calls removed() on
     * the screen being replaced.
     */
    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, WIDTH, HEIGHT);
    }

    public static Minecraft start(Path classes, Path gameDir) throws Exception {
        instance = new Minecraft();
        MinecraftForge.EVENT_BUS = new EventBus();
        EventBus modBus = FMLJavaModLoadingContext.modBus = new EventBus();
        ModLoadingContext.gameDir = gameDir;
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String name = classes.relativize(f).toString().replace(File.separatorChar, '.');
                found.add(Class.forName(name.substring(0, name.length() - 6), false, Minecraft.class.getClassLoader()));
            }
        }
        Class<?> modClass = found.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        String modId = ModLoadingContext.modId = modClass.getAnnotation(Mod.class).value();
        for (String namespace : List.of("minecraft", modId)) {
            try (InputStream in = Minecraft.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
                if (in != null) Component.LANG.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            }
        }
        modClass.getConstructor().newInstance();
        for (Class<?> c : found) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && sub.modid().equals(modId) && Arrays.asList(sub.value()).contains(Dist.CLIENT)) {
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new RegisterGuiOverlaysEvent());
        return instance;
    }

    /**
     * A press reaches a mapping only when no screen is open and its key code matches exactly, with
     * none of the modifier or conflict-context checks Forge's KeyMapping makes.
     */
    public void key(int key) {
        if (screen != null) screen.keyPressed(key);
        else if (key == InputConstants.KEY_F1) f_91066_.f_92062_ = !f_91066_.f_92062_;
        else for (KeyMapping k : keyMappings) if (k.key == key) k.presses++;
    }

    public void type(String text) {
        if (screen != null) for (char c : text.toCharArray()) screen.charTyped(c);
    }

    public void click(double x, double y) {
        mouseX = x;
        mouseY = y;
        if (screen != null) screen.mouseClicked(x, y);
    }

    /**
     * Posts exactly one START and one END client tick per frame, where Minecraft ticks 20 times a
     * second apart from rendering. Copying yaw into the last-tick field first, as an entity tick
     * would, makes any interpolation between the two return yaw.
     */
    public String frame() {
        if (f_91074_ != null) f_91074_.f_19859_ = f_91074_.yaw;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        GuiGraphics g = new GuiGraphics();
        for (IGuiOverlay o : overlays) o.render(gui, g, 1.0f, WIDTH, HEIGHT);
        if (screen != null) screen.m_88315_(g, (int) mouseX, (int) mouseY, 1.0f);
        return g.lines.toString();
    }

    public static void main(String[] args) throws Exception {
        Minecraft mc = start(Path.of("target/classes"), Path.of("run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 2);
            try {
                switch (w[0]) {
                    case "yaw" -> mc.f_91074_.yaw = Float.parseFloat(w[1]);
                    case "key" -> mc.key(switch (w[1]) {
                        case "ESCAPE" -> InputConstants.KEY_ESCAPE;
                        case "BACKSPACE" -> InputConstants.KEY_BACKSPACE;
                        case "F1" -> InputConstants.KEY_F1;
                        default -> {
                            if (!w[1].matches("[A-Z]")) throw new IllegalArgumentException();
                            yield (int) w[1].charAt(0);
                        }
                    });
                    case "type" -> mc.type(w[1]);
                    case "click" -> {
                        String[] xy = w[1].split(" ");
                        mc.click(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
                    }
                    case "frame" -> System.out.print(mc.frame());
                    default -> throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("can't read: " + line);
            }
        }
    }
}
