package com.velvomex.android.sds.compose.components.loader.base.model

/**
 * Represents color configuration for multiple rotating rings.
 *
 * This class allows setting custom colors for up to four phases of the loader
 * animation. If only one color is provided, it will be reused for all phases.
 *
 * @param phase1 The color for the first phase (required).
 * @param phase2 The color for the second phase (optional). Defaults to phase1.
 * @param phase3 The color for the third phase (optional). Defaults to phase2.
 * @param phase4 The color for the fourth phase (optional). Defaults to phase3.
 */

class RingColors(
    private val phase1: RingColor,
    private val phase2: RingColor = phase1,
    private val phase3: RingColor = phase2,
    private val phase4: RingColor = phase3
) {
    /**
     * Returns the color to use for a given index in a four-phase loader.
     *
     * @param index Phase index, taken modulo 4; negative remainders fall back to phase1.
     * @return The corresponding [RingColor] for that animation phase.
     */

    fun getColorAt(index: Int): RingColor {
        // Kotlin's % keeps the dividend's sign. So 5 % 4 is 1, giving phase2, and 4 or 8 wrap back
        // to phase1. But -1 % 4 is -1, which hits else and returns phase1 instead of phase4.
        return when (index % 4) {
            0 -> phase1
            1 -> phase2
            2 -> phase3
            3 -> phase4
            else -> phase1
        }
    }
}
