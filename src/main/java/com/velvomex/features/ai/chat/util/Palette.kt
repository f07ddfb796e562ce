package com.velvomex.features.ai.chat.util

import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.shared.model.StateColors
import com.velvomex.tokenexpress.compose.SdsTheme

/** The AI chat entry button's background per state: the theme's accent surface, the interactive colour when pressed. */
internal object Palette {
    @Composable
    fun entryButtonColors(): StateColors = StateColors(
        defaultColor = SdsTheme.colors.surfaceAccent,
        pressColor = SdsTheme.colors.interactivePress(),
    )
}
