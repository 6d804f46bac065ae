/*
 * Sets up rendering for the Royal Golem: a RoyalGolemModel baked from model layer f_171192_, a
 * shadow radius of 0.7 and a single fixed texture. Two extra layers are added in order, the
 * crackiness layer and then the healer layer. The overridden rotation setup keeps the superclass
 * rotations and adds a side-to-side tilt driven by the golem's f_20925_ and f_20924_ values.
 */
package com.seldaza.emmystuff.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
import com.seldaza.emmystuff.EmmyStuff;
import com.seldaza.emmystuff.entity.RoyalGolem;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RoyalGolemRenderer extends MobRenderer<RoyalGolem, RoyalGolemModel<RoyalGolem>> {
    private static final ResourceLocation GOLEM_LOCATION = new ResourceLocation(EmmyStuff.MODID, "textures/entity/royal_golem.png");

    public RoyalGolemRenderer(EntityRendererProvider.Context context) {
        super(context, new RoyalGolemModel<>(context.m_174023_(ModelLayers.f_171192_)), 0.7F);
        this.m_115326_(new RoyalGolemCrackinessLayer(this));
        this.m_115326_(new RoyalGolemHealerLayer(this));
    }

    @Override
    public ResourceLocation m_5478_(RoyalGolem royalGolem) {
        return GOLEM_LOCATION;
    }

    @Override
    protected void m_7523_(RoyalGolem royalGolem, PoseStack poseStack, float ageInTicks, float bodyYaw, float partialTicks) {
        super.m_7523_(royalGolem, poseStack, ageInTicks, bodyYaw, partialTicks);
        // When f_20924_ is below 0.01, no tilt is added, so the base rotation is left as the
        // superclass set it.
        if (!(royalGolem.f_20924_ < 0.01D)) {
            // f_20924_ times (1 - partialTicks) is subtracted from f_20925_, and the added 6.0
            // shifts where in the 13-unit cycle the tilt starts.
            float swing = royalGolem.f_20925_ - royalGolem.f_20924_ * (1.0F - partialTicks) + 6.0F;
            // Triangle wave with period 13 over [-1, 1]: swing % 13 = 0 gives 1, and 6.5 gives -1,
            // so the tilt swings between +6.5 and -6.5 degrees.
            float tilt = (Math.abs(swing % 13.0F - 6.5F) - 3.25F) / 3.25F;
            // Rotates about the Vector3f.f_122227_ axis by up to 6.5 degrees either way.
            poseStack.m_85845_(Vector3f.f_122227_.m_122240_(6.5F * tilt));
        }

    }
}
