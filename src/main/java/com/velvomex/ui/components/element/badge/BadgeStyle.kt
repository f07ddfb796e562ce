/*
 * Maps each badge style to theme colors for its background and its label, with separate handling
 * for the disabled state.
 */
package com.velvomex.ui.components.element.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.SdsTheme

enum class BadgeStyle {
    Neutral,
    Warning,
    Success,
    Fail,
    Brand;

    @Composable
    internal fun makeBackgroundColorFromStyle(enabled: Boolean): Color = if (enabled) {
        when (this) {
            Neutral -> SdsTheme.colors.neutralBackground()
            Warning -> SdsTheme.colors.warningBackground()
            Success -> SdsTheme.colors.successBackground()
            Fail -> SdsTheme.colors.failBackground()
            Brand -> SdsTheme.colors.brandBackground()
        }
    } else {
        // A disabled Neutral badge uses its own theme color. The other four styles reuse their
        // enabled background and replace its alpha with the disabled background opacity.
        when (this) {
            Neutral -> SdsTheme.colors.neutralDisabledBackground()
            Warning -> SdsTheme.colors.warningBackground().copy(SdsTheme.opacities.disabledBackground())
            Success -> SdsTheme.colors.successBackground().copy(SdsTheme.opacities.disabledBackground())
            Fail -> SdsTheme.colors.failBackground().copy(SdsTheme.opacities.disabledBackground())
            Brand -> SdsTheme.colors.brandBackground().copy(SdsTheme.opacities.disabledBackground())
        }
    }

    /**
     * The hue does not depend on enabled. For every style, a disabled badge only has its alpha
     * replaced by the disabled text opacity.
     */
    @Composable
    internal fun makeTextColorFromStyle(enabled: Boolean): Color = when (this) {
        Neutral -> SdsTheme.colors.neutralText()
        Warning -> SdsTheme.colors.warningText()
        Success -> SdsTheme.colors.successText()
        Fail -> SdsTheme.colors.failText()
        Brand -> SdsTheme.colors.brandText()
    }.let {
        if (!enabled) it.copy(SdsTheme.opacities.disabledText())
        else it
    }
}
