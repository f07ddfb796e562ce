/*
 * Draws a one-line label on a shaped, padded background. The background color and the text color
 * both come from the style and change with whether the badge is enabled.
 */
package com.velvomex.ui.components.element.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

@Composable
fun Badge(text: TextContent2, style: BadgeStyle, isEnabled: Boolean = true) {
    // The background comes before the padding, so the color fills the padded area. If the two were
    // swapped, the color would shrink to the text alone.
    Column(
        modifier = Modifier
            .background(
                color = style.makeBackgroundColorFromStyle(isEnabled),
                shape = ShapeTokens.shape,
            )
            .padding(
                horizontal = AppTheme.dimensions.spacing.horizontal,
                vertical = AppTheme.dimensions.spacing.vertical
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // singleLine keeps the badge one text line tall, whatever the text's length.
        Text(
            text = text,
            typography = AppTheme.typography.label,
            color = style.makeTextColorFromStyle(isEnabled) ,
            singleLine = true,
        )
    }
}
