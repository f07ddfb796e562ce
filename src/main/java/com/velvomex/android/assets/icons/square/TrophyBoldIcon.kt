/*
 * Builds the bold trophy glyph as a Compose ImageVector the first time Icons.TrophyBold is read,
 * and stores it in a variable private to this file so that every later read returns that instance.
 * One filled subpath draws the whole silhouette: the cup, both side handles, the stem and the
 * foot. Three further subpaths cut out the two handle openings and the inside of the cup.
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
 * Bold variant of the Trophy icon.
 */
private var cachedVector: ImageVector? = null

val Icons.TrophyBold: ImageVector
    get() {
        // Reading the property into a local lets Kotlin smart-cast the value, which it cannot do
        // for the top-level var itself.
        val cached = cachedVector
        if (cached != null) {
            return cached
        }
        // At 288dp over 32 units, each unit is 9dp, so the 3-unit cup wall (x 5.5 to 8.5) is 27dp
        // thick at default size.
        val defaultSize = 288f

        cachedVector = ImageVector.Builder(
            name = "Trophybold",
            defaultWidth = defaultSize.dp,
            defaultHeight = defaultSize.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // The silhouette runs counterclockwise on screen and all three cutouts run clockwise.
            // Under NonZero their winding counts cancel to zero, so they show as holes; reversing
            // any one of them would fill it in.
            path(
                fill = SolidColor(Color(0xFF191C1D)),
                stroke = null,
                strokeLineWidth = 0f,
                pathFillType = NonZero
            ) {
                // The silhouette starts at the top of the right handle and runs across the cup rim
                // at y 4.5 and round the left handle. It then goes down to the stem (x 14.5 to
                // 17.5) and the foot (y 26.5 to 29.5, with half-circle ends of radius 1.5), and
                // finally back up the right side.
                moveTo(29f, 7.5f)
                horizontalLineTo(26.5f)
                verticalLineTo(7f)
                curveTo(26.5f, 6.337f, 26.2366f, 5.7011f, 25.7678f, 5.2322f)
                curveTo(25.2989f, 4.7634f, 24.663f, 4.5f, 24f, 4.5f)
                horizontalLineTo(8f)
                curveTo(7.337f, 4.5f, 6.7011f, 4.7634f, 6.2322f, 5.2322f)
                curveTo(5.7634f, 5.7011f, 5.5f, 6.337f, 5.5f, 7f)
                verticalLineTo(7.5f)
                horizontalLineTo(3f)
                curveTo(2.6717f, 7.5f, 2.3466f, 7.5647f, 2.0433f, 7.6903f)
                curveTo(1.74f, 7.8159f, 1.4644f, 8.0001f, 1.2322f, 8.2322f)
                curveTo(0.7634f, 8.7011f, 0.5f, 9.337f, 0.5f, 10f)
                verticalLineTo(12f)
                curveTo(0.5017f, 13.4582f, 1.0817f, 14.8562f, 2.1127f, 15.8873f)
                curveTo(3.1438f, 16.9184f, 4.5418f, 17.4983f, 6f, 17.5f)
                horizontalLineTo(6.0963f)
                curveTo(6.7369f, 19.3051f, 7.8582f, 20.9012f, 9.3391f, 22.116f)
                curveTo(10.82f, 23.3308f, 12.6044f, 24.1184f, 14.5f, 24.3937f)
                verticalLineTo(26.5f)
                horizontalLineTo(12f)
                curveTo(11.6022f, 26.5f, 11.2206f, 26.658f, 10.9393f, 26.9393f)
                curveTo(10.658f, 27.2206f, 10.5f, 27.6022f, 10.5f, 28f)
                curveTo(10.5f, 28.3978f, 10.658f, 28.7794f, 10.9393f, 29.0607f)
                curveTo(11.2206f, 29.342f, 11.6022f, 29.5f, 12f, 29.5f)
                horizontalLineTo(20f)
                curveTo(20.3978f, 29.5f, 20.7794f, 29.342f, 21.0607f, 29.0607f)
                curveTo(21.342f, 28.7794f, 21.5f, 28.3978f, 21.5f, 28f)
                curveTo(21.5f, 27.6022f, 21.342f, 27.2206f, 21.0607f, 26.9393f)
                curveTo(20.7794f, 26.658f, 20.3978f, 26.5f, 20f, 26.5f)
                horizontalLineTo(17.5f)
                verticalLineTo(24.3888f)
                curveTo(21.3675f, 23.825f, 24.5662f, 21.1138f, 25.875f, 17.5f)
                horizontalLineTo(26f)
                curveTo(27.4582f, 17.4983f, 28.8562f, 16.9184f, 29.8873f, 15.8873f)
                curveTo(30.9184f, 14.8562f, 31.4983f, 13.4582f, 31.5f, 12f)
                verticalLineTo(10f)
                curveTo(31.5f, 9.337f, 31.2366f, 8.7011f, 30.7678f, 8.2322f)
                curveTo(30.2989f, 7.7634f, 29.663f, 7.5f, 29f, 7.5f)
                close()
                // The left handle opening spans x 3.5 to 5.5 from y 10.5 down, and a curve closes
                // it against the cup wall.
                moveTo(3.5f, 12f)
                verticalLineTo(10.5f)
                horizontalLineTo(5.5f)
                verticalLineTo(14f)
                curveTo(5.5f, 14.1512f, 5.5f, 14.3013f, 5.5113f, 14.4513f)
                curveTo(4.9443f, 14.3382f, 4.434f, 14.0322f, 4.0673f, 13.5853f)
                curveTo(3.7006f, 13.1383f, 3.5001f, 12.5781f, 3.5f, 12f)
                close()
                // The cup interior is 15 units wide, from x 8.5 to 23.5. It is open from y 7.5
                // down to a rounded bottom near y 21.5, which leaves a 3-unit rim below the top at
                // 4.5.
                moveTo(23.5f, 13.8875f)
                curveTo(23.5f, 18.0538f, 20.1613f, 21.4688f, 16.0575f, 21.5f)
                curveTo(15.0678f, 21.5076f, 14.0863f, 21.3192f, 13.1697f, 20.9457f)
                curveTo(12.2531f, 20.5722f, 11.4195f, 20.0209f, 10.717f, 19.3237f)
                curveTo(10.0144f, 18.6265f, 9.4569f, 17.7972f, 9.0764f, 16.8835f)
                curveTo(8.6959f, 15.9698f, 8.5f, 14.9898f, 8.5f, 14f)
                verticalLineTo(7.5f)
                horizontalLineTo(23.5f)
                verticalLineTo(13.8875f)
                close()
                // The right handle opening spans x 26.5 to 28.5 and mirrors the left one.
                moveTo(28.5f, 12f)
                curveTo(28.5f, 12.5789f, 28.2991f, 13.1398f, 27.9316f, 13.5871f)
                curveTo(27.5642f, 14.0343f, 27.0529f, 14.3402f, 26.485f, 14.4525f)
                curveTo(26.495f, 14.265f, 26.5f, 14.0775f, 26.5f, 13.8875f)
                verticalLineTo(10.5f)
                horizontalLineTo(28.5f)
                verticalLineTo(12f)
                close()
            }
        }.build()

        // requireNotNull turns the var's nullable type into ImageVector, because the var cannot be
        // smart-cast even though it was just assigned.
        return requireNotNull(cachedVector)
    }
