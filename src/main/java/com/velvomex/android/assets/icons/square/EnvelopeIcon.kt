/*
 * Builds an envelope outline as a vector image on first read and returns the stored instance
 * afterwards, using the same null-checked file-private cache as the other icons. A filled rounded
 * rectangle is drawn first, then four inner shapes are traced in the opposite direction, so
 * NonZero filling cuts them out. The strips of fill left between those holes form the flap and
 * fold lines.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

public val Icons.envelope: ImageVector
  get() {
    if (_envelope != null) return _envelope!!
    _envelope = ImageVector.Builder(name = "Envelope", defaultWidth = 288.0.dp, defaultHeight =
        288.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
      path(fill = SolidColor(Color(0xFF191C1D)), strokeLineWidth = 0.0f, strokeLineCap =
          StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
          PathFillType.NonZero) {
        // Body from x 3 to 29 and y 6 to 26, traced leftward along the top first; the top corners
        // use radius 1 and the bottom corners radius 2.
        moveTo(28.0f, 6.0f)
        horizontalLineTo(4.0f)
        curveTo(3.7348f, 6.0f, 3.4804f, 6.1054f, 3.2929f, 6.2929f)
        curveTo(3.1054f, 6.4804f, 3.0f, 6.7348f, 3.0f, 7.0f)
        verticalLineTo(24.0f)
        curveTo(3.0f, 24.5304f, 3.2107f, 25.0391f, 3.5858f, 25.4142f)
        curveTo(3.9609f, 25.7893f, 4.4696f, 26.0f, 5.0f, 26.0f)
        horizontalLineTo(27.0f)
        curveTo(27.5304f, 26.0f, 28.0391f, 25.7893f, 28.4142f, 25.4142f)
        curveTo(28.7893f, 25.0391f, 29.0f, 24.5304f, 29.0f, 24.0f)
        verticalLineTo(7.0f)
        curveTo(29.0f, 6.7348f, 28.8946f, 6.4804f, 28.7071f, 6.2929f)
        curveTo(28.5196f, 6.1054f, 28.2652f, 6.0f, 28.0f, 6.0f)
        close()
        // Triangular flap hole whose lower point is at (16, 16.64); it is traced clockwise,
        // against the body, so it is removed from the fill.
        moveTo(16.0f, 16.6437f)
        lineTo(6.5712f, 8.0f)
        horizontalLineTo(25.4287f)
        lineTo(16.0f, 16.6437f)
        close()
        // Left side hole with its point at x 12.34; the right side hole further down mirrors it
        // about x = 16.
        moveTo(12.3387f, 16.0f)
        lineTo(5.0f, 22.7262f)
        verticalLineTo(9.2738f)
        lineTo(12.3387f, 16.0f)
        close()
        // Bottom hole whose top edge bends around a small curve near (16, 19), leaving the point
        // where the fold lines meet filled.
        moveTo(13.8188f, 17.3563f)
        lineTo(15.3188f, 18.7375f)
        curveTo(15.5032f, 18.9069f, 15.7446f, 19.0008f, 15.995f, 19.0008f)
        curveTo(16.2454f, 19.0008f, 16.4868f, 18.9069f, 16.6712f, 18.7375f)
        lineTo(18.1712f, 17.3563f)
        lineTo(25.4212f, 24.0f)
        horizontalLineTo(6.5712f)
        lineTo(13.8188f, 17.3563f)
        close()
        moveTo(19.6612f, 16.0f)
        lineTo(27.0f, 9.2725f)
        verticalLineTo(22.7275f)
        lineTo(19.6612f, 16.0f)
        close()
      }
    }
    .build()
    return _envelope!!
  }

private var _envelope: ImageVector? = null
