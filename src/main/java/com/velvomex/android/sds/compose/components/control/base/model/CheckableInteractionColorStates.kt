/*
 * Holds one checked/enabled colour set for each interaction: default, focus, hover and press.
 */
package com.velvomex.android.sds.compose.components.control.base.model

internal data class CheckableInteractionColorStates(
    val default: CheckableColorState,
    val focus: CheckableColorState,
    val hover: CheckableColorState,
    val press: CheckableColorState,
)
