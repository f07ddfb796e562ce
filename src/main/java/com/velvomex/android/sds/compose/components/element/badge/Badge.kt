package com.velvomex.android.sds.compose.components.element.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * Pill-shaped badge showing [text] on a background whose colors come from [style].
 *
 * @param text Badge content displayed inside the pill.
 * @param style Visual style determining the background and text colors.
 */
@Composable
fun Badge(
    text: TextContent,
    style: BadgeStyle,
) {
    // Background comes before padding in the chain, so the pill also fills the padded area around
    // the text.
    Column(
        modifier =
            Modifier
                .background(
                    color = style.makeBackgroundColorFromStyle(),
                    shape = ShapeTokens.pill,
                )
                .padding(
                    horizontal = AppTheme.dimensions.spacing.horizontal,
                    vertical = AppTheme.dimensions.spacing.vertical,
                ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // singleLine keeps the label on one line inside the pill rather than letting it wrap.
        Text(
            text,
            AppTheme.typography.label,
            style.makeTextColorFromStyle(),
            maxLines = 1,
        )
    }
}
