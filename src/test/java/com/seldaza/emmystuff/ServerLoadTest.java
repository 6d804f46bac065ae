/*
 * JUnit tests that load the mod as a dedicated server with Farmer's Delight present. They check
 * that the emerald knife then registers as a Farmer's Delight KnifeItem on the EMERALD tier. They
 * also check that no client entry point or renderer is set up while server-side items still
 * register.
 */
package com.seldaza.emmystuff;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import vectorwing.farmersdelight.FarmersDelight;
import vectorwing.farmersdelight.common.item.KnifeItem;

/** A dedicated server start with Farmer's Delight loaded. */
class ServerLoadTest {
    @BeforeAll
    static void start() throws Exception {
        ModLoader.load("com.seldaza.emmystuff.EmmyStuff", Dist.DEDICATED_SERVER, "farmersdelight");
    }

    @Test
    void farmersDelightAddsTheEmeraldKnife() {
        KnifeItem knife = assertInstanceOf(KnifeItem.class, LoadTest.item("emerald_knife"));
        assertSame(EmmyStuff.EMERALD, knife.m_43314_());
        // The knife adds itself to FarmersDelight.CREATIVE_TAB but not to f_40756_, so the list
        // stays empty after the first call.
        NonNullList<ItemStack> tab = NonNullList.m_122780_(0, ItemStack.EMPTY);
        knife.m_6787_(CreativeModeTab.f_40756_, tab);
        assertTrue(tab.isEmpty());
        knife.m_6787_(FarmersDelight.CREATIVE_TAB, tab);
        assertSame(knife, tab.get(0).m_41720_());
    }

    @Test
    void noClientClassRunsOnADedicatedServer() {
        assertNull(EmmyStuffClient.INSTANCE);
        assertTrue(ModLoader.RENDERERS.isEmpty());
        assertNotNull(LoadTest.item("villager_sceptre"));
    }
}
