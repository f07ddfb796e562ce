package com.velvomex.features.ai.chat.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.shared.model.StateColors
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * AiChatCardStyles.java (its compiled form) re-expressed, as its Kotlin caller (the AI chat's entry button) reads it:
 * clear by default, the theme's state layer at the hover or pressed opacity while hovered, focused or pressed.
 */
object AiChatCardStyles {
    val cardStyle: StateColors
        @Composable get() {
            val layer = SdsTheme.colors.stateLayerColor
            return StateColors(
                defaultColor = Color.Transparent,
                focusColor = layer.copy(alpha = SdsTheme.opacity.pressed),
                hoverColor = layer.copy(alpha = SdsTheme.opacity.hover),
                pressColor = layer.copy(alpha = SdsTheme.opacity.pressed),
            )
        }
}
