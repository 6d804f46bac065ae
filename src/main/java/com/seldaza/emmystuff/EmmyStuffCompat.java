/*
 * Registers a Farmer's Delight KnifeItem built from EmmyStuff.EMERALD in the mod's namespace
 * through a deferred item register, which takes effect only after register() attaches it to the
 * mod event bus.
 */
package com.seldaza.emmystuff;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.FarmersDelight;
import vectorwing.farmersdelight.common.item.KnifeItem;

public class EmmyStuffCompat {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, EmmyStuff.MODID);

    /**
     * The supplier runs when Forge fires item registration, not at class load; its properties
     * reference FarmersDelight.CREATIVE_TAB.
     */
    public static final RegistryObject<KnifeItem> EMERALD_KNIFE = ITEMS.register("emerald_knife", () -> new KnifeItem(EmmyStuff.EMERALD, 0.5F, -2.0F, new Item.Properties().m_41491_(FarmersDelight.CREATIVE_TAB)));
    public static void register(){
        // Without this call the knife is never registered.
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
