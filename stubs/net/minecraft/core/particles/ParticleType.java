// Stand-in for Minecraft's ParticleType: a kind of particle, usable on its own as a simple particle.
package net.minecraft.core.particles;

public class ParticleType implements ParticleOptions {
}
