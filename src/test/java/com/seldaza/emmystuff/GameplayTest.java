/*
 * JUnit tests that drive the mod's gameplay handlers through the game's own entry points and then
 * check drops, health, sceptre power, effects and recorded sounds. The entry points are a player
 * killing an illager, hurting mobs, posting tooltip events, right-clicking entities with the
 * sceptre and ticking a player who wears the crown. JUnit builds a fresh instance for each test,
 * so every test gets a new level, player and roll queue, while the mod is loaded once for the
 * class. The player's random draws from the roll queue, so chance-based outcomes can be forced.
 */
package com.seldaza.emmystuff;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.seldaza.emmystuff.entity.RoyalGolem;
import com.seldaza.emmystuff.item.VillagerSceptreItem;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModLoader;

/** Jobs 4 to 8: kills, hits, tooltips, the sceptre's right click and the crown's armour tick. */
class GameplayTest {
    final ServerLevel level = new ServerLevel();
    /** The player's random floats, in order; a real random once they run out. */
    final ArrayDeque<Float> rolls = new ArrayDeque<>();
    /**
     * Whatever asks this player's m_21187_ for a random gets this one, so the values queued in a
     * test must follow the order in which the handlers draw floats.
     */
    final ServerPlayer player = new ServerPlayer(level) {
        final Random random = new Random() {
            @Override
            public float nextFloat() {
                return rolls.isEmpty() ? super.nextFloat() : rolls.poll();
            }
        };

        @Override
        public Random m_21187_() {
            return random;
        }
    };

    @BeforeAll
    static void start() throws Exception {
        // Runs once before any test of the class, so the mod's registered items and entity types
        // exist when the tests ask for them.
        ModLoader.load("com.seldaza.emmystuff.EmmyStuff", Dist.CLIENT);
    }

    /**
     * Sets the stack's stored power through chargePower, so a test can start from any charge, such
     * as 0, 10 or 1000.
     */
    static ItemStack sceptre(float power) {
        ItemStack stack = new ItemStack(EmmyStuff.VILLAGER_SCEPTRE.get());
        VillagerSceptreItem.chargePower(stack, power);
        return stack;
    }

    <T extends LivingEntity> T add(T entity, double x) {
        // Places the entity at (x, 64, 0) and adds it to the level it was built with, which for
        // the entities built here is the test's level.
        entity.m_20219_(new Vec3(x, 64, 0));
        entity.f_19853_.m_7967_(entity);
        return entity;
    }

    /**
     * Spawns an illager two blocks out, deals it 1000 from the killer and returns the item
     * entities inside the illager's box, that is, its drops. The killer is cast to Player, so a
     * non-player killer would throw here; nonPlayerKillEarnsNothing builds its golem damage source
     * itself instead.
     */
    List<ItemEntity> killIllager(LivingEntity killer) {
        AbstractIllager illager = add(new AbstractIllager(null, level), 2);
        assertTrue(illager.m_6469_(DamageSource.m_19344_((Player) killer), 1000.0F));
        return level.m_45976_(ItemEntity.class, illager.m_142469_());
    }

