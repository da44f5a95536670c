// Stand-in for Forge's pre-init event.
package net.minecraftforge.fml.common.event;

/**
 * Empty here; Forge's event carries the mod's log and configuration directory.
 */
public class FMLPreInitializationEvent {
}
