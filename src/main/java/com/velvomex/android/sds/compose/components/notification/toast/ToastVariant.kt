/*
 * Maps each toast variant to a background color and a content color from SdsTheme. Both getters
 * are composable because they read the current theme.
 */
package com.velvomex.android.sds.compose.components.notification.toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.SdsTheme

enum class ToastVariant {
    Neutral,
    Success,
    Error,
    ;

    internal val backgroundColor: Color
        @Composable
        get() = when (this) {
            Neutral -> SdsTheme.colors.surfaceLayerSecondary
            Success -> SdsTheme.colors.positive
            Error -> SdsTheme.colors.error
        }

    internal val contentColor: Color
        @Composable
        get() = when (this) {
            Neutral -> SdsTheme.colors.inversePrimary
            Success -> SdsTheme.colors.inverseSecondary
            Error -> SdsTheme.colors.inverseTertiary
        }
}
