/*
 * Builds the lighter, outlined gift-box icon the first time Icons.Gift is read, then keeps
 * returning the cached ImageVector. The getter checks the file-private cache first. On a miss, it
 * builds a single NonZero path: an outer box-and-bow outline drawn counterclockwise, followed by
 * clockwise subpaths for the bow-loop centres and four panels, which leave those areas unpainted.
 * The result is stored in the cache before it is returned.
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

/**
 * This cache is separate from the one with the same name in the bold icon file, because private
 * top-level properties are visible only within their own file.
 */
private var cachedVector: ImageVector? = null

val Icons.Gift: ImageVector
    get() {
        // On a hit, the return inside let exits the getter immediately, so the path data below
        // runs only when the cache is still null.
        cachedVector?.let { return it }
        // The viewport and default size match the bold variant (9 dp per unit). Here the borders
        // are 2 units wide, which is 18 dp at default size instead of 27 dp.
        return ImageVector.Builder(
            name = "Gift",
            defaultWidth = 288.dp,
            defaultHeight = 288.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
            autoMirror = false,
        ).apply {
            // With a single fill and no stroke, the outlined look comes entirely from the holes
            // cut by the subpaths that follow.
            path(
                fill = SolidColor(Color(0xFF191C1D)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer outline heads left along the lid top and then rises into the right bow
                // loop.
                moveTo(27f, 9f)
                horizontalLineTo(22.615f)
                curveTo(22.6637f, 8.9588f, 22.7137f, 8.9188f, 22.7612f, 8.875f)
                curveTo(23.1409f, 8.5377f, 23.4468f, 8.1257f, 23.66f, 7.6648f)
                curveTo(23.8731f, 7.2039f, 23.9889f, 6.7039f, 24f, 6.1963f)
                curveTo(24.0164f, 5.6409f, 23.9191f, 5.0879f, 23.7142f, 4.5715f)
                curveTo(23.5092f, 4.055f, 23.2008f, 3.5859f, 22.8079f, 3.193f)
                curveTo(22.4151f, 2.8f, 21.9461f, 2.4915f, 21.4297f, 2.2863f)
                curveTo(20.9133f, 2.0812f, 20.3604f, 1.9837f, 19.805f, 2f)
                curveTo(19.2971f, 2.011f, 18.7969f, 2.1266f, 18.3358f, 2.3398f)
                curveTo(17.8746f, 2.5529f, 17.4624f, 2.859f, 17.125f, 3.2388f)
                // The two bow loops meet at (16, 5.0488), which is lower than the notch in the
                // bold variant at y 3.9437.
                curveTo(16.6581f, 3.7799f, 16.2785f, 4.3906f, 16f, 5.0488f)
                curveTo(15.7215f, 4.3906f, 15.3419f, 3.7799f, 14.875f, 3.2388f)
                curveTo(14.5376f, 2.859f, 14.1254f, 2.5529f, 13.6642f, 2.3398f)
                curveTo(13.2031f, 2.1266f, 12.7029f, 2.011f, 12.195f, 2f)
                curveTo(11.6396f, 1.9837f, 11.0867f, 2.0812f, 10.5703f, 2.2863f)
                curveTo(10.0539f, 2.4915f, 9.5849f, 2.8f, 9.1921f, 3.193f)
                curveTo(8.7992f, 3.5859f, 8.4908f, 4.055f, 8.2858f, 4.5715f)
                curveTo(8.0808f, 5.0879f, 7.9836f, 5.6409f, 8f, 6.1963f)
                curveTo(8.0111f, 6.7039f, 8.1269f, 7.2039f, 8.34f, 7.6648f)
                curveTo(8.5532f, 8.1257f, 8.8591f, 8.5377f, 9.2388f, 8.875f)
                curveTo(9.2863f, 8.9163f, 9.3363f, 8.9563f, 9.385f, 9f)
                horizontalLineTo(5f)
                // This is a quarter circle of radius 2 centred at (5, 11). The mid control points
                // are at 5 − 2 × 0.7071 ≈ 3.5858, and the same pattern repeats at every rounded
                // corner.
                curveTo(4.4696f, 9f, 3.9609f, 9.2107f, 3.5858f, 9.5858f)
                curveTo(3.2107f, 9.9609f, 3f, 10.4696f, 3f, 11f)
                verticalLineTo(15f)
                curveTo(3f, 15.5304f, 3.2107f, 16.0391f, 3.5858f, 16.4142f)
                curveTo(3.9609f, 16.7893f, 4.4696f, 17f, 5f, 17f)
                verticalLineTo(25f)
                curveTo(5f, 25.5304f, 5.2107f, 26.0391f, 5.5858f, 26.4142f)
                curveTo(5.9609f, 26.7893f, 6.4696f, 27f, 7f, 27f)
                horizontalLineTo(25f)
                curveTo(25.5304f, 27f, 26.0391f, 26.7893f, 26.4142f, 26.4142f)
                curveTo(26.7893f, 26.0391f, 27f, 25.5304f, 27f, 25f)
                // From the body edge at x 27, the outline steps out to the lid edge at x 29,
                // giving the lid a 2-unit overhang on this side.
                verticalLineTo(17f)
                curveTo(27.5304f, 17f, 28.0391f, 16.7893f, 28.4142f, 16.4142f)
                curveTo(28.7893f, 16.0391f, 29f, 15.5304f, 29f, 15f)
                verticalLineTo(11f)
                curveTo(29f, 10.4696f, 28.7893f, 9.9609f, 28.4142f, 9.5858f)
                curveTo(28.0391f, 9.2107f, 27.5304f, 9f, 27f, 9f)
                close()
                // The centre of the right bow loop is traced clockwise, so it becomes a hole.
                moveTo(18.625f, 4.5638f)
                curveTo(18.7833f, 4.3889f, 18.9761f, 4.2487f, 19.1912f, 4.1519f)
                curveTo(19.4063f, 4.0551f, 19.6391f, 4.0038f, 19.875f, 4.0013f)
                horizontalLineTo(19.9363f)
                curveTo(20.2127f, 4.003f, 20.486f, 4.0599f, 20.7402f, 4.1686f)
                curveTo(20.9944f, 4.2773f, 21.2244f, 4.4357f, 21.4166f, 4.6344f)
                curveTo(21.6088f, 4.8331f, 21.7594f, 5.0682f, 21.8596f, 5.3259f)
                curveTo(21.9597f, 5.5836f, 22.0075f, 5.8586f, 22f, 6.135f)
                curveTo(21.9975f, 6.3709f, 21.9462f, 6.6037f, 21.8494f, 6.8188f)
                curveTo(21.7526f, 7.0339f, 21.6123f, 7.2267f, 21.4375f, 7.385f)
                curveTo(20.2512f, 8.435f, 18.2825f, 8.805f, 17.0625f, 8.935f)
                curveTo(17.2125f, 7.6113f, 17.625f, 5.6875f, 18.625f, 4.5638f)
                close()
                // The centre of the left bow loop is also traced clockwise.
                moveTo(10.6138f, 4.6088f)
                curveTo(11.0012f, 4.2214f, 11.5259f, 4.0026f, 12.0737f, 4f)
                horizontalLineTo(12.135f)
                curveTo(12.3709f, 4.0026f, 12.6037f, 4.0538f, 12.8188f, 4.1506f)
                curveTo(13.0339f, 4.2474f, 13.2267f, 4.3877f, 13.385f, 4.5625f)
                curveTo(14.4338f, 5.7475f, 14.8038f, 7.7125f, 14.9338f, 8.9275f)
                curveTo(13.7188f, 8.8025f, 11.7537f, 8.4275f, 10.5688f, 7.3788f)
                curveTo(10.3939f, 7.2204f, 10.2537f, 7.0276f, 10.1569f, 6.8125f)
                curveTo(10.0601f, 6.5974f, 10.0088f, 6.3646f, 10.0063f, 6.1288f)
                curveTo(9.9985f, 5.8478f, 10.0479f, 5.5682f, 10.1515f, 5.3069f)
                curveTo(10.255f, 5.0456f, 10.4106f, 4.8081f, 10.6088f, 4.6088f)
                // This short segment returns to the subpath's starting x before close, so close
                // adds no visible edge.
                horizontalLineTo(10.6138f)
                close()
                // The left lid panel, from x 5 to 15, is cut clockwise. Its 2-unit gap to the
                // right lid panel at x 17 is left filled as the ribbon.
                moveTo(5f, 11f)
                horizontalLineTo(15f)
                verticalLineTo(15f)
                horizontalLineTo(5f)
                verticalLineTo(11f)
                close()
                // The left body panel, from x 7 to 15 and y 17 to 25, sits 2 units inside the body
                // outline on every side.
                moveTo(7f, 17f)
                horizontalLineTo(15f)
                verticalLineTo(25f)
                horizontalLineTo(7f)
                verticalLineTo(17f)
                close()
                // This subpath starts at its bottom-right corner and heads left. It still winds
                // clockwise, which is what makes it a hole.
                moveTo(25f, 25f)
                horizontalLineTo(17f)
                verticalLineTo(17f)
                horizontalLineTo(25f)
                verticalLineTo(25f)
                close()
                // The right lid panel comes last, but subpath order does not change NonZero
                // results; only the direction of each subpath matters.
                moveTo(27f, 15f)
                horizontalLineTo(17f)
                verticalLineTo(11f)
                horizontalLineTo(27f)
                verticalLineTo(15f)
                close()
            }
        }.build().also { cachedVector = it }
    }
