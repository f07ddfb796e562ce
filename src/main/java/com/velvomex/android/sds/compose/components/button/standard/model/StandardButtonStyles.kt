package com.velvomex.android.sds.compose.components.button.standard.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStates
import com.velvomex.android.sds.compose.components.shared.model.InteractionColors
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The colour styles of the standard button. Each style gives the container and content colours
 * plus the two disabled ones; the focused, hovered and pressed colours fall back to the base pair.
 */
object StandardButtonStyles {

    @Composable
    fun primaryStyle(): ButtonColorStates = ButtonColorStates(
        SdsTheme.colors.backgroundAction(),
        SdsTheme.colors.textDisabled(),
        SdsTheme.colors.textPrimaryInverse().copy(alpha = SdsTheme.opacity.focus()),
        SdsTheme.colors.textPrimaryInverse().copy(alpha = SdsTheme.opacity.disabled()),
    )

    @Composable
    fun secondaryStyle(): ButtonColorStates = ButtonColorStates(
        SdsTheme.colors.backgroundActionSecondary(),
        SdsTheme.colors.textPrimaryInverse(),
        SdsTheme.colors.textPrimaryInverse().copy(alpha = SdsTheme.opacity.focus()),
        SdsTheme.colors.textPrimaryInverse().copy(alpha = SdsTheme.opacity.disabled()),
    )

    @Composable
    fun tertiaryStyle(): ButtonColorStates = ButtonColorStates(
        Color.Transparent,
        SdsTheme.colors.textSelected(),
        Color.Transparent,
        SdsTheme.colors.textDisabled().copy(alpha = SdsTheme.opacity.disabled()),
    )

    @Composable
    fun destructiveStyle(): ButtonColorStates = ButtonColorStates(
        SdsTheme.colors.backgroundError(),
        SdsTheme.colors.textErrorInverse(),
        SdsTheme.colors.textDisabled().copy(alpha = SdsTheme.opacity.focus()),
        SdsTheme.colors.textDisabled().copy(alpha = SdsTheme.opacity.disabled()),
    )

    @Composable
    fun ghostStyle(): ButtonColorStates = ButtonColorStates(
        SdsTheme.colors.containerFeedback(),
        SdsTheme.colors.borderBase(),
        SdsTheme.colors.textDisabled().copy(alpha = SdsTheme.opacity.focus()),
        SdsTheme.colors.textDisabled().copy(alpha = SdsTheme.opacity.disabled()),
    )

    @Composable
    fun inverseStyle(): ButtonColorStates = ButtonColorStates(
        Color.Transparent,
        SdsTheme.colors.textSelected(),
        Color.Transparent,
        SdsTheme.colors.textDisabled().copy(alpha = SdsTheme.opacity.disabled()),
    )

    /**
     * Disabled text takes the disabled opacity; enabled text is the plain enabled colour.
     */
    @Composable
    fun textColor(isEnabled: Boolean): Color =
        if (!isEnabled) {
            SdsTheme.colors.textDisabled().copy(alpha = SdsTheme.opacity.disabled())
        } else {
            SdsTheme.colors.textEnable()
        }

    /**
     * Every member returns a transparent default plus the interaction colours taken from one
     * theme colour at the focus and hover opacities.
     */
    object StandardButtonColors {
        @Composable
        fun defaultColors(): InteractionColors = over(SdsTheme.colors.textDisabled())

        @Composable
        fun hoverColors(): InteractionColors = over(SdsTheme.colors.textPrimaryInverse())

        @Composable
        fun pressedColors(): InteractionColors = over(SdsTheme.colors.textEnable())

        @Composable
        fun focusedColors(): InteractionColors = over(SdsTheme.colors.textErrorInverse())

        @Composable
        fun disabledColors(): InteractionColors = over(SdsTheme.colors.textSelected())

        @Composable
        fun loadingColors(): InteractionColors = over(SdsTheme.colors.textSelected())

        @Composable
        private fun over(color: Color): InteractionColors = InteractionColors(
            Color.Transparent,
            color.copy(alpha = SdsTheme.opacity.hover()),
            color.copy(alpha = SdsTheme.opacity.focus()),
            color.copy(alpha = SdsTheme.opacity.hover()),
        )
    }
}
