/*
 * Stacks a content slot above a bottom slot so the bottom slot overlaps the content's last strip
 * by the theme's sticky-box spacing. The bottom slot is measured first because its height sets how
 * much room the content gets; stickyBoxPadding reuses the same spacing as bottom padding.
 */
package com.velvomex.ui.compose.legacy.layouts

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.offset
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxSpacing

@Composable
fun stickyBox(
    content: @Composable () -> Unit,
    stickyBoxBottom: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = StickyBoxSpacing.spacing
    val density = LocalDensity.current
    val spacingPx = with(density) { spacing.roundToPx() }

    // Keyed on the pixel spacing, so the policy is rebuilt when density or spacing changes; index
    // 0 is content and index 1 the bottom slot, matching the order Layout emits them below.
    val measurePolicy =
        remember(spacingPx) {
            MeasurePolicy { measurables, constraints ->
                // Measure stickyBoxBottom first
                val stickyBoxBottomPlaceable = measurables[1].measure(constraints)

                // Measure content with the constraints reduced by the sticky box height, plus the overlap spacing
                val contentPlaceable =
                    measurables[0].measure(
                        constraints.offset(
                            vertical = -stickyBoxBottomPlaceable.height + spacingPx,
                        ),
                    )

                // Example: max height 800, a 100 px bottom slot and 16 px spacing give content at
                // most 716; content of 716 yields 716 - 16 + 100 = 800, and the bottom slot lands
                // at 700, covering the content's last 16 px.
                val height =
                    contentPlaceable.height - spacingPx + stickyBoxBottomPlaceable.height

                layout(constraints.maxWidth, height) {
                    // Place content at top
                    contentPlaceable.placeRelative(0, 0)

                    // Place stickyBoxBottom overlapping by spacing
                    val stickyBoxBottomY = height - stickyBoxBottomPlaceable.height
                    stickyBoxBottomPlaceable.placeRelative(0, stickyBoxBottomY)
                }
            }
        }

    Layout(
        content = {
            content()
            stickyBoxBottom()
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * Appends bottom padding equal to the sticky-box spacing after the receiver's own modifiers.
 */
@Composable
fun Modifier.stickyBoxPadding(): Modifier {
    val spacing = StickyBoxSpacing.spacing
    val stickyBoxPadding = Modifier.padding(bottom = spacing)
    return this.then(stickyBoxPadding)
}
