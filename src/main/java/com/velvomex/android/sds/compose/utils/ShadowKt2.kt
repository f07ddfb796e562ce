/*
 * Draws a list of shadows behind a composable's content and can clip that content to a shape. It
 * also offers a layout modifier that can measure content without placing it. Drawing flows from
 * shadow through drawWithCache and onDrawWithContent into drawShadowContent, which paints every
 * shadow and then the content on top. wrapLayout passes its incoming constraints to the child and
 * takes the child's size, placing the child only when asked.
 */
package com.velvomex.android.sds.compose.utils

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.velvomex.tokenexpress.compose.Shadow

fun Modifier.shadow(
    shadows: List<Shadow>,
    shape: Shape = RectangleShape,
    clip: Boolean = true,
): Modifier =
    this
        .drawWithCache { buildShadowDrawing(shadows, shape) }
        .let { if (clip) it.clip(shape) else it }

private fun CacheDrawScope.buildShadowDrawing(
    shadows: List<Shadow>,
    shape: Shape,
) = onDrawWithContent { drawShadowContent(shadows, shape) }

private fun ContentDrawScope.drawShadowContent(
    shadows: List<Shadow>,
    shape: Shape,
) {
    // Shadows are painted in list order, so later ones cover earlier ones; an invalid shadow
    // throws IllegalArgumentException while drawing.
    shadows.forEach { shadow ->

        require(shadow.color != Color.Unspecified) { "color must be specified." }
        require(!shadow.blurRadius.value.isNaN()) { "blurRadius must be specified." }
        require(!shadow.spreadRadius.value.isNaN()) { "spreadRadius must be specified." }
        require(shadow.blurRadius >= 0.dp) { "blurRadius can't be negative." }
        require(shadow.offset != DpOffset.Unspecified) { "offset must be specified." }

        val canvas = drawContext.canvas
        val colorArgb =
            shadow.color
                .toArgb()
        val blurRadius = shadow.blurRadius.value
        // A zero or infinite blur passes the checks above but gets no mask filter, which gives a
        // hard-edged shadow.
        val hasBlur = !blurRadius.isInfinite() && !blurRadius.isNaN() && blurRadius != 0f
        val paint =
            Paint()
                .apply {
                    asFrameworkPaint()
                        .apply {
                            if (hasBlur) {
                                maskFilter = BlurMaskFilter(shadow.blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
                            }
                            color = colorArgb
                        }
                }
        val spreadRadiusPx = shadow.spreadRadius.toPx()
        val hasSpread = spreadRadiusPx != 0f
        val shapeSize =
            if (hasSpread) {
                // Spread grows the outline on every side: a 100x40 px area with 4 px spread gives
                // a 108x48 outline.
                Size(size.width + 2 * spreadRadiusPx, size.height + 2 * spreadRadiusPx)
            } else {
                size
            }
        val outline = shape.createOutline(shapeSize, layoutDirection, Density(density, fontScale))
        val saveCount = canvas.nativeCanvas.save()
        // Shifting back by the spread centres the larger outline on the content; an offset of (2,
        // 3) px with 4 px spread translates by (-2, -1).
        canvas.translate(shadow.offset.x.toPx() - spreadRadiusPx, shadow.offset.y.toPx() - spreadRadiusPx)
        canvas.drawOutline(outline, paint)
        // Restoring drops the translation so it does not carry into the next shadow or the
        // content.
        canvas.nativeCanvas.restoreToCount(saveCount)
    }
    drawContent()
}

internal fun Modifier.wrapLayout(wrappedLayout: Boolean): Modifier =
    layout { measurable: Measurable, constraints: Constraints ->
        measureWrapped(wrappedLayout, measurable, constraints)
    }

private fun MeasureScope.measureWrapped(
    wrappedLayout: Boolean,
    measurable: Measurable,
    constraints: Constraints,
): MeasureResult {
    val childConstraints = constraints
    val placeable = measurable.measure(childConstraints)
    return layout(placeable.width, placeable.height) { placeChild(wrappedLayout, placeable) }
}

private fun Placeable.PlacementScope.placeChild(
    wrappedLayout: Boolean,
    placeable: Placeable,
) {
    // When false, the child is still measured and given space but is never placed, so it is not
    // drawn.
    if (wrappedLayout) {
        placeable.place(x = 0, y = 0, zIndex = 0f)
    }
}
