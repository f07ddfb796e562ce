package com.velvomex.ui.compose.legacy.layouts

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A column with content that scrolls vertically above a footer.
 * @param content The content that scrolls.
 * @param footer The content that stays at the bottom of the layout.
 * @param modifier The [Modifier] to be applied to the layout.
 * @param verticalScrollState The scroll state to control the layout.
 */
@Composable
fun ContentWithFooter(
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    verticalScrollState: ScrollState = rememberScrollState(),
) {
    Column(
        modifier = modifier
    ) {
        // Weight gives this column only the height left after the footer is measured, keeping the
        // footer on screen. The caller's modifier must bound the height, since verticalScroll
        // cannot measure under unbounded height.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(
                    verticalScrollState
                )
        ) {
            content()
        }

        // Unweighted, so the footer keeps its natural height and never scrolls.
        Column {
            footer()
        }
    }
}
