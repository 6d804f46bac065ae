// Stand-in for Forge's registry: a name -> value map, in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    void register(ResourceLocation name, V value) {
        entries.put(name, value);
    }

    public V getValue(ResourceLocation name) {
        return entries.get(name);
    }

    /**
     * The set is live here, so removing from it drops entries; Forge's is unmodifiable.
     */
    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }
}
