/*
 * Checks the mod's selection algorithm against the stub spawners. Each test instance runs pre-init
 * in its constructor, so INSTANCE and each preset point at that instance's mod. pass() loads one
 * entry into a spawner and collects the locations its actions use, and the tests assert on those
 * locations or on adjusted-rarity totals. Presets are static, so limits set on the tracking preset
 * in one test stay set for later ones.
 */
package com.zalralio.oldselectionalgorithm;

import static com.pixelmonmod.pixelmon.spawning.PixelmonSpawning.*;
import static org.junit.Assert.*;

import com.pixelmonmod.pixelmon.api.spawning.*;
import java.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import org.junit.Test;

public class OldSelectionAlgorithmTest {
    private final OldSelectionAlgorithm mod = new OldSelectionAlgorithm();
    private final Object world = "overworld";

    public OldSelectionAlgorithmTest() {
        mod.onPreInit(new FMLPreInitializationEvent());
    }

    private static SpawnLocation at(Object world, int x) {
        return new SpawnLocation(world, new BlockPos.MutableBlockPos(x, 64, 0));
    }

    /**
     * Swaps in one set holding only info and fails if two actions share a location; SpawnLocation
     * has no equals, so that is by identity.
     */
    private static Set<SpawnLocation> pass(AbstractSpawner spawner, SpawnInfo info, SpawnLocation... locations) {
        spawner.spawnSets = Collections.singletonList(new SpawnSet());
        spawner.spawnSets.get(0).spawnInfos.add(info);
        Set<SpawnLocation> spawned = new HashSet<>();
        for (SpawnAction<?> action : spawner.selectionAlgorithm.calculateSpawnActions(spawner, spawner.spawnSets, Arrays.asList(locations))) {
            assertTrue(spawned.add(action.spawnLocation));
        }
        return spawned;
    }

    @Test
    public void loadInstallsTheModInEveryPreset() {
        assertSame(mod, OldSelectionAlgorithm.INSTANCE);
        for (AbstractSpawner preset : Arrays.asList(trackingSpawnerPreset, fishingPreset, headbuttPreset, caverockPreset, pixelmonDoubleGrassPreset, sweetScentPreset)) {
            assertSame(mod, preset.selectionAlgorithm);
        }
    }

    @Test
    public void plainPassSpawnsOnceAtEveryLocationThatCanSpawn() {
        SpawnLocation a = at(world, 0), b = at(world, 1), barren = at(world, 50);
        // barren reports rarity 0, so no entry can be picked there.
        SpawnInfo info = new SpawnInfo(5) {
            @Override
            public float getAdjustedRarity(SpawnLocation location) {
                return location == barren ? 0 : rarity;
            }
        };
        // The fishing preset has no distance limit, so a and b, one block apart, both spawn.
        assertEquals(new HashSet<>(Arrays.asList(a, b)), pass(fishingPreset, info, a, b, barren));
    }

    @Test
    public void tickingPassCullsNeighboursInTheSameWorldAndStopsAtCapacityAndPerPassLimit() {
        trackingSpawnerPreset.spawnsPerPass = 10;
        trackingSpawnerPreset.capacity = 10;
        trackingSpawnerPreset.minDistBetweenSpawns = 5;
        SpawnLocation elsewhere = at("nether", 0);
        // x 0 and 3 are under 5 apart in one world, so only one spawns; the nether location is not
        // culled, giving 2.
        Set<SpawnLocation> spawned = pass(trackingSpawnerPreset, new SpawnInfo(5), at(world, 0), at(world, 3), elsewhere);
        assertEquals(2, spawned.size());
        assertTrue(spawned.contains(elsewhere));
        trackingSpawnerPreset.capacity = 2;
        // Locations 10 apart are not culled, so only capacity 2 stops this pass.
        assertEquals(2, pass(trackingSpawnerPreset, new SpawnInfo(5), at(world, 0), at(world, 10), at(world, 20)).size());
        trackingSpawnerPreset.spawnsPerPass = 1;
        assertEquals(1, pass(trackingSpawnerPreset, new SpawnInfo(5), at(world, 0), at(world, 10), at(world, 20)).size());
    }

    @Test
    public void nullActionStillUsesUpItsLocation() {
        SpawnInfo info = new SpawnInfo(5) {
            @Override
            public SpawnAction<?> construct(AbstractSpawner spawner, SpawnLocation location) {
                return null;
            }
        };
        // Both locations have a positive-rarity entry, yet a null action must not be returned.
        assertTrue(pass(fishingPreset, info, at(world, 0), at(world, 1)).isEmpty());
    }

    @Test
    public void adjustedRaritiesSumPerEntryAndSkipPercentages() {
        SpawnLocation a = at(world, 0);
        SpawnInfo info = new SpawnInfo(7) {
            @Override
            public float getAdjustedRarity(SpawnLocation location) {
                return location == a ? 5 : rarity;
            }
        };
        SpawnInfo byPercentage = new SpawnInfo(9);
        byPercentage.percentage = 50f;
        Map<SpawnLocation, List<SpawnInfo>> possible = new HashMap<>();
        possible.put(a, Arrays.asList(info, byPercentage));
        possible.put(at(world, 10), Collections.singletonList(info));
        // At a the entry counts 5 and at x 10 its base 7, summing to 12; byPercentage has a
        // percentage, so it gets no key.
        assertEquals(Collections.singletonMap(info, 12f), mod.getAdjustedRarities(fishingPreset, possible));
    }
}
