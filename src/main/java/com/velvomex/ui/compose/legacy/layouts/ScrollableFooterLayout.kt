/*
 * Lays out a vertically scrolling body above a footer that stays put at the bottom of the given
 * bounds.
 */
package com.velvomex.ui.compose.legacy.layouts

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Pass a scrollState to read or drive the body's scroll position from outside.
 */
@Composable
fun scrollableWithFooter(
    content: @Composable ColumnScope.() -> Unit,
    footerContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
) {
    Column(modifier = modifier) {
        // Weight 1f gives the body all the height the footer leaves.
        Column(
            modifier = Modifier
                .weight(
                    weight = 1f,
                )
                .verticalScroll(
                    state = scrollState,
                ),
            content = content,
        )

        Column(
            content = footerContent,
        )
    }
}
