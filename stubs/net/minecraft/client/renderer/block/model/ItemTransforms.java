// Stand-in for Minecraft's ItemTransforms: the ways an item is held or shown.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType { NONE, GROUND, FIXED }
}
