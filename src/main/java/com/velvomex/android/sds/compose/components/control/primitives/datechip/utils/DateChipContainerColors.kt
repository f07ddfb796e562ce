package com.velvomex.android.sds.compose.components.control.primitives.datechip.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.shared.model.InteractionColors
import com.velvomex.tokenexpress.compose.SdsTheme

object DateChipContainerColors {
    /**
     * A transparent background; the interaction colours all start from
     * interactionProminentDefault, and focus uses the hovered opacity, so focus and hover match.
     */
    @Composable
    fun colors(): InteractionColors = InteractionColors(
        defaultColor = Color.Transparent,
        focusColor = SdsTheme.colors.interactionProminentDefault.copy(alpha = SdsTheme.opacity.hovered()),
        hoverColor = SdsTheme.colors.interactionProminentDefault.copy(alpha = SdsTheme.opacity.hovered()),
        pressColor = SdsTheme.colors.interactionProminentDefault.copy(alpha = SdsTheme.opacity.pressed()),
    )
}
