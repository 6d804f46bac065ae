/*
 * JUnit tests for the Royal Golem. Each test builds one golem at x = 0 in a fresh server level,
 * drives it by calling its tick, and then reads what the level recorded: entity event ids, sounds
 * and particles. The golem's health, targets and goal tables are checked too. Day and night are
 * switched by setting the level's time to 1000 or 13000. Helper methods filter the level's records
 * by entity or by sound, and defenceTarget stages a hurt player to see whom the golem picks.
 */
package com.seldaza.emmystuff.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.seldaza.emmystuff.EmmyStuff;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Jobs 9 to 11: the Royal Golem and its goals, run by the game's ticks on a server level. */
class RoyalGolemTest {
    final ServerLevel level = new ServerLevel();
    final RoyalGolem golem = add(EmmyStuff.ROYAL_GOLEM.get().m_20615_(level), 0);

    @BeforeAll
    static void start() throws Exception {
        ModLoader.load("com.seldaza.emmystuff.EmmyStuff", Dist.CLIENT);
    }

    <T extends Entity> T add(T entity, double x) {
        entity.m_20219_(new Vec3(x, 64, 0));
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Returns the ids of the entity events the level recorded for one entity, in the order they
     * were sent.
     */
    List<Byte> events(Entity entity) {
        return level.entityEvents.stream().filter(e -> e.entity() == entity).map(Level.EntityEvent::id).toList();
    }

    long sounds(SoundEvent sound) {
        return level.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            golem.m_8119_();
        }
    }

    /**
     * Returns the priority of the first goal of the given type, and throws if the table has none.
     */
    static Integer priority(Map<Goal, Integer> goals, Class<?> type) {
        return goals.entrySet().stream().filter(e -> type.isInstance(e.getKey())).findFirst().orElseThrow().getValue();
    }

    @Test
    void goalsAndUpgradeBurst() {
        // In f_21345_, healing villagers sits at priority 5; in f_21346_, defending the crown
        // wearer at 1 outranks HurtByTargetGoal at 2.
        assertEquals(5, priority(golem.f_21345_.goals, HealVillagerGoal.class));
        assertEquals(1, priority(golem.f_21346_.goals, DefendVillageKingTargetGoal.class));
        assertEquals(2, priority(golem.f_21346_.goals, HurtByTargetGoal.class));
        // The nearest-target goal's selector accepts an illager and rejects a villager.
        NearestAttackableTargetGoal<?> hostile = (NearestAttackableTargetGoal<?>) golem.f_21346_.goals.keySet().stream()
                .filter(g -> g instanceof NearestAttackableTargetGoal).findFirst().orElseThrow();
        assertTrue(hostile.selector.test(new AbstractIllager(null, level)));
        assertFalse(hostile.selector.test(new Villager(null, level)));

        // Within two ticks the golem emits 20 f_123748_ particles.
        tick(2);
        assertEquals(20, level.particles.stream().filter(p -> p == ParticleTypes.f_123748_).count());
    }

    @Test
    void selfHealsByDayOnlyWhileHurt() {
        // After 400 ticks the time is set to 13000, and the golem then stays at 100 health for
        // another 400 ticks with no f_12009_ sound.
        tick(400);
        level.m_8615_(13000);
        golem.m_21153_(100.0F);
        tick(400);
        assertEquals(100.0F, golem.m_21223_(), "not by night");
        assertEquals(0, sounds(SoundEvents.f_12009_));

        level.m_8615_(1000);
        int ticks = 0;
        // Ticks until health changes, capped at 500 so a golem that never heals still ends the
        // loop; the heal must come after more than 100 ticks and by 400, add exactly 20, and play
        // f_12009_ once.
        while (golem.m_21223_() == 100.0F && ticks < 500) {
            golem.m_8119_();
            ticks++;
        }
        assertEquals(120.0F, golem.m_21223_());
        assertTrue(ticks > 100 && ticks <= 400, "healed after " + ticks);
        assertEquals(1, sounds(SoundEvents.f_12009_));
    }

    @Test
    void attackHitsHardKnocksUpAndSignals() {
        // Forty fresh targets sample the random damage, which must land between 12.5 and 36.5
        // below 200, and each ends with a y of 0.4 from m_20184_.
        for (int i = 0; i < 40; i++) {
            RoyalGolem target = add(EmmyStuff.ROYAL_GOLEM.get().m_20615_(level), 2);
            assertTrue(golem.m_7327_(target));
            float damage = 200.0F - target.m_21223_();
            assertTrue(damage >= 12.5F && damage <= 36.5F, "damage " + damage);
            assertEquals(0.4, target.m_20184_().y(), 1e-6);
        }
        // After the hits, the attack animation counter stands at 10, and the golem's first
        // recorded event is 4.
        assertEquals(10, golem.getAttackAnimationTick());
        assertEquals((byte) 4, events(golem).get(0));

        Villager dead = add(new Villager(null, level), 2);
        dead.m_21153_(0.0F);
        // A target already at 0 health is not hit and gets no knock-up.
        assertFalse(golem.m_7327_(dead));
        assertEquals(0.0, dead.m_20184_().y(), "no knock-up on a miss");
        // m_6549_ refuses the f_20532_ type but accepts another Royal Golem.
        assertFalse(golem.m_6549_(EntityType.f_20532_), "never attacks players");
        assertTrue(golem.m_6549_(EmmyStuff.ROYAL_GOLEM.get()));
    }

