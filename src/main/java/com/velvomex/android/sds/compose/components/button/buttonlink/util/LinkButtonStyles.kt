package com.velvomex.android.sds.compose.components.button.buttonlink.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStates
import com.velvomex.android.sds.compose.components.shared.util.ColorBlending
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Each style blends a content token toward a second theme token, using a theme opacity as the
 * blend fraction.
 */
object LinkButtonStyles {

    // Blends the two colors in ARGB int form and converts the result back to a color.
    private fun blend(color: Color, endColor: Color, fraction: Float): Color =
        Color(ColorBlending.blend(color.toArgb(), endColor.toArgb(), fraction))

    /**
     * Hover, focus and press sit in the focused, hovered and pressed content slots, in that order;
     * the container colours keep the transparent default.
     */
    @Composable
    private fun style(content: Color, end: Color, disabled: Color): ButtonColorStates = ButtonColorStates(
        containerColor = Color.Transparent,
        contentColor = content,
        disabledContentColor = disabled,
        focusedContentColor = blend(content, end, SdsTheme.opacity.hover()),
        hoverContentColor = blend(content, end, SdsTheme.opacity.focus()),
        pressedContentColor = blend(content, end, SdsTheme.opacity.hover()),
    )

    /**
     * Content is textLink, and the focus, hover and press colors blend textLink toward
     * interactiveDefault. The disabled color is borderBase used as is, with no opacity applied.
     */
    @Composable
    fun createDefaultStyle(): ButtonColorStates =
        style(SdsTheme.colors.textLink(), SdsTheme.colors.interactiveDefault(), SdsTheme.colors.borderBase())

    /**
     * Content is interactiveDefault, and the interaction colors blend it toward borderUtility.
     */
    @Composable
    fun createDisabledStyle(): ButtonColorStates = style(
        SdsTheme.colors.interactiveDefault(),
        SdsTheme.colors.borderUtility(),
        SdsTheme.colors.textDisabled().copy(alpha = SdsTheme.opacity.disabled()),
    )

    /**
     * Content is textSelected, and the interaction colors blend it toward interactivePress. The
     * disabled color matches the one in createDisabledStyle.
     */
    @Composable
    fun createPressedStyle(): ButtonColorStates = style(
        SdsTheme.colors.textSelected(),
        SdsTheme.colors.interactivePress(),
        SdsTheme.colors.textDisabled().copy(alpha = SdsTheme.opacity.disabled()),
    )
}
