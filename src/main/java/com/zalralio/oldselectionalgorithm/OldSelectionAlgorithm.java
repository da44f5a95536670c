/*
 * A Forge mod that makes six Pixelmon spawner presets use its own spawn selection. During pre-init
 * it stores itself and registers on those presets. calculateSpawnActions asks the spawner for one
 * weighted SpawnInfo per location. It then repeatedly makes a rarity-weighted pick, builds a spawn
 * action, and drops the chosen location and, for ticking spawners, nearby ones.
 * getAdjustedRarities separately totals rarities per SpawnInfo across locations.
 */
package com.zalralio.oldselectionalgorithm;

import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;
import com.pixelmonmod.pixelmon.api.spawning.SpawnAction;
import com.pixelmonmod.pixelmon.api.spawning.SpawnInfo;
import com.pixelmonmod.pixelmon.api.spawning.SpawnLocation;
import com.pixelmonmod.pixelmon.api.spawning.SpawnSet;
import com.pixelmonmod.pixelmon.api.spawning.archetypes.spawners.TickingSpawner;
import com.pixelmonmod.pixelmon.api.spawning.calculators.ISelectionAlgorithm;
import com.pixelmonmod.pixelmon.spawning.PixelmonSpawning;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.Tuple;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "oldselectionalgorithm", name = "OldSelectionAlgorithm", version = "1.0.0", acceptableRemoteVersions = "*", dependencies = "required-after:pixelmon", acceptedMinecraftVersions = "[1.12.2]")
public class OldSelectionAlgorithm implements ISelectionAlgorithm {
    /**
     * Assigned only in onPreInit, so it is null until Forge pre-initialization has run.
     */
    public static OldSelectionAlgorithm INSTANCE;

    @Mod.EventHandler
    public void onPreInit(FMLPreInitializationEvent event) {
        INSTANCE = this;
        setPresetAlgorithms();
    }

    public void setPresetAlgorithms() {
        // Each preset's selection algorithm is replaced by this instance.
        PixelmonSpawning.trackingSpawnerPreset.setSelectionAlgorithm(this);
        PixelmonSpawning.fishingPreset.setSelectionAlgorithm(this);
        PixelmonSpawning.headbuttPreset.setSelectionAlgorithm(this);
        PixelmonSpawning.caverockPreset.setSelectionAlgorithm(this);
        PixelmonSpawning.pixelmonDoubleGrassPreset.setSelectionAlgorithm(this);
        PixelmonSpawning.sweetScentPreset.setSelectionAlgorithm(this);
    }

