// Stand-in for Pixelmon's spawn location.
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.util.math.BlockPos;

public class SpawnLocation {
    public final Location location = new Location();

    public SpawnLocation(Object world, BlockPos.MutableBlockPos pos) {
        location.world = world;
        location.pos = pos;
    }

    public static class Location {
        public Object world;
        public BlockPos.MutableBlockPos pos;
    }
}
