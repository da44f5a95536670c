// Stand-in for Pixelmon's ticking spawner.
package com.pixelmonmod.pixelmon.api.spawning.archetypes.spawners;

import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;

public class TickingSpawner extends AbstractSpawner {
    public int spawnsPerPass;
    public float minDistBetweenSpawns;
    public int capacity;

    public boolean hasCapacity(int numSpawns) {
        return numSpawns <= capacity;
    }
}
