package com.velvomex.android.sds.compose.components.element.stickybox.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Provides the spacing for a StickyBox, taken from the SDS theme's spatial tokens.
 */
object StickyBoxSpacing {
    /**
     * The sticky box spacing from the SDS theme: its standard padding.
     */
    val spacing: Dp
        @Composable @ReadOnlyComposable get() = SdsTheme.spatial.padding.standard
}