    @Test
    void badOmenKillDropsScarletEmeraldAndChargesSceptre() {
        player.m_150109_().f_35974_.set(0, sceptre(10));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 1000, 1));
        // With amplifier 1, these three rolls give exactly one drop and a charge of 25, taking the
        // sceptre from 10 to 35.
        rolls.addAll(List.of(0.5F, 0.05F, 0.0F));
        List<ItemEntity> drops = killIllager(player);
        assertEquals(1, drops.size());
        assertSame(EmmyStuff.SCARLET_EMERALD.get(), drops.get(0).m_32055_().m_41720_());
        assertEquals(35.0F, VillagerSceptreItem.getPower(player.m_150109_().f_35974_.get(0)));
    }

    @Test
    void dropRollsFollowTheBadOmenAmplifier() {
        // No effect has been applied yet, so even rolls of 0.0 yield nothing.
        rolls.addAll(List.of(0.0F, 0.0F));
        assertTrue(killIllager(player).isEmpty(), "no Bad Omen, no drop");
        // Clearing is needed between kills, because rolls left over from one kill would otherwise
        // be drawn by the next.
        rolls.clear();
        player.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 1000, 0));
        // The same 0.5 then 0.05 that drops at amplifier 1 in the test above drops nothing at
        // amplifier 0, so the 0.05 is only drawn at the higher amplifier.
        rolls.addAll(List.of(0.5F, 0.05F));
        assertTrue(killIllager(player).isEmpty(), "amplifier 0 rolls once");
        rolls.clear();
        rolls.addAll(List.of(0.0F, 0.0F));
        // A villager killed with the effect active and winning rolls queued still drops nothing.
        Villager villager = add(new Villager(null, level), 2);
        villager.m_6469_(DamageSource.m_19344_(player), 1000.0F);
        assertTrue(level.m_45976_(ItemEntity.class, villager.m_142469_()).isEmpty(), "not an illager");
    }

    @Test
    void onlyTheFirstSceptreBelowFullIsCharged() {
        List<ItemStack> items = player.m_150109_().f_35974_;
        // Slot 0 is already at 1000, so the charge of 25 goes to slot 1, and slot 2, also empty,
        // stays at 0.
        items.set(0, sceptre(1000));
        items.set(1, sceptre(0));
        items.set(2, sceptre(0));
        rolls.addAll(List.of(0.0F, 0.0F));
        killIllager(player);
        assertEquals(List.of(1000.0F, 25.0F, 0.0F), items.subList(0, 3).stream().map(VillagerSceptreItem::getPower).toList());

        // With the crown worn, the next kill adds two charges of 25 to slot 1: 25 + 50 = 75.
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(EmmyStuff.VILLAGER_CROWN.get()));
        rolls.addAll(List.of(0.0F, 0.0F, 0.0F));
        killIllager(player);
        assertEquals(75.0F, VillagerSceptreItem.getPower(items.get(1)), "the crown charges twice");
    }

    @Test
    void nonPlayerKillEarnsNothing() {
        // The illager dies from an iron golem's damage source, so the player's empty sceptre is
        // credited nothing.
        player.m_150109_().f_35974_.set(0, sceptre(0));
        AbstractIllager illager = add(new AbstractIllager(null, level), 2);
        IronGolem golem = add(new IronGolem(null, level), 3);
        illager.m_6469_(DamageSource.m_19370_(golem), 1000.0F);
        assertEquals(0.0F, VillagerSceptreItem.getPower(player.m_150109_().f_35974_.get(0)));
    }

    @Test
    void emeraldWeaponsDealFourMoreToIllagers() {
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(EmmyStuff.EMERALD_SWORD.get()));
        AbstractIllager illager = add(new AbstractIllager(null, level), 2);
        illager.m_6469_(DamageSource.m_19344_(player), 5.0F);
        // The illager starts at 20 and loses 5 + 4 = 9, leaving 11; the villager below loses only
        // the plain 5.
        assertEquals(11.0F, illager.m_21223_());

        Villager villager = add(new Villager(null, level), 2);
        villager.m_6469_(DamageSource.m_19344_(player), 5.0F);
        assertEquals(15.0F, villager.m_21223_(), "not an illager");
        // Neither the item f_42616_ nor an EMERALD-tier sword built with m_41499_(-1) gets the
        // bonus, so the tier alone does not qualify a weapon.
        for (Item weapon : List.of(Items.f_42616_, new SwordItem(EmmyStuff.EMERALD, 3, -2.4F, new Item.Properties().m_41499_(-1)))) {
            player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(weapon));
            AbstractIllager other = add(new AbstractIllager(null, level), 2);
            other.m_6469_(DamageSource.m_19344_(player), 5.0F);
            assertEquals(15.0F, other.m_21223_(), "not a damageable emerald tool");
        }
    }

    @Test
    void emeraldToolTooltipShowsRaiderDamage() throws Exception {
        List<Component> lines = new ArrayList<>();
        // The axe's tooltip event gets one translatable line whose single argument is the bonus as
        // text, "4".
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(EmmyStuff.EMERALD_AXE.get()), player, lines));
        TranslatableComponent line = (TranslatableComponent) lines.get(0);
        assertEquals("tag.emmystuff.raider_damage", line.m_131328_());
        assertArrayEquals(new Object[]{"4"}, line.m_131329_());
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(EmmyStuff.EMERALD_HELMET.get()), player, lines));
        // Posting the helmet's event onto the same list adds nothing, so armour pieces get no such
        // line.
        assertEquals(1, lines.size());

        // The language file is read as raw text and checked by substring, so these checks depend
        // on the exact spacing after each key's colon.
        String lang = new String(getClass().getResourceAsStream("/assets/emmystuff/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"tag.emmystuff.raider_damage\": \"+%s"));
        assertTrue(lang.contains("\"entity.emmystuff.royal_golem\""));
        for (String item : List.of("emerald_sword", "emerald_helmet", "scarlet_emerald", "villager_crown", "villager_sceptre", "emerald_knife")) {
            assertTrue(lang.contains("\"item.emmystuff." + item + "\""), item);
        }
    }

    /**
     * Calls the item's m_6880_ for the test player in the main hand, as a right click on target.
     */
    InteractionResult rightClick(ItemStack stack, LivingEntity target) {
        return stack.m_41720_().m_6880_(stack, player, target, InteractionHand.MAIN_HAND);
    }

    @Test
    void sceptreResetsASneakedAtVillager() {
        Villager villager = add(new Villager(null, level), 1);
        villager.m_141967_(villager.m_7141_().m_35565_(new VillagerProfession("farmer")));
        villager.memories.put(MemoryModuleType.f_26360_, "job site");
        villager.memories.put(MemoryModuleType.f_26361_, "potential job site");
        ItemStack stack = sceptre(1000);
        // Without sneaking the use passes and spends nothing; the 950 checked after the single
        // sneaking use below confirms it, being 1000 less one cost of 50.
        assertEquals(InteractionResult.PASS, rightClick(stack, villager), "not sneaking");
        player.m_20260_(true);
        assertEquals(InteractionResult.SUCCESS, rightClick(stack, villager));
        // Success resets the profession to f_35585_, clears both job-site memories and costs 50.
        assertEquals(VillagerProfession.f_35585_, villager.m_7141_().m_35571_());
        assertTrue(villager.memories.isEmpty());
        assertEquals(950.0F, VillagerSceptreItem.getPower(stack));
    }

    @Test
    void sceptreOnAClientOnlySpendsPower() {
        // Level(true) makes a client level: there the use still succeeds and costs 50, taking 100
        // to 50, but the profession stays farmer.
        Level client = new Level(true);
        Player clientPlayer = new Player(client);
        clientPlayer.m_20260_(true);
        Villager villager = new Villager(null, client);
        villager.m_141967_(villager.m_7141_().m_35565_(new VillagerProfession("farmer")));
        ItemStack stack = sceptre(100);
        assertEquals(InteractionResult.SUCCESS, stack.m_41720_().m_6880_(stack, clientPlayer, villager, InteractionHand.MAIN_HAND));
        assertEquals("farmer", villager.m_7141_().m_35571_().name());
        assertEquals(50.0F, VillagerSceptreItem.getPower(stack));
    }

    @Test
    void sceptreTurnsAnIronGolemIntoARoyalGolem() {
        // The test player stands at 0 and the second player at 30, so only the near one is
        // credited by the trigger after the conversion.
        add(player, 0);
        ServerPlayer farAway = add(new ServerPlayer(level), 30);
        IronGolem iron = add(new IronGolem(null, level), 2);
        // The iron golem's rotations, 90 and 10, must carry over to the Royal Golem that takes its
        // place at the same position.
        iron.m_146922_(90.0F);
        iron.m_146926_(10.0F);
        ItemStack stack = sceptre(1000);
        assertEquals(InteractionResult.SUCCESS, rightClick(stack, iron));
        assertTrue(iron.m_146910_());
        RoyalGolem golem = level.m_45976_(RoyalGolem.class, iron.m_142469_()).get(0);
        assertEquals(List.of(iron.m_20182_(), 90.0F, 10.0F), List.of(golem.m_20182_(), golem.m_146908_(), golem.m_146909_()));
        // The sound is recorded against the iron golem, and the conversion costs 500 of the 1000.
        assertTrue(level.sounds.stream().anyMatch(s -> s.entity() == iron && s.sound() == SoundEvents.f_12009_));
        assertTrue(CriteriaTriggers.f_10580_.triggered.stream().anyMatch(t -> t.getKey() == player && t.getValue() == golem));
        assertTrue(CriteriaTriggers.f_10580_.triggered.stream().noneMatch(t -> t.getKey() == farAway));
        assertEquals(500.0F, VillagerSceptreItem.getPower(stack));
    }

    @Test
    void sceptreHealsAHurtRoyalGolem() {
        RoyalGolem golem = add(EmmyStuff.ROYAL_GOLEM.get().m_20615_(level), 2);
        ItemStack stack = sceptre(1000);
        // At full health the use passes; after health drops to 100 it heals 25, and the power
        // shows that only that one cost of 25 was taken.
        assertEquals(InteractionResult.PASS, rightClick(stack, golem), "at full health");
        golem.m_21153_(100.0F);
        assertEquals(InteractionResult.SUCCESS, rightClick(stack, golem));
        assertEquals(125.0F, golem.m_21223_());
        assertEquals(975.0F, VillagerSceptreItem.getPower(stack), "nothing spent at full health");
    }

    @Test
    void sceptrePowerMustExceedTheCostUnlessInstabuild() {
        player.m_20260_(true);
        Villager villager = add(new Villager(null, level), 1);
        villager.m_141967_(villager.m_7141_().m_35565_(new VillagerProfession("farmer")));
        ItemStack stack = sceptre(50);
        // A power of 50, equal to the cost of 50, is not enough, so the use passes and the
        // villager keeps its job.
        assertEquals(InteractionResult.PASS, rightClick(stack, villager));
        assertEquals("farmer", villager.m_7141_().m_35571_().name());
        // In creative mode a sceptre with 0 power still succeeds, and nothing is taken from it.
        player.setGameMode(Player.GameType.CREATIVE);
        ItemStack empty = sceptre(0);
        assertEquals(InteractionResult.SUCCESS, rightClick(empty, villager));
        assertEquals(0.0F, VillagerSceptreItem.getPower(empty));
    }

    @Test
    void sceptreBarAndStartingPower() {
        Item item = EmmyStuff.VILLAGER_SCEPTRE.get();
        // The bar shows even at 0 power; its width scales power over 1000 into 13 steps, so 500
        // gives 6.5, reported as 7.
        assertTrue(item.m_142522_(sceptre(0)));
        assertEquals(List.of(0, 7, 13), List.of(item.m_142158_(sceptre(0)), item.m_142158_(sceptre(500)), item.m_142158_(sceptre(1000))));
        // A stack passed through m_7836_ and the first stack m_6787_ puts in the tab both start at
        // full power, 1000.
        ItemStack crafted = new ItemStack(item);
        item.m_7836_(crafted, level, player);
        NonNullList<ItemStack> tab = NonNullList.m_122780_(0, ItemStack.EMPTY);
        item.m_6787_(CreativeModeTab.f_40753_, tab);
        assertEquals(List.of(1000.0F, 1000.0F), List.of(VillagerSceptreItem.getPower(crafted), VillagerSceptreItem.getPower(tab.get(0))));
    }

    @Test
    void wornCrownMakesAHeroAndClearsBadOmen() {
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(EmmyStuff.VILLAGER_CROWN.get()));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 1000, 0));
        // One tick with the crown on gives f_19595_ with an m_19557_ of 1 and removes f_19594_;
        // after the crown comes off, the next tick leaves no f_19595_.
        player.m_8119_();
        assertEquals(1, player.m_21124_(MobEffects.f_19595_).m_19557_());
        assertFalse(player.m_21023_(MobEffects.f_19594_));
        player.m_8061_(EquipmentSlot.HEAD, ItemStack.EMPTY);
        player.m_8119_();
        assertFalse(player.m_21023_(MobEffects.f_19595_));
    }

    @Test
    void crownIsPlainGear() {
        Item crown = EmmyStuff.VILLAGER_CROWN.get();
        // The crown reports 0 from m_6473_, is not repaired with f_42616_, has an empty m_7167_
        // for the head slot and names its own armour texture, which must exist as a resource.
        assertEquals(0, crown.m_6473_());
        assertFalse(crown.m_6832_(new ItemStack(crown), new ItemStack(Items.f_42616_)));
        assertTrue(crown.m_7167_(EquipmentSlot.HEAD).isEmpty());
        assertEquals("emmystuff:textures/models/armor/villager_crown.png", crown.getArmorTexture(new ItemStack(crown), player, EquipmentSlot.HEAD, null));
        assertNotNull(getClass().getResource("/assets/emmystuff/textures/models/armor/villager_crown.png"));
    }
}