    @Test
    void crackSoundOnlyOnANewStage() {
        Villager attacker = add(new Villager(null, level), 2);
        // A hit of 10, taking 200 to 190, plays no f_12058_; a further 50, taking it to 140,
        // reaches a new crack stage and plays it once.
        golem.m_6469_(DamageSource.m_19370_(attacker), 10.0F);
        assertEquals(0, sounds(SoundEvents.f_12058_));
        golem.m_6469_(DamageSource.m_19370_(attacker), 50.0F);
        assertEquals(1, sounds(SoundEvents.f_12058_));
    }

    @Test
    void entityEventsAreSentAndReplayed() {
        // Offering sends event 11 and withdrawing sends 34. Replaying them through m_7822_ sets
        // the offer counter to 200 and back to 0, and event 4 sets the attack counter to 10 with
        // one f_12057_ sound.
        golem.offerHealth(true);
        golem.offerHealth(false);
        assertEquals(List.of((byte) 11, (byte) 34), events(golem));
        golem.m_7822_((byte) 11);
        assertEquals(200, golem.getOfferHealthTick());
        golem.m_7822_((byte) 34);
        assertEquals(0, golem.getOfferHealthTick());
        golem.m_7822_((byte) 4);
        assertEquals(10, golem.getAttackAnimationTick());
        assertEquals(1, sounds(SoundEvents.f_12057_));
    }

    @Test
    void angerCountsDownAndSpawnPacketCarriesTheGolem() {
        // m_6825_ starts anger somewhere between 400 and 780; with 2 left and a target UUID set,
        // two ticks bring it to 0 and clear the UUID.
        golem.m_6825_();
        assertTrue(golem.m_6784_() >= 400 && golem.m_6784_() <= 780);
        golem.m_7870_(2);
        golem.m_6925_(UUID.randomUUID());
        tick(2);
        assertEquals(0, golem.m_6784_());
        assertNull(golem.m_6120_());

        // The spawn packet carries the golem's id, its type and its position.
        Packet<?> packet = golem.m_5654_();
        assertEquals(List.of(golem.m_142049_(), EmmyStuff.ROYAL_GOLEM.get(), golem.m_20182_()), List.of(packet.id(), packet.type(), packet.position()));
    }

    @Test
    void healsAHurtVillagerByDay() {
        Villager villager = add(new Villager(null, level), 3);
        // The villager stands three blocks away at 10 health; the loop below stops once event 34
        // appears or after 600 ticks.
        villager.m_21153_(10.0F);
        int started = -1;
        for (int tick = 0; tick < 600 && !events(golem).contains((byte) 34); tick++) {
            golem.m_8119_();
            // When event 11 first appears, the villager has not been healed yet; 100 ticks later
            // m_21563_().lookAt is the villager, and event 34 follows 201 ticks after 11.
            if (started < 0 && events(golem).contains((byte) 11)) {
                started = tick;
                assertEquals(10.0F, villager.m_21223_());
            }
            if (started >= 0 && tick == started + 100) {
                assertSame(villager, golem.m_21563_().lookAt);
            }
            if (events(golem).contains((byte) 34)) {
                assertEquals(201, tick - started);
            }
        }
        // The villager ends 6 higher at 16, shows event 14 and gets the f_11911_ sound.
        assertEquals(16.0F, villager.m_21223_());
        assertEquals(List.of((byte) 14), events(villager));
        assertTrue(level.sounds.stream().anyMatch(s -> s.entity() == villager && s.sound() == SoundEvents.f_11911_));
    }

    @Test
    void noVillagerHealingByNightOrAtFullHealth() {
        // A villager at full health draws no offer over 300 ticks, and neither does a hurt one
        // once the time is 13000, so its health stays at 10.
        Villager whole = add(new Villager(null, level), 3);
        tick(300);
        level.m_8615_(13000);
        whole.m_21153_(10.0F);
        tick(300);
        assertFalse(events(golem).contains((byte) 11));
        assertEquals(10.0F, whole.m_21223_());
    }

    /**
     * Adds a player at x = 5, crowned if asked, lets the attacker hurt it for 1, ticks the golem
     * once and returns what m_5448_ reports, which is null when no target was picked.
     */
    LivingEntity defenceTarget(boolean crowned, LivingEntity attacker) {
        Player king = add(new Player(level), 5);
        if (crowned) {
            king.m_8061_(EquipmentSlot.HEAD, new ItemStack(EmmyStuff.VILLAGER_CROWN.get()));
        }
        king.m_6469_(DamageSource.m_19370_(attacker), 1.0F);
        golem.m_8119_();
        return golem.m_5448_();
    }

    @Test
    void defendsTheCrownedPlayer() {
        AbstractIllager illager = add(new AbstractIllager(null, level), 8);
        assertSame(illager, defenceTarget(true, illager));
    }

    @Test
    void crownDefenceIgnoresUncrownedPlayersAndCreativeOrSpectatorAttackers() {
        // The golem picks no target for an uncrowned player, nor when the attacker is a player in
        // creative or spectator mode.
        assertNull(defenceTarget(false, add(new AbstractIllager(null, level), 8)));
        for (Player.GameType mode : List.of(Player.GameType.CREATIVE, Player.GameType.SPECTATOR)) {
            Player attacker = add(new Player(level), 8);
            attacker.setGameMode(mode);
            assertNull(defenceTarget(true, attacker), mode.name());
        }
    }
}
