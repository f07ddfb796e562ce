/*
 * Draws circular or rectangular state layers around a composable's content with drawWithContent. A
 * circle can sit behind the content and be clipped to the bounds, or sit in front of it without
 * clipping, and a rectangle can fill the bounds over the content.
 */
package com.velvomex.android.sds.compose.components.shared.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp

/**
 * The circle is drawn before the content, so the content covers it. boxSize is used as the radius
 * in pixels, and -1 means half the smaller side, so a 48x40 px area gives a radius of 20.
 */
private fun Modifier.drawClippedCircleStateLayerBehindContent(
    color: Color,
    offset: Dp = Dp.Unspecified,
    boxSize: Float = -1F
) = drawWithContent {
    // This centre is used only when offset is given. It places the circle that far from the left
    // edge, centred vertically.
    val offsetCenter = Offset(
        x = offset.toPx(),
        y = size.height / 2F
    )
    val width = size.width
    val height = size.height
    clipRect(
        left = 0f,
        top = 0f,
        right = width,
        bottom = height
    ) {
        drawCircle(
            color = color,
            radius = if (boxSize == -1F) size.minDimension / 2 else boxSize,
            center = if (offset == Dp.Unspecified) center else offsetCenter
        )
    }
    drawContent()
}

private fun Modifier.drawUnclippedCircleStateLayerInFrontContent(color: Color, offset: Dp = Dp.Unspecified, radius: Float = -1F) =
    drawWithContent {
        // The content is drawn first, so this circle lies on top of it and may spill past the
        // bounds.
        drawContent()
        val offsetCenter = Offset(
            x = offset.toPx(),
            y = size.height / 2F
        )
        drawCircle(
            color = color,
            radius = if (radius == -1F) size.minDimension / 2 else radius,
            center = if (offset == Dp.Unspecified) center else offsetCenter
        )
    }

private fun Modifier.drawClippedStateLayerOverContent(color: Color) = drawWithContent {
    // The rectangle covers the whole area over the content.
    drawContent()
    clipRect(
        left = 0f,
        top = 0f,
        right = size.width,
        bottom = size.height
    ) {
        drawRect(color)
    }
}
