// Stand-in for Minecraft's CompoundTag: named float and string values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public float m_128457_(String key) {
        // Only a stored Float counts; Minecraft's converts any number tag.
        return values.get(key) instanceof Float f ? f : 0.0F;
    }

    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }
}
