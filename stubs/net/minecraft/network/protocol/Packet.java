// Stand-in for Minecraft's Packet: here only the spawn packet, carrying the entity's id, type and position.
package net.minecraft.network.protocol;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public record Packet<T>(int id, EntityType<?> type, Vec3 position) {
}
