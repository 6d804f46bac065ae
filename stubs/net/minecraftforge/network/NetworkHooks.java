// Stand-in for Forge's NetworkHooks: the packet that spawns an entity on clients.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    public static Packet<?> getEntitySpawningPacket(Entity entity) {
        return new Packet<>(entity.m_142049_(), entity.m_6095_(), entity.m_20182_());
    }
}
