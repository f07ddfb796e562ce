package com.velvomex.android.sds.compose.components.element.carousel.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.SdsTheme

object CarouselColors {
    /**
     * true yields highlight and false yields muted.
     */
    @Composable
    fun selectedColor(selected: Boolean): Color =
        if (selected) SdsTheme.colors.highlight else SdsTheme.colors.muted

    /**
     * Despite the name, true yields subdued and false yields accent. Callers pass the selection
     * flag here, not its negation.
     */
    @Composable
    fun unselectedColor(selected: Boolean): Color =
        if (selected) SdsTheme.colors.subdued else SdsTheme.colors.accent

    /**
     * isActive chooses between itemColor and unselectedColor, and both receive isSelected.
     */
    @Composable
    fun indicatorColor(isActive: Boolean, isSelected: Boolean): Color =
        if (isActive) itemColor(isSelected) else unselectedColor(isSelected)

    /**
     * true yields the emphasis colour and false yields the foreground colour.
     */
    @Composable
    fun itemColor(selected: Boolean): Color =
        if (selected) SdsTheme.colors.emphasis else SdsTheme.colors.foreground
}
