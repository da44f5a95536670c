// Stand-in for Minecraft's entity.
package net.minecraft.entity;

/**
 * Concrete and empty here; Minecraft's Entity is abstract.
 */
public class Entity {
}