    @Override
    public List<SpawnAction<? extends Entity>> calculateSpawnActions(AbstractSpawner spawner, List<SpawnSet> spawnSets, List<SpawnLocation> spawnLocations) {
        // A null value means no capacity or per-pass limit and no distance pruning apply.
        TickingSpawner tickingSpawner = spawner instanceof TickingSpawner ? (TickingSpawner) spawner : null;

        ArrayList<SpawnAction<? extends Entity>> toSpawn = new ArrayList<>();
        // Each location holds at most one SpawnInfo, and only locations with a non-null weighted
        // pick are kept.
        HashMap<SpawnLocation, SpawnInfo> potentialSpawns = new HashMap<>();
        // Rarities are computed once per pair; pairs whose location has left potentialSpawns are
        // only removed lazily during the scan below.
        Map<Tuple<SpawnInfo, SpawnLocation>, Float> adjustedRarities = new HashMap<>();
        for (SpawnLocation spawnLocation : spawnLocations) {
            SpawnInfo weightedSpawnInfo = spawner.getWeightedSpawnInfo(spawnLocation);
            if (weightedSpawnInfo != null) {
                potentialSpawns.put(spawnLocation, weightedSpawnInfo);
                adjustedRarities.put(new Tuple<>(weightedSpawnInfo, spawnLocation), weightedSpawnInfo.getAdjustedRarity(spawnLocation));
            }
        }

        // With a ticking spawner, each pass needs room for one more action and fewer than
        // spawnsPerPass actions so far. With spawnsPerPass 2, the loop ends after two actions are
        // added. A null action adds nothing, but its location is still removed, so the loop still
        // progresses.
        while (!potentialSpawns.isEmpty() && (tickingSpawner == null || tickingSpawner.hasCapacity(toSpawn.size() + 1) && toSpawn.size() < tickingSpawner.spawnsPerPass)) {

            // Weighted random pick over the remaining rarities
            float raritySum = 0.0f;
            for (Map.Entry<Tuple<SpawnInfo, SpawnLocation>, Float> entry : adjustedRarities.entrySet()) {
                raritySum += entry.getValue();
            }
            // Cumulative selection: with rarities 10 and 30 (sum 40), a draw of 25 passes the
            // first entry (total 10) and picks the second (total 40). Map order varies, but the
            // chance stays proportional to rarity.
            float chosenSum = RandomHelper.getRandomNumberBetween(0.0f, raritySum);
            raritySum = 0.0f;
            Iterator<Map.Entry<Tuple<SpawnInfo, SpawnLocation>, Float>> it = adjustedRarities.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Tuple<SpawnInfo, SpawnLocation>, Float> entry = it.next();
                // Pairs whose location was already chosen or pruned are discarded and add nothing
                // to the running total.
                if (!potentialSpawns.keySet().contains(entry.getKey().func_76340_b())) {
                    it.remove();
                    continue;
                }
                raritySum += entry.getValue();
                if (raritySum >= chosenSum) {
                    SpawnInfo spawn = entry.getKey().func_76341_a();
                    SpawnLocation chosenLocation = entry.getKey().func_76340_b();
                    SpawnAction<? extends Entity> action = spawn.construct(spawner, chosenLocation);
                    // The chosen position is kept for the distance test in the lambda below.
                    BlockPos.MutableBlockPos pos = chosenLocation.location.pos;
                    if (action != null) {
                        toSpawn.add(action);
                    }

                    // Removing both the pair and its location stops the same spot from being
                    // picked again.
                    it.remove();
                    potentialSpawns.remove(chosenLocation);
                    // Drop remaining locations that are too close to the chosen one
                    potentialSpawns.keySet().removeIf(otherLocation -> {
                        if (tickingSpawner == null) {
                            return false;
                        }
                        // Worlds are compared by reference, so locations in another world are
                        // never pruned.
                        if (otherLocation.location.world != chosenLocation.location.world) {
                            return false;
                        }
                        // A location is pruned only when the func_185332_f value against the
                        // chosen position is below minDistBetweenSpawns.
                        if (otherLocation.location.pos.func_185332_f(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) >= tickingSpawner.minDistBetweenSpawns) {
                            return false;
                        }

                        return true;
                    });
                    // Only one pick is made per scan, so the next pass re-sums rarities over the
                    // smaller set.
                    break;
                }
            }
        }

        return toSpawn;
    }

    /**
     * Totals each SpawnInfo's adjusted rarity over every location it appears in. Entries with a
     * positive percentage are skipped, while null or non-positive percentages count. For example,
     * the same info at two locations with 5 and 7 gives 12.
     */
    public Map<SpawnInfo, Float> getAdjustedRarities(AbstractSpawner spawner, Map<SpawnLocation, List<SpawnInfo>> possibleSpawns) {
        HashMap<SpawnInfo, Float> adjustedRarities = new HashMap<>();
        for (SpawnLocation spawnLocation : possibleSpawns.keySet()) {
            for (SpawnInfo spawnInfo : possibleSpawns.get(spawnLocation)) {
                if (spawnInfo.percentage != null && spawnInfo.percentage > 0.0f) {
                    continue;
                }
                float adjusted = spawnInfo.getAdjustedRarity(spawnLocation);
                if (adjustedRarities.containsKey(spawnInfo)) {
                    adjusted += adjustedRarities.get(spawnInfo);
                }
                adjustedRarities.put(spawnInfo, adjusted);
            }
        }
        return adjustedRarities;
    }
}
