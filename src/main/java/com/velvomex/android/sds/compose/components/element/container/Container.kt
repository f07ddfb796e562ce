/*
 * Draws caller content inside a themed panel whose background color comes from the variant. The
 * outer box paints that color in the container shape, or in a plain rectangle when hasCornerRadius
 * is false, and clips to the same shape so content edges match the painted corners. The inner box
 * adds the padding and stretches across the available width.
 */
package com.velvomex.android.sds.compose.components.element.container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape

import com.velvomex.android.sds.compose.components.element.container.utils.ContainerVariant
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * The default padding is read from AppTheme at each call, so it follows the active theme's
 * spacing.
 */
@Composable
fun Container(
    variant: ContainerVariant = ContainerVariant.Container,
    hasCornerRadius: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(AppTheme.spacing.padding().container()),
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .background(
                variant.makeBackgroundColorFromVariant(),
                if (hasCornerRadius) ShapeTokens.containerShape else RectangleShape
            )
            .clip(if (hasCornerRadius) ShapeTokens.containerShape else RectangleShape),
        contentAlignment = Alignment.TopStart,
        ) {
        // The outer box has no size of its own and wraps this box, so fillMaxWidth makes the whole
        // panel as wide as the parent allows.
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
