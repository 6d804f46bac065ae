// Stand-in for Minecraft's AttributeModifier (a type only here).
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier {
}
