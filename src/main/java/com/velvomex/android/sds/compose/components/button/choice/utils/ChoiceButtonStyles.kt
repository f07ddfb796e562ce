package com.velvomex.android.sds.compose.components.button.choice.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.compositeOver
import com.velvomex.android.sds.compose.components.shared.model.InteractionColors
import com.velvomex.android.sds.compose.components.shared.model.StateColors
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Picks the selected or unselected color set and combines each interaction color with that set's
 * default color.
 */
object ChoiceButtonStyles {
    /**
     * Only the default color is combined with the theme background. Focus, hover and press stay as
     * borderSelected with a theme opacity applied.
     */
    @Composable
    private fun selectedColors(): InteractionColors = InteractionColors(
        defaultColor = SdsTheme.colors.feedbackSelected().copy(alpha = SdsTheme.opacity.disabled())
            .compositeOver(SdsTheme.colors.background()),
        focusColor = SdsTheme.colors.borderSelected().copy(alpha = SdsTheme.opacity.focus()),
        hoverColor = SdsTheme.colors.borderSelected().copy(alpha = SdsTheme.opacity.hover()),
        pressColor = SdsTheme.colors.borderSelected().copy(alpha = SdsTheme.opacity.hover()),
    )

    /**
     * The default is containerFeedback used as is, and the interaction colors are borderBase at
     * theme opacities.
     */
    @Composable
    private fun unselectedColors(): InteractionColors = InteractionColors(
        defaultColor = SdsTheme.colors.containerFeedback(),
        focusColor = SdsTheme.colors.borderBase().copy(alpha = SdsTheme.opacity.focus()),
        hoverColor = SdsTheme.colors.borderBase().copy(alpha = SdsTheme.opacity.hover()),
        pressColor = SdsTheme.colors.borderBase().copy(alpha = SdsTheme.opacity.hover()),
    )

    @Composable
    fun createColors(isSelected: Boolean): StateColors {
        val colors = if (isSelected) selectedColors() else unselectedColors()
        return StateColors(
            defaultColor = colors.defaultColor,
            focusColor = colors.focusColor.compositeOver(colors.defaultColor),
            hoverColor = colors.hoverColor.compositeOver(colors.defaultColor),
            pressColor = colors.pressColor.compositeOver(colors.defaultColor),
        )
    }
}
