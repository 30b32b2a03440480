/*
 * Stand-in for the TextDrawable library's ColorGenerator (com.amulyakhare.textdrawable.util),
 * which no registry here serves. It holds only what ListViewAdapter calls: a colour from a fixed
 * palette, chosen from a key, so that one key always gets one colour.
 */
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;

public class ColorGenerator {

    // Darker material shades, so that white text stays readable on each of them.
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xFFD32F2F, 0xFFC2185B, 0xFF7B1FA2, 0xFF512DA8, 0xFF303F9F, 0xFF1976D2,
            0xFF0288D1, 0xFF00796B, 0xFF388E3C, 0xFF689F38, 0xFFF57C00, 0xFF5D4037));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        // For negative hashes, floorMod picks another index than the library's Math.abs.
        return colors.get(Math.floorMod(key.hashCode(), colors.size()));
    }
}
