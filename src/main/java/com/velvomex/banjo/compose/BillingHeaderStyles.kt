package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Colors of the plan table: its background, the selected column's highlight and the row text.
 */
object BillingHeaderStyles {
    val tableSubtitleBackgroundColor: Color
        @Composable get() = SdsTheme.colors.background

    val tableSubtitleColor: Color
        @Composable get() = SdsTheme.colors.selectedColumn

    val tableRowColor: Color
        @Composable get() = SdsTheme.colors.rowText
}
