// Stand-in for Minecraft's EntityRendererProvider: makes a renderer from a context that bakes model layers.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        private static final Map<ModelLayerLocation, List<String>> LAYERS = Map.of(ModelLayers.f_171192_,
                List.of("head", "body", "right_arm", "left_arm", "right_leg", "left_leg"));

        /**
         * Unknown layers throw NullPointerException here, IllegalArgumentException in Minecraft;
         * parts have no cubes.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            Map<String, ModelPart> parts = new LinkedHashMap<>();
            LAYERS.get(layer).forEach(name -> parts.put(name, new ModelPart(Map.of())));
            return new ModelPart(parts);
        }
    }
}
