/*
 * Maps each allowed sticky box background choice to a color from the current SdsTheme, so the
 * color can only be resolved while composing.
 */
package com.velvomex.android.sds.compose.components.element.stickybox.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Defines the accepted sticky box background colors
 *
 */
enum class StickyBoxBackgroundColor {
    Background,
    ContainerLow,

    ;

    @Composable
    fun getBackgroundColorFromType(): Color =
        when (this) {
            Background -> SdsTheme.colors.background
            ContainerLow -> SdsTheme.colors.containerLow
        }
}
