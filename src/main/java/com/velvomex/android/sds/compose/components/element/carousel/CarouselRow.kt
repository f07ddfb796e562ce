package com.velvomex.android.sds.compose.components.element.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.velvomex.android.sds.compose.components.element.carousel.util.CarouselColors
import com.velvomex.android.sds.compose.components.element.carousel.util.CarouselSpacing
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Renders a scrollable row of carousel indicator dots.
 *
 * Each dot represents a page in the carousel, with the current [selectedIndex] dot
 * rendered in the selected color from [CarouselColors]. Dots are sized at
 * [CarouselSpacing.smallSpacing] for unselected items and
 * [CarouselSpacing.mediumSpacing] for the selected item.
 *
 * @param count Total number of carousel pages (dots) to render.
 * @param selectedIndex Zero-based index of the currently active page.
 * @param useAltColors When true, uses alternate indicator colors from CarouselColors.
 * @param showBackground When true, draws a rounded background behind the row.
 */
@Composable
fun CarouselRow(
    count: Int,
    selectedIndex: Int,
    useAltColors: Boolean = false,
    showBackground: Boolean = false,
) {
    // Adds a background only when showBackground is true; otherwise Modifier.then(Modifier) leaves
    // the row undecorated.
    val modifier = Modifier
        .then(
            if (showBackground) {
                Modifier.background(
                    color = CarouselColors.selectedColor(useAltColors),
                    shape = CornerRadius.cornerRadiusFull
                )
            } else {
                Modifier
            }
        )
    // A LazyRow lets the dots scroll when there are more than fit the width, and only visible dots
    // are composed.
    LazyRow(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        contentPadding = PaddingValues(
            horizontal = SdsTheme.spatial.spacing.large,
            vertical = SdsTheme.spatial.spacing.medium
        ),
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.medium)
    ) {
        addCarouselItems(count, selectedIndex, useAltColors)
    }
}

/**
 * Registers [count] items in the [CarouselRow] to be iterated and render
 * each [CarouselDot] with the appropriate [selectedIndex] and colors.
 *
 * @param count Total number of carousel pages (dots) to render.
 * @param selectedIndex Zero-based index of the currently active page.
 * @param useAltColors When true, uses alternate indicator colors from CarouselColors.
 */
private fun LazyListScope.addCarouselItems(
    count: Int,
    selectedIndex: Int,
    useAltColors: Boolean,
) {
    // A count of zero registers no items. A selectedIndex outside 0 until count matches no index,
    // so every dot is drawn small and unselected.
    items(count = count) { index ->
        val selected = index == selectedIndex
        val color = CarouselColors.indicatorColor(selected, useAltColors)
        // The selected dot is drawn at a larger diameter so the active page stands out by size as
        // well as by color.
        val size = if (selected) CarouselSpacing.mediumSpacing else CarouselSpacing.smallSpacing
        CarouselDot(
            color = color,
            size = size,
        )
    }
}

/**
 * Renders a single carousel indicator dot. The dot is a clipped [Box] filled
 * with [color] at the given [size]. Used by [CarouselRow] to
 * represent each page in the carousel.
 *
 * @param color The fill color for the dot indicator.
 * @param modifier Modifier applied to the underlying [Box] for customization.
 * @param size Diameter of the dot. Defaults to [CarouselSpacing.smallSpacing].
 */
@Composable
fun CarouselDot(
    color: Color,
    modifier: Modifier = Modifier,
    size: Dp = CarouselSpacing.smallSpacing,
) {
    // Clip must come before background so the fill is drawn inside the circle. In the other order
    // the fill would paint the full square. The caller's modifier comes first, so its padding or
    // offsets sit outside the sized dot.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(color),
    )
}
