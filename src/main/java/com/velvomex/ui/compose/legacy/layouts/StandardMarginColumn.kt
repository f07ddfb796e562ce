package com.velvomex.ui.compose.legacy.layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * A column with standard horizontal margins applied to the sides.
 * @param content The content that gets put in the column.
 * @param modifier The modifier to be applied to the layout.
 */
@Composable
fun StandardMarginColumn(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Row(
        modifier = modifier
    ) {
        Spacer(Modifier.width(AppTheme.dimens.spacing.margin))
        // Weight gives the content only the width left after both margins, so it never reaches the
        // row's edges. The row must have a bounded width.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            content()
        }
        Spacer(Modifier.width(AppTheme.dimens.spacing.margin))
    }
}
