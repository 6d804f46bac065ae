// Stand-in for Minecraft's ModelLayers: IRON_GOLEM.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171192_ = new ModelLayerLocation(new ResourceLocation("iron_golem"), "main");
}
