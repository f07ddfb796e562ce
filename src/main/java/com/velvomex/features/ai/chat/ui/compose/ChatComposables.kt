/*
 * Renders one chat message as a rounded, accent-coloured bubble inside a full-width row. The row's
 * end arrangement pushes the bubble to the end edge, and its start padding keeps a gap on the
 * start side. All colours, spacing, shape and type come from theme tokens.
 */
package com.velvomex.features.ai.chat.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.surface.base.SurfaceBase
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

object ChatComposables {

    /**
     * The caller's modifier comes first in the chain, so width filling and the start inset are
     * always added after anything the caller supplies.
     */
    @Composable
    fun ChatText(
        text: RichTextContent,
        modifier: Modifier = Modifier
    ) {
        // Bubble is inset from the start edge of a full-width row
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = SdsTheme.spatial.layout.large),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The surface takes its size from its content, so a short message sits against the end
            // edge while a long one grows toward the start inset.
            SurfaceBase(
                color = SdsTheme.colors.surfaceAccent,
                shape = CornerRadius.medium
            ) {
                // This uses a fresh Modifier, so the caller's modifier never reaches the inner
                // padding that separates the text from the bubble edge.
                Box(modifier = Modifier.padding(SdsTheme.spatial.padding.medium)) {
                    // Start alignment keeps wrapped lines aligned to the start inside a bubble
                    // that is itself placed at the end.
                    text.renderText(
                        style = SdsTheme.typography.body,
                        color = SdsTheme.colors.textPrimary,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}
