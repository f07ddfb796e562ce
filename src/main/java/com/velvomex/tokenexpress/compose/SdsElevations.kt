package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Defines the elevation parameters in the design system.
 */
@Immutable
data class SdsElevations(
    val elevationBottom1: List<Dp>,
    private val elevationBottom2: List<Dp>,
    private val elevationBottom3: List<Dp>,
    private val elevationBottom4: List<Dp>,
    private val elevationBottom5: List<Dp>,
    private val elevationTop: List<Dp>
) {
    /** The colour of a low shadow, as toasts cast it. */
    val low: Color get() = Color(0x29000000)
}
