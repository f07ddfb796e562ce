/*
 * Draws a small pill-shaped drag handle, 24 by 4 dp, centred on a full-width strip in the theme's
 * surface colour, with the theme's small spacing above and below it. The colours and spacing are
 * read from SdsTheme each time Render composes.
 */
package com.velvomex.android.sds.compose.components.sheet.base.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The handle's width and height are fixed here rather than taken from the theme, so only its
 * colour and the spacing around it follow SdsTheme.
 */
internal object SheetDragHandle {
    private val HandleHeight = 4.0f.dp
    private val HandleWidth = 24.0f.dp

    @Composable
    fun Render() {
        // The strip's height is the two small spacers plus 4 dp. If the small spacing were 8 dp,
        // the strip would be 20 dp tall.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = SdsTheme.colors.surface()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing().small()))

            // The full corner radius on a box only 4 dp tall turns it into a rounded pill.
            Box(
                modifier = Modifier
                    .size(width = HandleWidth, height = HandleHeight)
                    .background(
                        color = SdsTheme.colors.dragHandle(),
                        shape = CornerRadius.cornerRadiusFull,
                    ),
            )

            Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing().small()))
        }
    }
}
