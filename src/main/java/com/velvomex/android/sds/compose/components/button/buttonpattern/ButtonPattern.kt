/*
 * Centers one caller-supplied composable inside a full-width box. The box is padded with the
 * theme's medium layout spacer horizontally and its XL layout spacer vertically. ButtonPattern
 * below passes its slot straight through to ButtonPatternContent.
 */
package com.velvomex.android.sds.compose.components.button.buttonpattern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun ButtonPatternContent(
    layout: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = SdsTheme.spatial.layoutSpacer.layoutMedium,
                vertical = SdsTheme.spatial.layoutSpacer.layoutXL
            ),
        contentAlignment = Alignment.Center
    ) {
        // The slot is laid out once in the Box, so several children emitted by it overlap at the
        // center rather than lining up.
        layout()
    }
}

/**
 * The button pattern under the name most screens call it by.
 */
@Composable
fun ButtonPattern(layout: @Composable () -> Unit) = ButtonPatternContent(layout)
