// Stand-in for Minecraft's ModelPart: named children and a rotation (nothing is drawn here).
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

public class ModelPart {
    private final Map<String, ModelPart> children;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /**
     * Only rotates; Minecraft's first translates by the part's offset over 16, which parts here
     * lack.
     */
    public void m_104299_(PoseStack poseStack) {
        poseStack.m_85845_(Vector3f.f_122227_.m_122240_((float) Math.toDegrees(f_104205_)));
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_((float) Math.toDegrees(f_104204_)));
        poseStack.m_85845_(Vector3f.f_122223_.m_122240_((float) Math.toDegrees(f_104203_)));
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
    }
}
