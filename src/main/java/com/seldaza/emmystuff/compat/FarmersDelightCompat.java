/*
 * Holds a second item register under the same MODID for an emerald knife built on EmmyStuff's
 * EMERALD tier; register() attaches it to the mod bus and must run during mod construction, which
 * EmmyStuff's constructor does.
 */
package com.seldaza.emmystuff.compat;

import com.seldaza.emmystuff.EmmyStuff;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.FarmersDelight;
import vectorwing.farmersdelight.common.item.KnifeItem;

/** Farmer's Delight compatibility items, registered only when that mod is loaded */
public class FarmersDelightCompat {
    public static final DeferredRegister< Item > ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, EmmyStuff.MODID);
    /**
     * Sharing EMERALD lets EmmyStuff's damage bonus and tooltip apply to this knife.
     */
    public static final RegistryObject<KnifeItem> EMERALD_KNIFE = ITEMS.register("emerald_knife", () -> new KnifeItem(EmmyStuff.EMERALD, 0.5F, -2.0F, new Item.Properties().m_41491_(FarmersDelight.CREATIVE_TAB)));
    public static void register() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
