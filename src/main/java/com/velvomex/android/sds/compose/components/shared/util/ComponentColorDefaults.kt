package com.velvomex.android.sds.compose.components.shared.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.shared.model.InteractionColors
import com.velvomex.tokenexpress.compose.SdsTheme

object ComponentColorDefaults {
    /**
     * The state-layer colour at the interaction opacities over a transparent default. The colour
     * and both opacities are read from SdsTheme during composition, so the result follows the
     * active theme and is not cached.
     */
    @Composable
    fun colors(): InteractionColors = InteractionColors(
        Color.Transparent,
        SdsTheme.colors.stateLayer.copy(alpha = SdsTheme.opacity.primary()),
        SdsTheme.colors.stateLayer.copy(alpha = SdsTheme.opacity.secondary()),
        SdsTheme.colors.stateLayer.copy(alpha = SdsTheme.opacity.secondary()),
    )

    /**
     * The state layer colours of a control, as [colors] gives them.
     */
    val stateLayerColors: InteractionColors
        @Composable get() = colors()

    @Composable
    fun interactionColors(): InteractionColors = colors()
}

/**
 * The state layer colour of [colors] for the current interaction of [interactionSource].
 */
@Composable
internal fun rememberStateLayerColor(
    colors: InteractionColors,
    interactionSource: androidx.compose.foundation.interaction.InteractionSource,
) = colors.rememberInteractionColor(interactionSource)
