/*
 * Client-side setup: the static registerRenderers is found through the MOD-bus, client-only
 * subscriber annotation and binds RoyalGolemRenderer to ROYAL_GOLEM, while the constructor, run
 * from EmmyStuff's client setup, puts the instance on the Forge bus and stores it in INSTANCE.
 */
package com.seldaza.emmystuff;

import com.seldaza.emmystuff.renderer.RoyalGolemRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EmmyStuffClient {
    public static EmmyStuffClient INSTANCE;

    public EmmyStuffClient() {
        MinecraftForge.EVENT_BUS.register(this);
        INSTANCE = this;
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EmmyStuff.ROYAL_GOLEM.get(), RoyalGolemRenderer::new);
    }
}
