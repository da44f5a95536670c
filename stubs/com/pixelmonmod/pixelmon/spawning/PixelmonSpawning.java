// Stand-in for Pixelmon's spawner presets.
package com.pixelmonmod.pixelmon.spawning;

import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;
import com.pixelmonmod.pixelmon.api.spawning.archetypes.spawners.TickingSpawner;

public class PixelmonSpawning {
    public static TickingSpawner trackingSpawnerPreset = new TickingSpawner();
    public static AbstractSpawner fishingPreset = new AbstractSpawner(), headbuttPreset = new AbstractSpawner(), caverockPreset = new AbstractSpawner(),
            pixelmonDoubleGrassPreset = new AbstractSpawner(), sweetScentPreset = new AbstractSpawner();
}
