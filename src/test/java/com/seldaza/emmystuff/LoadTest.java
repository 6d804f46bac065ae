/*
 * JUnit tests that load the mod once as a client without Farmer's Delight and then read what it
 * registered. They check the exact list of item paths and the Royal Golem type with its size,
 * health and attribute values. They also check the client entry point and renderer, the absence of
 * the knife, the EMERALD tool tier and the EMERALD_ARMOR material slot by slot. Items are looked
 * up by path in the mod's namespace through item, which ServerLoadTest also uses.
 */
package com.seldaza.emmystuff;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.seldaza.emmystuff.compat.FarmersDelightCompat;
import com.seldaza.emmystuff.entity.RoyalGolem;
import com.seldaza.emmystuff.renderer.RoyalGolemRenderer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Jobs 1 to 3 on a client start without Farmer's Delight. */
class LoadTest {
    @BeforeAll
    static void start() throws Exception {
        ModLoader.load("com.seldaza.emmystuff.EmmyStuff", Dist.CLIENT);
    }

    /**
     * Returns null when no item is registered under that path, which noKnifeWithoutFarmersDelight
     * relies on.
     */
    static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(EmmyStuff.MODID, name));
    }

    @Test
    void loadRegistersItemsGolemAndRenderer() {
        // The list is compared in full and in order, so a new item, a renamed one or a change in
        // registration order breaks it; no knife appears without Farmer's Delight.
        assertEquals(List.of("emerald_sword", "emerald_shovel", "emerald_pickaxe", "emerald_axe", "emerald_hoe",
                        "emerald_helmet", "emerald_chestplate", "emerald_leggings", "emerald_boots",
                        "scarlet_emerald", "villager_crown", "villager_sceptre"),
                ForgeRegistries.ITEMS.getKeys().stream().map(ResourceLocation::path).toList());
        assertSame(EmmyStuff.ROYAL_GOLEM.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("emmystuff:royal_golem")));

        // A golem made from the registered type on a fresh server level must be 1.4 wide and 2.7
        // tall within 1e-6, with 200 health and attribute values 0.25, 1.0 and 25.0.
        RoyalGolem golem = EmmyStuff.ROYAL_GOLEM.get().m_20615_(new ServerLevel());
        assertEquals(1.4F, golem.m_20205_());
        assertEquals(2.7, golem.m_142469_().maxY() - golem.m_142469_().minY(), 1e-6);
        assertEquals(200.0F, golem.m_21223_());
        assertEquals(0.25, golem.m_21133_(Attributes.f_22279_));
        assertEquals(1.0, golem.m_21133_(Attributes.f_22278_));
        assertEquals(25.0, golem.m_21133_(Attributes.f_22281_));

        // On a client load, the client entry point exists and a RoyalGolemRenderer is registered
        // for the golem type.
        assertNotNull(EmmyStuffClient.INSTANCE);
        assertInstanceOf(RoyalGolemRenderer.class, ModLoader.RENDERERS.get(EmmyStuff.ROYAL_GOLEM.get()));
    }

    @Test
    void noKnifeWithoutFarmersDelight() {
        assertNull(item("emerald_knife"));
        // Without the compat item registered, asking for it throws a NullPointerException.
        assertThrows(NullPointerException.class, FarmersDelightCompat.EMERALD_KNIFE::get);
    }

    @Test
    void toolsAreOnTheEmeraldTier() {
        for (String tool : List.of("emerald_sword", "emerald_shovel", "emerald_pickaxe", "emerald_axe", "emerald_hoe")) {
            assertSame(EmmyStuff.EMERALD, ((TieredItem) item(tool)).m_43314_(), tool);
            // Each tool's stack must be damageable.
            assertTrue(new ItemStack(item(tool)).m_41763_(), tool);
        }
        // Five tier values are fixed in one list, and the tier's repair ingredient accepts
        // f_42616_ and rejects f_42589_.
        assertEquals(List.of(3, 640, 10.0F, 3.0F, 25), List.of(EmmyStuff.EMERALD.m_6604_(), EmmyStuff.EMERALD.m_6609_(),
                EmmyStuff.EMERALD.m_6624_(), EmmyStuff.EMERALD.m_6631_(), EmmyStuff.EMERALD.m_6601_()));
        assertTrue(EmmyStuff.EMERALD.m_6282_().test(new ItemStack(Items.f_42616_)));
        assertFalse(EmmyStuff.EMERALD.m_6282_().test(new ItemStack(Items.f_42589_)));
    }

    @Test
    void armourTakesEachSlotsValues() {
        // The arrays line up by index in slot index order, feet to head, the same order as
        // HEALTH_PER_SLOT, so durability is that base times a multiplier of 27; boots, for
        // example, get 13 * 27 = 351.
        String[] names = {"emerald_boots", "emerald_leggings", "emerald_chestplate", "emerald_helmet"};
        EquipmentSlot[] slots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        int[] defense = {2, 5, 7, 3};
        int[] durability = {13 * 27, 15 * 27, 16 * 27, 11 * 27};
        for (int i = 0; i < 4; i++) {
            ArmorItem armour = (ArmorItem) item(names[i]);
            assertSame(slots[i], armour.m_40402_());
            assertEquals(defense[i], armour.m_40404_(), names[i]);
            assertEquals(durability[i], EmmyStuff.EMERALD_ARMOR.m_7366_(slots[i]), names[i]);
            assertEquals(10, armour.m_6473_());
        }
        // The material's fixed values are toughness 1.5, knockback resistance 0 and name
        // "emerald", and it is repaired with f_42616_ but not f_42589_.
        assertEquals(1.5F, EmmyStuff.EMERALD_ARMOR.m_6651_());
        assertEquals(0.0F, EmmyStuff.EMERALD_ARMOR.m_6649_());
        assertEquals("emerald", EmmyStuff.EMERALD_ARMOR.m_6082_());
        assertTrue(EmmyStuff.EMERALD_ARMOR.m_6230_().test(new ItemStack(Items.f_42616_)));
        assertFalse(EmmyStuff.EMERALD_ARMOR.m_6230_().test(new ItemStack(Items.f_42589_)));
    }
}
