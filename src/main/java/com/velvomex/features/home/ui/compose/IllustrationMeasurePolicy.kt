package com.velvomex.features.home.ui.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal object IllustrationMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The first child is the card content, the second one the illustration
        val contentPlaceable: Placeable = measurables[0].measure(constraints)
        val illPlaceable: Placeable = measurables[1].measure(constraints)

        // The layout takes the full available width; its height follows the content only
        val totalWidth = constraints.maxWidth
        val totalHeight = contentPlaceable.height

        // The content is placed last, so it draws over the illustration.
        return layout(totalWidth, totalHeight) {
            // Right edge of the illustration at the layout's right edge,
            // shifted up by half of the content height
            val illX = constraints.maxWidth - illPlaceable.width
            // Integer division truncates. For example, a content height of 401 gives y = -200,
            // above the layout's top.
            val illY = -contentPlaceable.height / 2
            // In right-to-left layouts placeRelative mirrors x, which puts the illustration at the
            // left edge.
            illPlaceable.placeRelative(illX, illY)

            // Content is top-aligned at (0, 0)
            contentPlaceable.placeRelative(0, 0)
        }
    }
}
