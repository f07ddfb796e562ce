/*
 * Draws content at full size and, when a progress state is given, lays a full-screen overlay with
 * a centered circular loader over it. The state's style picks the overlay fill, its flags decide
 * whether back presses and clicks are swallowed, and its optional message becomes the loader text.
 * A null state shows the content alone.
 */
package com.velvomex.ui.compose.legacy

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.android.sds.compose.components.loader.indeterminate.LoaderIndeterminateCircular
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.uicore.progress.ProgressState
import com.velvomex.uicore.progress.ProgressStyle

@Composable
fun ContentWithProgressLegacy(
    model: ProgressState?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Drawn first so that the overlay Box, a later child, sits on top of it.
        content()

        if (model != null) {
            // Overlay color drawn behind the loader, by progress style
            val color = when (model.style) {
                ProgressStyle.TRANSPARENT -> Color.Transparent
                ProgressStyle.TRANSLUCENT_WHITE -> AppTheme.colors.background.copy(alpha = 0.95f)
                ProgressStyle.STASH_OPAQUE -> AppTheme.colors.background
                // These styles, like a missing style, get no visible fill.
                ProgressStyle.LEGACY, ProgressStyle.SECONDARY, null -> Color.Transparent
            }

            // The callback is empty, so when enabled, back presses are consumed here and nothing
            // happens.
            BackHandler(model.backHandlerEnabled) {}

            // When enabled, the empty clickable takes touches so they never reach the content
            // underneath.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .drawBehind {
                        drawRect(color)
                    }
                    .clickable(model.clickEnabled) {},
                contentAlignment = Alignment.Center
            ) {
                LoaderIndeterminateCircular(
                    text = model.message?.let { rememberText(it) }
                )
            }
        }
    }
}
