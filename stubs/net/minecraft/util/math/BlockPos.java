// Stand-in for Minecraft's block position.
package net.minecraft.util.math;

/**
 * Unlike Minecraft's BlockPos, equals and hashCode are not overridden, so equality is identity.
 */
public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public double func_185332_f(int x, int y, int z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) {
            super(x, y, z);
        }
    }
}
