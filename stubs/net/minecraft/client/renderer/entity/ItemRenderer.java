// Stand-in for Minecraft's ItemRenderer: records each stack it is asked to draw, with its transform and pose.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    public final List<Drawn> drawn = new ArrayList<>();

    public record Drawn(ItemStack stack, ItemTransforms.TransformType transform, Matrix4f pose) { }

    public void m_174269_(ItemStack stack, ItemTransforms.TransformType transform, int light, int overlay, PoseStack poseStack, MultiBufferSource buffer, int seed) {
        drawn.add(new Drawn(stack, transform, new Matrix4f(poseStack.m_85850_())));
    }
}
