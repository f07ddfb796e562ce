/*
 * Draws a short label on a rounded, padded background whose colors come from the badge style and
 * the enabled flag. Both colors are looked up through BadgeStyle, so a disabled badge dims its
 * background and its label together. The label uses the badge typography and is rendered with
 * isPlain set.
 */
package com.velvomex.ui.components.element.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun Badge(
    text: RichTextContent,
    style: BadgeStyle,
    enabled: Boolean = true,
) {
    // The background is applied before the padding, so the color also fills the padded inset
    // around the label.
    Column(
        modifier = Modifier
            .background(
                color = style.makeBackgroundColorFromStyle(enabled),
                shape = CornerRadius.cornerRadiusSmall()
            )
            .padding(
                vertical = SdsTheme.spacing.inset().vertical(),
                horizontal = SdsTheme.spacing.inset().horizontal(),
            ),
    ) {
        text.renderText(
            textStyle = SdsTheme.typography.badgeLabel(),
            color = style.makeTextColorFromStyle(enabled),
            isPlain = true,
        )
    }
}
