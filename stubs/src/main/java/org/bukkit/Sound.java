// Bukkit API stand-in.
package org.bukkit;

public enum Sound { ENTITY_SLIME_SQUISH, ENTITY_SLIME_JUMP, BLOCK_SLIME_BLOCK_PLACE }
