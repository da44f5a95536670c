// The host's part, as Forge and Pixelmon would play it: loads the mod, then runs spawner passes through it.
import static com.pixelmonmod.pixelmon.spawning.PixelmonSpawning.*;

import com.pixelmonmod.pixelmon.api.spawning.*;
import com.zalralio.oldselectionalgorithm.OldSelectionAlgorithm;
import java.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class SpawnExample {
    public static void main(String[] args) {
        // Has to run before any pass: the test loadInstallsTheModInEveryPreset expects pre-init to
        // make this mod INSTANCE and every preset's selectionAlgorithm.
        new OldSelectionAlgorithm().onPreInit(new FMLPreInitializationEvent());
        List<SpawnLocation> locations = new ArrayList<>();
        for (int x : new int[] {0, 2, 4, 20, 40, -1}) {
            // x -1 goes to the nether, so although it is one block from x 0, it is in another
            // world and escapes same-world culling.
            locations.add(new SpawnLocation(x < 0 ? "nether" : "overworld", new BlockPos.MutableBlockPos(x, 64, 0)));
        }
        // byPercentage never joins the spawn set; it only feeds the adjusted-rarity map at the
        // end.
        SpawnInfo common = new SpawnInfo(30), rare = new SpawnInfo(10), byPercentage = new SpawnInfo(50);
        byPercentage.percentage = 10f;
        SpawnSet set = new SpawnSet();
        set.spawnInfos.addAll(Arrays.asList(common, rare));
        trackingSpawnerPreset.capacity = 4;
        trackingSpawnerPreset.spawnsPerPass = 3;
        // x 0, 2 and 4 are all under 5 apart, so one spawn among them culls the other two, and
        // spawnsPerPass caps this pass at three actions.
        trackingSpawnerPreset.minDistBetweenSpawns = 5;
        for (AbstractSpawner spawner : Arrays.asList(trackingSpawnerPreset, fishingPreset)) {
            spawner.spawnSets.add(set);
            System.out.println(spawner == fishingPreset ? "fishing pass:" : "tracking pass:");
            for (SpawnAction<?> action : spawner.selectionAlgorithm.calculateSpawnActions(spawner, spawner.spawnSets, locations)) {
                BlockPos pos = action.spawnLocation.location.pos;
                System.out.printf("  rarity %.0f at %d %d %d in the %s%n", action.spawnInfo.rarity, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), action.spawnLocation.location.world);
            }
        }
        Map<SpawnLocation, List<SpawnInfo>> possible = new HashMap<>();
        locations.forEach(location -> possible.put(location, Arrays.asList(common, rare, byPercentage)));
        System.out.println("adjusted rarities over the six locations:");
        // The test expects per-entry sums with percentage entries left out, so rarity 30 totals
        // 180, rarity 10 totals 60, and byPercentage is absent.
        OldSelectionAlgorithm.INSTANCE.getAdjustedRarities(fishingPreset, possible).forEach((info, total) -> System.out.printf("  rarity %.0f: %.0f%n", info.rarity, total));
    }
}
