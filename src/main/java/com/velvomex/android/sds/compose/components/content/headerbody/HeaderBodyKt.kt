/*
 * Lays out a header and an optional body in a full-width, top-aligned column that starts at the
 * leading edge. Typography, colors and spacing come from SdsTheme. The header uses the header
 * style and main text color, and the body uses the body style and secondary text color.
 */
package com.velvomex.android.sds.compose.components.content.headerbody

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
public fun renderHeaderBody(
    header: RichTextContent,
    body: RichTextContent?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        renderText(
            text = header,
            textStyle = SdsTheme.typography.header,
            color = SdsTheme.colors.text,
        )
        // With a null body only the header is drawn and no spacer is added, so no empty gap trails
        // the header.
        body?.let {
            // Small theme spacing separates the body from the header.
            Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.small))
            renderText(
                text = it,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.textSecondary,
            )
        }
    }
}
