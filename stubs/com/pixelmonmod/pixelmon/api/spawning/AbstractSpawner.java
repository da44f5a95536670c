// Stand-in for Pixelmon's spawner.
package com.pixelmonmod.pixelmon.api.spawning;

import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.api.spawning.calculators.ISelectionAlgorithm;

import java.util.ArrayList;
import java.util.List;

public class AbstractSpawner {
    public ISelectionAlgorithm selectionAlgorithm;
    public List<SpawnSet> spawnSets = new ArrayList<>();

    public void setSelectionAlgorithm(ISelectionAlgorithm selectionAlgorithm) {
        this.selectionAlgorithm = selectionAlgorithm;
    }

    // Weighted pick in one walk; null when no entry has a positive rarity.
    public SpawnInfo getWeightedSpawnInfo(SpawnLocation spawnLocation) {
        SpawnInfo chosen = null;
        float raritySum = 0.0f;
        for (SpawnSet spawnSet : spawnSets) {
            for (SpawnInfo spawnInfo : spawnSet.spawnInfos) {
                float rarity = spawnInfo.getAdjustedRarity(spawnLocation);
                if (rarity > 0.0f && RandomHelper.getRandomNumberBetween(0.0f, raritySum += rarity) < rarity) {
                    chosen = spawnInfo;
                }
            }
        }
        return chosen;
    }
}
