// Stand-in for Minecraft's MobRenderer: turns, poses and draws the model with its texture, then each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected final M model;
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    @Override
    public M m_7200_() {
        return model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    /**
     * Y turn only; Minecraft's adds death and sleep rotations.
     */
    protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float bodyYaw, float partialTicks) {
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F - bodyYaw));
    }

    /**
     * Unlike Minecraft's, yaw is used as body yaw and partialTicks as age, the flip and offset are
     * skipped, and invisible mobs are still drawn.
     */
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
        float position = entity.f_20925_;
        float speed = entity.f_20924_;
        poseStack.m_85836_();
        m_7523_(entity, poseStack, partialTicks, yaw, partialTicks);
        model.m_6839_(entity, position, speed, partialTicks);
        model.m_6973_(entity, position, speed, partialTicks, 0.0F, entity.m_146909_());
        model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110458_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffer, light, entity, position, speed, partialTicks, partialTicks, 0.0F, entity.m_146909_());
        }
        poseStack.m_85849_();
    }
}
