/*
 * Draws a potion bottle in the Royal Golem's hand over the base model whenever the golem's
 * getOfferHealthTick value is nonzero. The layer takes the arm part from the parent model and
 * moves the pose stack into that arm's space. It then offsets the pose, halves it and rotates it
 * before the item renderer draws a potion stack there.
 */
package com.seldaza.emmystuff.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
import com.seldaza.emmystuff.entity.RoyalGolem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RoyalGolemHealerLayer extends RenderLayer<RoyalGolem, RoyalGolemModel<RoyalGolem>> {
    public RoyalGolemHealerLayer(RenderLayerParent<RoyalGolem, RoyalGolemModel<RoyalGolem>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buf, int light, RoyalGolem golem, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        int offerHealthTick = golem.getOfferHealthTick();
        if (offerHealthTick != 0) {
            // This push is paired with the pop below, so the arm transform, offset, scale and
            // rotation stay inside this layer and are not applied to later draws.
            poseStack.m_85836_();
            ModelPart modelpart = this.m_117386_().getPotionHoldingArm();
            // Applies the arm's current pose first, so the offset that follows is measured in arm
            // space and the bottle moves with the arm.
            modelpart.m_104299_(poseStack);
            poseStack.m_85837_(-0.67D, 1.625D, -0.4D);
            poseStack.m_85841_(0.5F, 0.5F, 0.5F);
            poseStack.m_85845_(Vector3f.f_122223_.m_122240_(-90.0F));
            // A new potion stack is built on every call that draws.
            ItemStack stack = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43623_);
            Minecraft.m_91087_().m_91291_().m_174269_(stack, ItemTransforms.TransformType.FIXED, light, OverlayTexture.f_118083_, poseStack, buf, golem.m_142049_());

            poseStack.m_85849_();
        }
    }
}
