/*
 * Client-only render layer that draws the Royal Golem's model a second time with one of three iron
 * golem crack textures, picked by the golem's crackiness level. The owning renderer supplies the
 * model through the parent. On each render the layer reads the golem's current level, looks up its
 * texture in CRACKS and passes it with the model from m_117386_ to m_117376_.
 */
package com.seldaza.emmystuff.renderer;

import java.util.Map;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.vertex.PoseStack;
import com.seldaza.emmystuff.entity.RoyalGolem;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** Draws the iron golem's cracks over the model, by the golem's crackiness */
@OnlyIn(Dist.CLIENT)
public class RoyalGolemCrackinessLayer extends RenderLayer<RoyalGolem, RoyalGolemModel<RoyalGolem>> {
    private static final Map<IronGolem.Crackiness, ResourceLocation> CRACKS = ImmutableMap.of(
            IronGolem.Crackiness.LOW, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_low.png"),
            IronGolem.Crackiness.MEDIUM, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_medium.png"),
            IronGolem.Crackiness.HIGH, new ResourceLocation("textures/entity/iron_golem/iron_golem_crackiness_high.png"));

    public RoyalGolemCrackinessLayer(RenderLayerParent<RoyalGolem, RoyalGolemModel<RoyalGolem>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buf, int light, RoyalGolem golem, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        IronGolem.Crackiness crackiness = golem.getCrackiness();
        // Nothing is drawn over an unhurt or an invisible golem.
        if (crackiness != IronGolem.Crackiness.NONE && !golem.m_20145_()) {
            // CRACKS has no entry for NONE, so the check above also keeps a null texture from ever
            // reaching this call.
            m_117376_(this.m_117386_(), CRACKS.get(crackiness), poseStack, buf, light, golem, 1.0F, 1.0F, 1.0F);
        }
    }
}
