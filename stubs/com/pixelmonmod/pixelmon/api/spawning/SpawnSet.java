// Stand-in for Pixelmon's spawn set.
package com.pixelmonmod.pixelmon.api.spawning;

import java.util.ArrayList;
import java.util.List;

public class SpawnSet {
    public List<SpawnInfo> spawnInfos = new ArrayList<>();
}
