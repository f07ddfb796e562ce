package com.velvomex.android.sds.compose.components.button.buttonavatar.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStateLayer
import com.velvomex.tokenexpress.compose.SdsTheme

object AvatarButtonStyles {
    /**
     * The focus, hover and press overlays are all derived from textPrimary using theme opacity
     * tokens, over a transparent default.
     */
    @Composable
    fun createStyle(): ButtonColorStateLayer = ButtonColorStateLayer(
        Color.Transparent,
        Color.Transparent,
        SdsTheme.colors.textPrimary().copy(alpha = SdsTheme.opacity.hover()),
        SdsTheme.colors.textPrimary().copy(alpha = SdsTheme.opacity.focus()),
        SdsTheme.colors.textPrimary().copy(alpha = SdsTheme.opacity.hover()),
    )

    /**
     * The state layer colours of an avatar button, as [createStyle] gives them.
     */
    @Composable
    fun stateLayerColors(): ButtonColorStateLayer = createStyle()
}

/**
 * The avatar button styles, by the name some avatars read them.
 */
typealias ButtonAvatarStyles = AvatarButtonStyles
