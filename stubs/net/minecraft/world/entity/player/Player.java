// Stand-in for Minecraft's Player: inventory, abilities and game mode; its tick also ticks worn armour, as Forge does.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private GameType gameMode = GameType.SURVIVAL;

    public enum GameType { SURVIVAL, CREATIVE, SPECTATOR }

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    /**
     * Only instabuild follows the mode here, whereas Minecraft also updates flying and
     * invulnerability.
     */
    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
        abilities.f_35937_ = gameMode == GameType.CREATIVE;
    }

    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return gameMode == GameType.SPECTATOR;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD}) {
            ItemStack stack = m_6844_(slot);
            if (stack.m_41720_() != null) {
                stack.m_41720_().onArmorTick(stack, f_19853_, this);
            }
        }
    }
}
