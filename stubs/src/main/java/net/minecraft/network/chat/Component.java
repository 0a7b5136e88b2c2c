// Stand-in for Minecraft's Component: literal or translated text, with the loaded en_us translations.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {
    public static final Map<String, String> LANG = new HashMap<>();
    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component m_237115_(String key) { return m_237110_(key); }

    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }

    public static Component m_237113_(String text) { return new Component(text, null); }

    /**
     * Uses String.format, whereas Minecraft's translations accept only %s, %n$s and %%.
     */
    public String getString() { return args == null ? key : String.format(LANG.getOrDefault(key, key), args); }
}
