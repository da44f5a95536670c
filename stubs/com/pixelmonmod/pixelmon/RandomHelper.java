// Stand-in for Pixelmon's random helper.
package com.pixelmonmod.pixelmon;

import java.util.Random;

public class RandomHelper {
    private static final Random RANDOM = new Random();

    public static float getRandomNumberBetween(float min, float max) {
        return min + RANDOM.nextFloat() * (max - min);
    }
}
