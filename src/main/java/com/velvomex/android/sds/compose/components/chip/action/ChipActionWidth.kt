package com.velvomex.android.sds.compose.components.chip.action

import androidx.compose.ui.unit.Dp

/**
 * Chip action fill modes
 */
sealed class ChipActionWidth {
    /**
     * Fixed width chip
     */
    data class Fixed(val width: Dp) : ChipActionWidth()

    /**
     * "Hugs" the text value snuggly **(default)**
     */
    data object Hug : ChipActionWidth()
}
