package com.velvomex.android.sds.compose.components.loader.skeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import com.velvomex.android.sds.compose.components.loader.skeleton.utils.Variant
import com.velvomex.android.sds.compose.components.shared.util.ColorBlending
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Displays a skeleton placeholder on loading screens.
 *
 * A skeleton is a placeholder model of some fairly essential content that will eventually load and replace the skeleton. Skeletons should primarily be used on mobile and only for the loading of the initial screens.
 * - **Skeletons with loaders**: Use a skeleton with a loader if instant content replacement isn't possible and you want to explicitly inform the user something is loading.
 * - **Skeletons without loaders**: Use a skeleton without a loader if you want to establish a seamless and passive loading experience to where a user sees, at a high-level, that the UI is doing something and content is loading.
 * - **No skeletons**: Don't use a skeleton if an unfilled frame on a screen provides enough loading feedback or user expectation.
 *
 * @param variant Loader skeleton variant. See [Variant] for details.
 * @param modifier [Modifier] for applying the loader.
 * @param shape Shape of the skeleton.
 *
 * <br/>```kotlin
 * Skeleton(
 *   variant = Variant.Content,
 *   modifier = Modifier.size(28.dp),
 *   shape = MaterialTheme.shape.corner.full,
 * )
 * ```
 */
@Composable
public fun Skeleton(
    variant: Variant,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape? = null,
) {
    // Clipping comes first so both the variant fill and the shimmer are cut to the shape. A null
    // shape leaves the element's bounds unclipped.
    val modifiers = if (shape != null) modifier.clip(shape) else modifier

    // Modifiers draw in chain order, so the variant color sits underneath and the shimmer is
    // painted over it.
    Box(modifiers.background(variant.color()).withSizeTracking())
}

/**
 * Creates brush with shimmer effect to be applied on Skeleton Loader.
 *
 * @param size Size of the element the shimmering effect brush is applied to; its width sets the sweep.
 */
@Composable
private fun shimmerBrush(size: IntSize): Brush {
    // Alpha goes 0, then 0.16, then 0, so the band fades in and out with no hard edge.
    val shimmerColors = listOf(
        SdsTheme.colors.n().copy(alpha = 0.0f),
        SdsTheme.colors.n().copy(alpha = 0.16f),
        SdsTheme.colors.n().copy(alpha = 0.0f),
    )

    val transition = rememberInfiniteTransition()
    // The band is one width wide and its start moves from -width to 2×width. For a width of 100
    // px, it starts at -100..0 (off the left edge) and ends at 200..300 (off the right edge), so
    // each 1000 ms cycle ends with the band out of view.
    val translateAnimation by transition.animateFloat(
        initialValue = -size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
        ),
    )
    return Brush.horizontalGradient(
        colors = shimmerColors,
        startX = translateAnimation,
        endX = translateAnimation + size.width,
    )
}

/**
 * Both colors go through ColorBlending as packed ARGB ints and are turned back into a Color.
 */
private fun blendColors(start: Color, end: Color, fraction: Float): Color =
    Color(ColorBlending.blend(start.toArgb(), end.toArgb(), fraction))

@Composable
private fun Variant.color(): Color = when (this) {
    // Container and Content use the same two theme colors with different fractions, 0.05 and 0.14,
    // so the two variants get distinct shades.
    Variant.Container -> blendColors(
        SdsTheme.colors.c(),
        SdsTheme.colors.H(), 0.05f,
    )

    Variant.Content -> blendColors(
        SdsTheme.colors.c(),
        SdsTheme.colors.H(), 0.14f,
    )
}

/**
 * Tracks the measured size of the element and draws a shimmer background matching it.
 */
private fun Modifier.withSizeTracking(): Modifier = composed {
    // Size starts at Zero, so the first shimmer has zero width until onSizeChanged stores the
    // measured size and recomposes with the real sweep.
    var size by remember { mutableStateOf(IntSize.Zero) }

    background(
        brush = shimmerBrush(size),
    ).onSizeChanged { size = it }
}
