/*
 * Builds an eye as a vector image on first read and returns the same cached instance after that.
 * One NonZero-filled path nests four closed shapes, each wound opposite to the one around it, so
 * they alternate between filled and empty. The result is a filled eye outline around an empty
 * almond, with a filled ring for the iris around an empty pupil. The getter, backing field and
 * not-null assertions follow the same lazy pattern as the other icons.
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

public val Icons.eyebold: ImageVector
  get() {
    if (_eyebold != null) return _eyebold!!
    _eyebold = ImageVector.Builder(name = "Eyebold", defaultWidth = 288.0.dp, defaultHeight =
        288.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
      path(fill = SolidColor(Color(0xFF191C1D)), strokeLineWidth = 0.0f, strokeLineCap =
          StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
          PathFillType.NonZero) {
        // Outer eye shape spanning x 0.5 to 31.5 and y 5.5 to 26.5, traced from the right tip
        // upward, which is counterclockwise on screen.
        moveTo(31.3745f, 15.3912f)
        curveTo(31.3283f, 15.29f, 30.2333f, 12.8587f, 27.8145f, 10.44f)
        curveTo(24.5783f, 7.2087f, 20.4995f, 5.5f, 15.9995f, 5.5f)
        curveTo(11.4995f, 5.5f, 7.4208f, 7.2087f, 4.1883f, 10.44f)
        curveTo(1.7695f, 12.8587f, 0.6745f, 15.29f, 0.6245f, 15.3912f)
        curveTo(0.5398f, 15.5832f, 0.4961f, 15.7908f, 0.4961f, 16.0006f)
        curveTo(0.4961f, 16.2105f, 0.5398f, 16.418f, 0.6245f, 16.61f)
        curveTo(0.6708f, 16.7125f, 1.7658f, 19.1425f, 4.1858f, 21.5613f)
        curveTo(7.4208f, 24.7925f, 11.4995f, 26.5f, 15.9995f, 26.5f)
        curveTo(20.4995f, 26.5f, 24.5783f, 24.7925f, 27.8095f, 21.5613f)
        curveTo(30.2295f, 19.1425f, 31.3245f, 16.7125f, 31.3708f, 16.61f)
        curveTo(31.456f, 16.4183f, 31.5004f, 16.2109f, 31.5011f, 16.001f)
        curveTo(31.5017f, 15.7912f, 31.4586f, 15.5835f, 31.3745f, 15.3912f)
        close()
        // Almond-shaped inner edge with tips at x 3.69 and 28.31, traced from the right downward
        // against the outer shape; the area it encloses nets to zero winding and stays empty,
        // leaving a band about 3 units thick at top and bottom.
        moveTo(25.617f, 19.5163f)
        curveTo(22.9333f, 22.1588f, 19.6983f, 23.5f, 15.9995f, 23.5f)
        curveTo(12.3008f, 23.5f, 9.0658f, 22.1587f, 6.3858f, 19.515f)
        curveTo(5.3312f, 18.4715f, 4.4241f, 17.2889f, 3.6895f, 16.0f)
        curveTo(4.4243f, 14.7116f, 5.3314f, 13.5294f, 6.3858f, 12.4862f)
        curveTo(9.067f, 9.8413f, 12.3008f, 8.5f, 15.9995f, 8.5f)
        curveTo(19.6983f, 8.5f, 22.932f, 9.8413f, 25.6133f, 12.4862f)
        curveTo(26.6677f, 13.5293f, 27.5749f, 14.7115f, 28.3095f, 16.0f)
        curveTo(27.5748f, 17.2889f, 26.6677f, 18.4714f, 25.6133f, 19.515f)
        // The last curve ends at (25.6133, 19.515), a little off the start point, so this short
        // line returns to (25.617, 19.5163) before the subpath closes.
        lineTo(25.617f, 19.5163f)
        close()
        // Iris circle of radius 5.5 around (16, 16), traced from the top toward the left, the same
        // direction as the outer shape, so it is filled inside the empty almond.
        moveTo(15.9995f, 10.5f)
        curveTo(14.9117f, 10.5f, 13.8483f, 10.8226f, 12.9439f, 11.4269f)
        curveTo(12.0394f, 12.0313f, 11.3345f, 12.8902f, 10.9182f, 13.8952f)
        curveTo(10.5019f, 14.9002f, 10.393f, 16.0061f, 10.6052f, 17.073f)
        curveTo(10.8174f, 18.1399f, 11.3412f, 19.1199f, 12.1104f, 19.8891f)
        curveTo(12.8796f, 20.6583f, 13.8596f, 21.1821f, 14.9265f, 21.3943f)
        curveTo(15.9934f, 21.6065f, 17.0993f, 21.4976f, 18.1043f, 21.0813f)
        curveTo(19.1093f, 20.6651f, 19.9682f, 19.9601f, 20.5726f, 19.0556f)
        curveTo(21.1769f, 18.1512f, 21.4995f, 17.0878f, 21.4995f, 16.0f)
        curveTo(21.4979f, 14.5418f, 20.9179f, 13.1438f, 19.8868f, 12.1127f)
        curveTo(18.8557f, 11.0816f, 17.4577f, 10.5017f, 15.9995f, 10.5f)
        close()
        // Pupil circle of radius 2.5, traced from the bottom toward the left against the iris, so
        // it is cut out and leaves a ring 3 units wide.
        moveTo(15.9995f, 18.5f)
        curveTo(15.5051f, 18.5f, 15.0217f, 18.3534f, 14.6106f, 18.0787f)
        curveTo(14.1995f, 17.804f, 13.879f, 17.4135f, 13.6898f, 16.9567f)
        curveTo(13.5006f, 16.4999f, 13.4511f, 15.9972f, 13.5476f, 15.5123f)
        curveTo(13.644f, 15.0273f, 13.8821f, 14.5819f, 14.2317f, 14.2322f)
        curveTo(14.5814f, 13.8826f, 15.0268f, 13.6445f, 15.5118f, 13.548f)
        curveTo(15.9967f, 13.4516f, 16.4994f, 13.5011f, 16.9562f, 13.6903f)
        curveTo(17.413f, 13.8795f, 17.8035f, 14.2f, 18.0782f, 14.6111f)
        curveTo(18.3529f, 15.0222f, 18.4995f, 15.5055f, 18.4995f, 16.0f)
        curveTo(18.4995f, 16.663f, 18.2361f, 17.2989f, 17.7673f, 17.7678f)
        curveTo(17.2984f, 18.2366f, 16.6626f, 18.5f, 15.9995f, 18.5f)
        close()
      }
    }
    .build()
    return _eyebold!!
  }

/**
 * Stays null until the getter first builds the vector, and is non-null from then on.
 */
private var _eyebold: ImageVector? = null
