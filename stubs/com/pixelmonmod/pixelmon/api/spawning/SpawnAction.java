// Stand-in for Pixelmon's spawn action.
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.entity.Entity;

public class SpawnAction<T extends Entity> {
    public final SpawnInfo spawnInfo;
    public final SpawnLocation spawnLocation;

    public SpawnAction(SpawnInfo spawnInfo, SpawnLocation spawnLocation) {
        this.spawnInfo = spawnInfo;
        this.spawnLocation = spawnLocation;
    }
}
