package com.velvomex.android.sds.compose.components.chip.action

/**
 * Variants for [ChipAction]
 */
enum class ChipActionVariant {
    /**
     * Outline always has a border; Secondary gets one only when selected.
     */
    Outline,
    Secondary
}
