/*
 * Wraps column content in a row that applies the theme's horizontal spacing, so callers get side
 * insets without repeating the padding.
 */
package com.velvomex.ui.compose.legacy.layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun paddedColumn(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .padding(
                horizontal = SdsTheme.spatial.spacing.horizontal,
            ),
    ) {
        // Weight 1f makes the column fill all the width left inside the padded row.
        Column(
            modifier = Modifier
                .weight(
                    weight = 1f,
                ),
            content = content,
        )
    }
}
