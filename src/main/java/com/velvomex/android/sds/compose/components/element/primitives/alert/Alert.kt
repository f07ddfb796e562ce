/*
 * Shows a short text label centered on a filled circle badge in the theme's alert colors and
 * typography. sizeIn sets only minimums, so a single character gives a circle of the minimum size.
 * Wider text grows the box, and CircleShape then draws a rounded pill rather than a circle.
 */
package com.velvomex.android.sds.compose.components.element.primitives.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.primitives.alert.utils.AlertDimens
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
fun Alert(character: TextContent) {
    Box(
        modifier = Modifier
            .sizeIn(
                minWidth = AlertDimens.minSize(),
                minHeight = AlertDimens.minSize()
            )
            .background(
                AppTheme.colors.alertBackground(),
                CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label is centered, so it stays in the middle whether the badge is at minimum size or
        // grown.
        Text(
            text = character,
            style = AppTheme.typography.alertLabel(),
            color = AppTheme.colors.alertText()
        )
    }
}
