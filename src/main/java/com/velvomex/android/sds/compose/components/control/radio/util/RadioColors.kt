/*
 * Supplies the radio's colour sets and sizes. Radio takes colors() when enabled and
 * disabledColors() when not, passes that set to rememberControlColorState along with checked,
 * enabled and its interaction source, and sizes its ring, dot and border from RadioDimensions.
 */
package com.velvomex.android.sds.compose.components.control.radio.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.control.base.model.CheckableColorState
import com.velvomex.android.sds.compose.components.control.base.model.CheckableInteractionColorStates
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Single instance holding the radio colour sets. Every colour is read from SdsTheme.
 */
internal object RadioColors {

    /**
     * The four colours are passed by position. Foreground comes first and the low-opacity overlay
     * third, as in uncheckedColors. Transparent fills the second and fourth positions, the only
     * places where the two sets differ.
     */
    @Composable
    private fun checkedColors(): CheckableColorState = CheckableColorState(
        SdsTheme.colors.foreground,
        Color.Transparent,
        SdsTheme.colors.overlay.copy(alpha = SdsTheme.opacity.low),
        Color.Transparent,
    )

    @Composable
    private fun uncheckedColors(): CheckableColorState = CheckableColorState(
        SdsTheme.colors.foreground,
        SdsTheme.colors.uncheckedFill,
        SdsTheme.colors.overlay.copy(alpha = SdsTheme.opacity.low),
        SdsTheme.colors.overlay.copy(alpha = SdsTheme.opacity.low),
    )

    /** All four interaction states get an identical checked set. */
    @Composable
    fun colors(): CheckableInteractionColorStates =
        CheckableInteractionColorStates(checkedColors(), checkedColors(), checkedColors(), checkedColors())

    /**
     * Radio uses this set whenever enabled is false, checked or not, so a disabled radio gets
     * uncheckedColors in all four interaction states.
     */
    @Composable
    fun disabledColors(): CheckableInteractionColorStates =
        CheckableInteractionColorStates(uncheckedColors(), uncheckedColors(), uncheckedColors(), uncheckedColors())

    /**
     * These sizes are fixed.
     */
    object RadioDimensions {
        // Radio draws its dot at outerSize (12) inside a ring box of innerSize (24), so the dot
        // spans half the ring.
        val outerSize: Dp = 12.dp
        val innerSize: Dp = 24.dp
        val borderWidth: Dp = 2.dp
    }
}
