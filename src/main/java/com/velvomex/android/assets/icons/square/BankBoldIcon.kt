/*
 * Builds the bold bank glyph as a Compose ImageVector the first time Icons.BankBold is read, and
 * keeps it in a variable private to this file so that later reads return the same instance. The
 * glyph is one filled path made of several subpaths. An outline covers the roof, the column band
 * and the plinth, three gaps and a triangular opening are cut out of that outline, and a separate
 * floor bar sits underneath.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * Bold variant of the Bank icon.
 */
private var cachedVector: ImageVector? = null

val Icons.BankBold: ImageVector
    get() {
        // The property is read into a local first because Kotlin cannot smart-cast a mutable
        // top-level var, but it can smart-cast the local.
        val cached = cachedVector
        if (cached != null) {
            return cached
        }
        // 288dp over a 32-unit viewport gives 9dp per unit, so at default size each 3-unit column
        // renders 27dp wide.
        val defaultSize = 288f

        cachedVector = ImageVector.Builder(
            name = "Bankbold",
            defaultWidth = defaultSize.dp,
            defaultHeight = defaultSize.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // Under NonZero, a subpath that runs opposite to the subpath enclosing it becomes a
            // hole. The outline runs counterclockwise on screen, while each gap and the pediment
            // run clockwise, so their winding counts cancel to zero.
            path(
                fill = SolidColor(Color(0xFF191C1D)),
                stroke = null,
                strokeLineWidth = 0f,
                pathFillType = NonZero
            ) {
                // The outline steps in to x 5.5 and x 26.5 between y 13.5 and 19.5, so the column
                // band is narrower than the eave above it. The plinth below spans y 19.5 to 22.5
                // and has half-circle ends of radius 1.5.
                moveTo(3f, 13.5f)
                horizontalLineTo(5.5f)
                verticalLineTo(19.5f)
                horizontalLineTo(4f)
                curveTo(3.6022f, 19.5f, 3.2206f, 19.658f, 2.9393f, 19.9393f)
                curveTo(2.658f, 20.2206f, 2.5f, 20.6022f, 2.5f, 21f)
                curveTo(2.5f, 21.3978f, 2.658f, 21.7793f, 2.9393f, 22.0606f)
                curveTo(3.2206f, 22.3419f, 3.6022f, 22.5f, 4f, 22.5f)
                horizontalLineTo(28f)
                curveTo(28.3978f, 22.5f, 28.7794f, 22.3419f, 29.0607f, 22.0606f)
                curveTo(29.342f, 21.7793f, 29.5f, 21.3978f, 29.5f, 21f)
                curveTo(29.5f, 20.6022f, 29.342f, 20.2206f, 29.0607f, 19.9393f)
                curveTo(28.7794f, 19.658f, 28.3978f, 19.5f, 28f, 19.5f)
                horizontalLineTo(26.5f)
                verticalLineTo(13.5f)
                horizontalLineTo(29f)
                curveTo(29.3266f, 13.5f, 29.6443f, 13.3934f, 29.9048f, 13.1964f)
                curveTo(30.1653f, 12.9995f, 30.3545f, 12.7228f, 30.4434f, 12.4085f)
                curveTo(30.5324f, 12.0943f, 30.5163f, 11.7596f, 30.3977f, 11.4553f)
                curveTo(30.2791f, 11.1509f, 30.0644f, 10.8937f, 29.7862f, 10.7225f)
                lineTo(16.7862f, 2.7225f)
                curveTo(16.5498f, 2.577f, 16.2776f, 2.4999f, 16f, 2.4999f)
                curveTo(15.7224f, 2.4999f, 15.4502f, 2.577f, 15.2137f, 2.7225f)
                lineTo(2.2137f, 10.7225f)
                curveTo(1.9356f, 10.8937f, 1.7209f, 11.1509f, 1.6023f, 11.4553f)
                curveTo(1.4837f, 11.7596f, 1.4676f, 12.0943f, 1.5566f, 12.4085f)
                curveTo(1.6456f, 12.7228f, 1.8347f, 12.9995f, 2.0952f, 13.1964f)
                curveTo(2.3557f, 13.3934f, 2.6734f, 13.5f, 3f, 13.5f)
                close()
                // Gaps between the columns
                moveTo(8.5f, 13.5f)
                // Each gap is 3 units wide. Together with the outline's step-ins, the gaps leave
                // four columns that start at x 5.5, 11.5, 17.5 and 23.5.
                horizontalLineTo(11.5f)
                verticalLineTo(19.5f)
                horizontalLineTo(8.5f)
                verticalLineTo(13.5f)
                close()
                moveTo(17.5f, 13.5f)
                verticalLineTo(19.5f)
                horizontalLineTo(14.5f)
                verticalLineTo(13.5f)
                horizontalLineTo(17.5f)
                close()
                moveTo(23.5f, 19.5f)
                horizontalLineTo(20.5f)
                verticalLineTo(13.5f)
                horizontalLineTo(23.5f)
                verticalLineTo(19.5f)
                close()
                // Pediment
                moveTo(16f, 5.7612f)
                lineTo(23.7f, 10.5f)
                horizontalLineTo(8.3f)
                lineTo(16f, 5.7612f)
                close()
                // Base / floor
                moveTo(31.5f, 26f)
                // The floor bar lies between y 24.5 and 27.5, below the outline's lowest edge at
                // 22.5. It is therefore filled on its own whichever way it winds.
                curveTo(31.5f, 26.3978f, 31.342f, 26.7793f, 31.0607f, 27.0606f)
                curveTo(30.7794f, 27.3419f, 30.3978f, 27.5f, 30f, 27.5f)
                horizontalLineTo(2f)
                curveTo(1.6022f, 27.5f, 1.2206f, 27.3419f, 0.9393f, 27.0606f)
                curveTo(0.658f, 26.7793f, 0.5f, 26.3978f, 0.5f, 26f)
                curveTo(0.5f, 25.6022f, 0.658f, 25.2206f, 0.9393f, 24.9393f)
                curveTo(1.2206f, 24.658f, 1.6022f, 24.5f, 2f, 24.5f)
                horizontalLineTo(30f)
                curveTo(30.3978f, 24.5f, 30.7794f, 24.658f, 31.0607f, 24.9393f)
                curveTo(31.342f, 25.2206f, 31.5f, 25.6022f, 31.5f, 26f)
                close()
            }
        }.build()

        // The var still cannot be smart-cast after the assignment, so requireNotNull supplies the
        // non-null type. It holds the value just assigned from build().
        return requireNotNull(cachedVector)
    }
