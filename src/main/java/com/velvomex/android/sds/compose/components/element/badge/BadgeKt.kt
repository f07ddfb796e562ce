/*
 * Draws a caption-sized text badge: a column painted in the small corner-radius shape, with
 * background and text colours both taken from the given BadgeStyle and padding from the small
 * spacing tokens.
 */
package com.velvomex.android.sds.compose.components.element.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.CornerRadiusTokens
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
private fun CaptionBadge(
  text: RichTextContent,
  style: BadgeStyle
) {
    // Background comes before padding in the chain, so the coloured shape covers the padding as
    // well as the text.
    Column(
        modifier = Modifier
            .background(
                color = style.makeBackgroundColorFromStyle(),
                shape = CornerRadiusTokens.cornerRadiusSmall()
            )
            .padding(
                vertical = SdsTheme.spatial.spacingSmall.vertical,
                horizontal = SdsTheme.spatial.spacingSmall.horizontal
            )
    ) {
        // A maxLines of Int.MAX_VALUE lets the caption wrap with no line limit.
        renderText(
            text = text,
            textStyle = SdsTheme.typography.typographyCaption,
            color = style.makeTextColorFromStyle(),
            maxLines = Int.MAX_VALUE
        )
    }
}
