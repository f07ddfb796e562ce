package com.velvomex.android.sds.compose.components.shared.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp

/**
 * A radius of -1 means half the smaller side. An unspecified offsetX centers the circle in the
 * bounds.
 */
internal fun Modifier.drawCircleStateLayerBehindContent(
  color: Color,
  offsetX: Dp = Dp.Unspecified,
  radius: Float = -1f
): Modifier = this.drawWithContent { drawCircleStateLayerBehind(offsetX, radius, color) }

private fun ContentDrawScope.drawCircleStateLayerBehind(offsetX: Dp, radius: Float, color: Color) {
  // A given offsetX sets only the horizontal center; the circle stays vertically centered.
  val center = if (offsetX != Dp.Unspecified)
    Offset(offsetX.toPx(), size.height / 2) else center
  val rad = if (radius == -1f) size.minDimension / 2 else radius

  // The clip keeps the circle inside the bounds when its radius or offset reaches past them.
  // Drawing before drawContent puts it under the content.
  clipRect {
    drawCircle(
      color = color,
      radius = rad,
      center = center
    )
  }
  drawContent()
}

internal fun Modifier.drawCircleStateLayerInFrontContent(
  color: Color,
  offsetX: Dp = Dp.Unspecified,
  radius: Float = -1f
): Modifier = this.drawWithContent { drawCircleStateLayerInFront(offsetX, radius, color) }

private fun ContentDrawScope.drawCircleStateLayerInFront(offsetX: Dp, radius: Float, color: Color) {
  // Content is drawn first and the circle over it, without a clip, so the circle may spill outside
  // the bounds.
  drawContent()
  val center = if (offsetX != Dp.Unspecified)
    Offset(offsetX.toPx(), size.height / 2) else center
  val rad = if (radius == -1f) size.minDimension / 2 else radius

  drawCircle(color = color,
    radius = rad,
    center = center
  )
}

internal fun Modifier.drawStateLayerOverContent(
  color: Color
): Modifier = this.drawWithContent { drawStateLayerOver(color) }

private fun ContentDrawScope.drawStateLayerOver(color: Color) {
  // Content first, then a rect filling the whole bounds over it.
  drawContent()
  clipRect {
    drawRect(color = color)
  }
}

/**
 * Draws the state layer in [color]: over the whole bounds when neither [offset] nor [size] is
 * given, otherwise as a circle of radius [size] px behind the content, centred at x [offset].
 */
internal fun Modifier.stateLayer(
  color: Color,
  offset: Dp = Dp.Unspecified,
  size: Float = -1f
): Modifier =
  if (offset == Dp.Unspecified && size == -1f) drawStateLayerOverContent(color)
  else drawCircleStateLayerBehindContent(color, offset, size)
