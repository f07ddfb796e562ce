/*
 * Renders one user chat message as a bubble on the end side of the screen. A full-width row pushes
 * a themed surface to its end edge, and the text inside is end-aligned in the body style. Spacing,
 * shape and colors all come from AppTheme and ShapeTokens.
 */
package com.velvomex.features.ai.chat.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.surface.base.SurfaceBase
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

@Composable
fun UserInteraction(
    text: TextContent,
    modifier: Modifier = Modifier,
) {
    // Start padding keeps a gap on the start side so even a long message stays clear of that edge,
    // while Arrangement.End pushes shorter bubbles against the end edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = AppTheme.spacing.layout.small),
        horizontalArrangement = Arrangement.End,
    ) {
        SurfaceBase(
            shape = ShapeTokens.medium,
            color = AppTheme.colors.surface,
        ) {
            // Inner padding keeps the text away from the surface's edges.
            Box(modifier = Modifier.padding(AppTheme.spacing.component.medium)) {
                Text(
                    text = text,
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.onSurface,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}
