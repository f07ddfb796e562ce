package com.velvomex.android.sds.compose.components.button.buttonlink.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The colours of one link button variant. A link has no container, so both container colours are
 * transparent.
 */
class ButtonLinkColorSet(
    private val content: Color,
    private val contentPressed: Color,
    private val contentDisabled: Color,
) {
    fun contentColor(): Color = content

    fun containerColor(): Color = Color.Transparent

    fun contentColorPressed(): Color = contentPressed

    fun containerColorPressed(): Color = Color.Transparent

    fun contentColorDisabled(): Color = contentDisabled
}

/**
 * The link button colours by variant: link-coloured, primary text, and inverse text; all take the
 * disabled text colour when disabled.
 */
object ButtonLinkColors {
    @Composable
    fun primary(): ButtonLinkColorSet =
        ButtonLinkColorSet(SdsTheme.colors.textLink(), SdsTheme.colors.interactiveDefault(), SdsTheme.colors.textDisabled())

    @Composable
    fun secondary(): ButtonLinkColorSet =
        ButtonLinkColorSet(SdsTheme.colors.textPrimary(), SdsTheme.colors.textEnable(), SdsTheme.colors.textDisabled())

    @Composable
    fun inverse(): ButtonLinkColorSet =
        ButtonLinkColorSet(SdsTheme.colors.textPrimaryInverse(), SdsTheme.colors.textPrimaryInverse(), SdsTheme.colors.textDisabled())
}

/**
 * A link button is at least the 48dp touch target wide.
 */
object ButtonLinkDimensions {
    val minWidth: Dp = LinkButtonDimens.minHeight
}
