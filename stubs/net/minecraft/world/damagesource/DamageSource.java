// Stand-in for Minecraft's DamageSource: who is to blame for the damage, and what dealt it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    private final Entity entity;
    private final Entity directEntity;

    /**
     * Keeps no message id; Minecraft's names these sources mob and player.
     */
    private DamageSource(Entity entity, Entity directEntity) {
        this.entity = entity;
        this.directEntity = directEntity;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource(mob, mob);
    }

    public static DamageSource m_19344_(Player player) {
        return new DamageSource(player, player);
    }

    public Entity m_7639_() {
        return entity;
    }

    public Entity m_7640_() {
        return directEntity;
    }
}
