package com.seldaza.emmystuff.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.seldaza.emmystuff.entity.RoyalGolem;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** The Royal Golem's model, on the iron golem's baked layer */
@OnlyIn(Dist.CLIENT)
public class RoyalGolemModel<T extends RoyalGolem> extends EntityModel<T> {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public RoyalGolemModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
    }

    @Override
    public void m_6973_(T golem, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The head follows the look direction, given in degrees.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        // The legs swing against each other while walking.
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        this.rightLeg.f_104203_ = -1.5F * swing;
        this.leftLeg.f_104203_ = 1.5F * swing;
    }

    @Override
    public void m_6839_(T golem, float limbSwing, float limbSwingAmount, float partialTick) {
        int attackTick = golem.getAttackAnimationTick();
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        if (attackTick > 0) {
            // Both arms start raised and come down over the 10 ticks of the attack.
            float raise = -2.0F * (attackTick - partialTick) / 10.0F;
            this.rightArm.f_104203_ = raise;
            this.leftArm.f_104203_ = raise;
        } else {
            // The right arm is held out while the healing potion is offered, else it swings
            // against the left one.
            this.rightArm.f_104203_ = golem.getOfferHealthTick() > 0 ? -0.8F : 1.5F * swing;
            this.leftArm.f_104203_ = -1.5F * swing;
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        this.root.m_104306_(poseStack, buffer, light, overlay, r, g, b, a);
    }

    /** The arm the healing potion is drawn in */
    public ModelPart getPotionHoldingArm() {
        return this.rightArm;
    }
}
