/*
 * Loads the mod once for the client, takes the royal golem renderer it registered, and renders a
 * fresh golem with it. Tests check four things: which textures the renderer asks the buffer for,
 * in order; the items it hands to the shared item renderer; the rotation its turn step adds; and
 * the arm pose its model sets up. Every render must leave the pose stack as it found it.
 */
package com.seldaza.emmystuff.renderer;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.seldaza.emmystuff.EmmyStuff;
import com.seldaza.emmystuff.entity.RoyalGolem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Job 12: the golem drawn through the renderer the client start made. */
class RoyalGolemRenderTest {
    final RoyalGolem golem = EmmyStuff.ROYAL_GOLEM.get().m_20615_(new Level(true));
    final List<ItemRenderer.Drawn> drawn = Minecraft.m_91087_().m_91291_().drawn;

    {
        // The draw list belongs to the client singleton and outlives each test instance, so it is
        // emptied here; this runs after the field above is set.
        drawn.clear();
    }
    static RoyalGolemRenderer renderer;

    @BeforeAll
    static void start() throws Exception {
        ModLoader.load("com.seldaza.emmystuff.EmmyStuff", Dist.CLIENT);
        renderer = (RoyalGolemRenderer) ModLoader.RENDERERS.get(EmmyStuff.ROYAL_GOLEM.get());
    }

    /** The textures drawn, in order. */
    List<String> render(float health) {
        golem.m_21153_(health);
        List<String> textures = new ArrayList<>();
        PoseStack poseStack = new PoseStack();
        // Each buffer request records its texture and returns a null consumer, so the list shows
        // the textures asked for, in order.
        renderer.m_7392_(golem, 0.0F, 0.5F, poseStack, type -> {
            textures.add(type.texture().toString());
            return null;
        }, 15);
        // One entry left, holding an identity matrix, means every push was popped and the base
        // pose was untouched.
        assertTrue(poseStack.m_85851_());
        assertEquals(new Matrix4f(), poseStack.m_85850_());
        return textures;
    }

    static String crack(String stage) {
        return "minecraft:textures/entity/iron_golem/iron_golem_crackiness_" + stage + ".png";
    }

    @Test
    void drawsTheHurtOfferingGolem() {
        golem.m_7822_((byte) 11);
        assertEquals(List.of("emmystuff:textures/entity/royal_golem.png", crack("low")), render(120.0F));
        assertEquals(1, drawn.size());
        assertEquals(ItemTransforms.TransformType.FIXED, drawn.get(0).transform());
        assertEquals(Potions.f_43623_, PotionUtils.m_43579_(drawn.get(0).stack()));
        assertNotEquals(new Matrix4f(), drawn.get(0).pose());
        assertNotNull(getClass().getResource("/assets/emmystuff/textures/entity/royal_golem.png"));
    }

    @Test
    void crackOverlayFollowsTheHealthStage() {
        // Index 1 is the overlay after the base texture: 60 gives medium, 40 gives high, and 200
        // gives no overlay.
        assertEquals(List.of(crack("medium")), render(60.0F).subList(1, 2));
        assertEquals(List.of(crack("high")), render(40.0F).subList(1, 2));
        assertEquals(1, render(200.0F).size());
        // An invisible golem at 40 gets one texture, and no item is drawn because this instance
        // never got event 11.
        golem.m_6842_(true);
        assertEquals(1, render(40.0F).size());
        assertTrue(drawn.isEmpty(), "no potion without an offer");
    }

    float sway(float speed, float position) {
        golem.f_20924_ = speed;
        golem.f_20925_ = position;
        PoseStack poseStack = new PoseStack();
        // Body yaw 180 makes the base class's 180-minus-yaw turn zero; atan2 of m01 over m00 then
        // reads what is left as an angle about Z.
        renderer.m_7523_(golem, poseStack, 0.0F, 180.0F, 1.0F);
        Matrix4f pose = poseStack.m_85850_();
        return (float) Math.toDegrees(Math.atan2(pose.m01(), pose.m00()));
    }

    @Test
    void swaysUpTo65DegreesOnlyWhileWalking() {
        assertEquals(0.0F, sway(0.009F, 3.0F), 1e-4);
        float most = 0.0F;
        // At speed 0.5, positions 0 to 12.75 in quarter steps must peak at 6.5 degrees, while
        // speed 0.009 gives none.
        for (float position = 0.0F; position < 13.0F; position += 0.25F) {
            most = Math.max(most, Math.abs(sway(0.5F, position)));
        }
        assertEquals(6.5F, most, 1e-3);
    }

    @Test
    void armsRiseWhileTheAttackTickRuns() {
        RoyalGolemModel<RoyalGolem> model = renderer.m_7200_();
        model.m_6839_(golem, 0.0F, 0.0F, 0.0F);
        // With no event the arm's X rotation is 0; after event 4 it drops below -1 radian.
        assertEquals(0.0F, model.getPotionHoldingArm().f_104203_);
        golem.m_7822_((byte) 4);
        model.m_6839_(golem, 0.0F, 0.0F, 0.0F);
        assertTrue(model.getPotionHoldingArm().f_104203_ < -1.0F);
    }
}
