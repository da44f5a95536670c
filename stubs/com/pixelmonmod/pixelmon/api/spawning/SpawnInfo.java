// Stand-in for Pixelmon's spawn entry.
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.entity.Entity;

public class SpawnInfo {
    public float rarity;
    public Float percentage;

    public SpawnInfo(float rarity) {
        this.rarity = rarity;
    }

    public float getAdjustedRarity(SpawnLocation spawnLocation) {
        return rarity;
    }

    public SpawnAction<? extends Entity> construct(AbstractSpawner spawner, SpawnLocation spawnLocation) {
        return new SpawnAction<>(this, spawnLocation);
    }
}
