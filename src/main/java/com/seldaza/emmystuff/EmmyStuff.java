/*
 * Builds the mod's content as static fields: an emerald tier and armor material, emerald tools and
 * armor, extra items and the royal golem, each queued on the ENTITIES or ITEMS deferred register.
 * The constructor attaches both registers to the mod event bus, puts this instance on the Forge
 * game bus for its three handlers, and adds the Farmer's Delight items when that mod is loaded.
 * The handlers reward players for illager kills, add a flat bonus to emerald-tier hits on one mob
 * type, and tag emerald-tier items in tooltips. RegistryEvents does the mod-bus work: client setup
 * and golem attributes.
 */
package com.seldaza.emmystuff;

import com.seldaza.emmystuff.compat.FarmersDelightCompat;
import com.seldaza.emmystuff.entity.RoyalGolem;
import com.seldaza.emmystuff.item.ModArmorMaterial;
import com.seldaza.emmystuff.item.ModTier;
import com.seldaza.emmystuff.item.VillagerCrownItem;
import com.seldaza.emmystuff.item.VillagerSceptreItem;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(EmmyStuff.MODID)
public class EmmyStuff {
    public static final String MODID = "emmystuff";

    /** Tiers - emerald tool tier and armor material, repaired with emeralds */
    public static final ModTier EMERALD = new ModTier(3,640,10,3,25, () -> Ingredient.m_43929_(Items.f_42616_));
    /**
     * One material instance backs all four ArmorItem entries below, so any change here reaches
     * every piece.
     */
    public static final ModArmorMaterial EMERALD_ARMOR = new ModArmorMaterial("emerald",27, new int[]{2,5,7,3},10,
            SoundEvents.f_11673_,1.5f,0,() -> Ingredient.m_43929_(Items.f_42616_));
    /** ENTITIES */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, MODID);
    /** Royal Golem Entity */
    public static final RegistryObject<EntityType<RoyalGolem>> ROYAL_GOLEM = ENTITIES.register("royal_golem", () -> EntityType.Builder.m_20704_(RoyalGolem::new, MobCategory.MISC).m_20699_(1.4F, 2.7F).m_20702_(10).m_20712_("royal_golem"));
    /** ITEMS */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /** Items */
    /** Tools */
    // Sword
    public static final RegistryObject<SwordItem> EMERALD_SWORD = ITEMS.register("emerald_sword",
            () -> new SwordItem(EMERALD, 3, -2.4f, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    // Shovel
    public static final RegistryObject<ShovelItem> EMERALD_SHOVEL = ITEMS.register("emerald_shovel",
            () -> new ShovelItem(EMERALD, 1.5f, -3.0f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    // Pickaxe
    public static final RegistryObject<PickaxeItem> EMERALD_PICKAXE = ITEMS.register("emerald_pickaxe",
            () -> new PickaxeItem(EMERALD, 1, -2.8f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    // Axe
    public static final RegistryObject<AxeItem> EMERALD_AXE = ITEMS.register("emerald_axe",
            () -> new AxeItem(EMERALD, 6f, -3.1f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    // Hoe
    public static final RegistryObject<HoeItem> EMERALD_HOE = ITEMS.register("emerald_hoe",
            () -> new HoeItem(EMERALD, -3, -1.0f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    /** Armor */
    public static final RegistryObject<ArmorItem> EMERALD_HELMET = ITEMS.register("emerald_helmet",
            () -> new ArmorItem(EMERALD_ARMOR, EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final RegistryObject<ArmorItem> EMERALD_CHESTPLATE = ITEMS.register("emerald_chestplate",
            () -> new ArmorItem(EMERALD_ARMOR, EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final RegistryObject<ArmorItem> EMERALD_LEGGINGS = ITEMS.register("emerald_leggings",
            () -> new ArmorItem(EMERALD_ARMOR, EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    public static final RegistryObject<ArmorItem> EMERALD_BOOTS = ITEMS.register("emerald_boots",
            () -> new ArmorItem(EMERALD_ARMOR, EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
    /** Misc items */
    public static final RegistryObject<Item> SCARLET_EMERALD = ITEMS.register("scarlet_emerald",
            () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41491_(CreativeModeTab.f_40753_)));
    // Royal Items
    public static final RegistryObject<VillagerCrownItem> VILLAGER_CROWN =
            ITEMS.register("villager_crown", () -> new VillagerCrownItem(new Item.Properties().m_41497_(Rarity.RARE).m_41491_(CreativeModeTab.f_40753_)));
    public static final RegistryObject<VillagerSceptreItem> VILLAGER_SCEPTRE =
            ITEMS.register("villager_sceptre", () -> new VillagerSceptreItem(new Item.Properties().m_41497_(Rarity.RARE).m_41491_(CreativeModeTab.f_40753_)));

    /**
     * Both deferred registers must be attached to the mod bus here, before registry events fire;
     * otherwise their suppliers never run and every RegistryObject get() in the handlers below
     * fails.
     */
    public EmmyStuff() {
        // Register deferred registries
        ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
         ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // Register the event bus
        MinecraftForge.EVENT_BUS.register(this);

        // Compatibility registration
        if (ModList.get().isLoaded("farmersdelight")) {
            // FarmersDelightCompat is referenced only inside this branch, so its class, which
            // imports Farmer's Delight types, is not initialized when that mod is missing.
            FarmersDelightCompat.register();
        }
    }

    /**
     * Handles a death only when the source's m_7639_ is a Player and the victim an
     * AbstractIllager; the scarlet emerald roll also needs effect f_19594_ on the player, while
     * sceptre charging does not.
     */
    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        final DamageSource source = event.getSource();
        if (source.m_7639_() instanceof Player player && event.getEntity() instanceof AbstractIllager) {
            if (player.m_21023_(MobEffects.f_19594_)) {
                // The loop makes chance + 1 tries, so 0 gives one roll (10%), 2 gives three (1 -
                // 0.9^3, about 27.1%), and a negative value gives none and so no drop.
                int chance = player.m_21124_(MobEffects.f_19594_).m_19564_();
                boolean drop = false;
                for (int i = 0; i <= chance; i++) {
                    float roll = player.m_21187_().nextFloat();
                    // Each try succeeds when nextFloat is below 0.1; the first success ends the
                    // loop, so at most one scarlet emerald drops per kill.
                    if (roll < 0.1) {
                        drop = true;
                        break;
                    }
                }
                if (drop) {
                    event.getEntityLiving().m_19983_(new ItemStack(SCARLET_EMERALD.get()));
                }
            }
            Inventory inventory = player.m_150109_();
            // Scans f_35974_ of the player's inventory in order for a sceptre to charge, on every
            // qualifying kill.
            for (ItemStack stack : inventory.f_35974_) {
                // The && keeps chargePower from being called on other stacks; a sceptre whose
                // chargePower returns false is skipped and the scan goes on. Each charge is 25
                // plus nextFloat(25.0F).
                if (stack.m_150930_(VILLAGER_SCEPTRE.get())
                        && VillagerSceptreItem.chargePower(stack, player.m_21187_().nextFloat(25.0F) + 25.0F)) {
                    // A HEAD-slot stack matching the crown gives the same sceptre a second,
                    // separately rolled charge, whose result is not checked.
                    if (player.m_6844_(EquipmentSlot.HEAD).m_150930_(VILLAGER_CROWN.get())) {
                        VillagerSceptreItem.chargePower(stack, player.m_21187_().nextFloat(25.0F) + 25.0F);
                    }
                    // Stops after the first sceptre that took a charge, so at most one sceptre is
                    // charged per kill.
                    return;
                }
            }
        }
    }

    /** Makes the emerald weapons deal 4 extra damage to illagers */
    @SubscribeEvent
    public void onLivingDamage(LivingDamageEvent event) {
        Entity source = event.getSource().m_7640_();
        LivingEntity target = event.getEntityLiving();
        // weapon stays null unless the source is a LivingEntity whose m_21205_ stack holds a
        // TieredItem with m_41763_ true; the null check below covers every other case.
        TieredItem weapon = null;
        if (source instanceof LivingEntity attacker) {
            ItemStack item = attacker.m_21205_();
            if (item.m_41720_() instanceof TieredItem weaponItem && item.m_41763_()) {
                weapon = weaponItem;
            }
        }
        // Tiers are compared by reference, so only items built on the shared EMERALD instance
        // qualify, the Farmer's Delight knife included; e.g. a hit of 7.0 on a target whose
        // m_6336_ is f_21643_ becomes 11.0.
        if (weapon != null && weapon.m_43314_() == EMERALD && target.m_6336_() == MobType.f_21643_) {
            event.setAmount(event.getAmount() + 4.0F);
        }
    }

    /**
     * Adds the line for any TieredItem on the EMERALD tier, without the m_41763_ check the damage
     * handler makes; the 4 passed as text must be kept in step with the 4.0F bonus by hand.
     */
    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        ItemStack item = event.getItemStack();
        if (item.m_41720_() instanceof TieredItem weapon && weapon.m_43314_() == EMERALD) {
            event.getToolTip().add(new TranslatableComponent("tag.emmystuff.raider_damage", "4"));
        }
    }
    /** Mod event bus listeners for client setup and entity attributes */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onFMLClientSetup(FMLClientSetupEvent event) {
            new EmmyStuffClient();
        }

        @SubscribeEvent
        public static void initializeAttributes(EntityAttributeCreationEvent event) {
            // ROYAL_GOLEM.get() is ready here because entity registration finishes before this
            // event; the builder from RoyalGolem.createAttributes() goes through m_22265_ and is
            // put against that type.
            event.put(ROYAL_GOLEM.get(), RoyalGolem.createAttributes().m_22265_());
        }
    }
}
