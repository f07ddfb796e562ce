package com.velvomex.android.sds.compose.components.element.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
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
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * A scrolling sequence of dots indicating the current position in a list of items.
 *
 * @param numberOfDots number of dots in the indicator for each item in the list.
 * @param selectedIndex index in [numberOfDots] of the selected dot.
 * @param isInverse whether the indicator uses the inverse colors. Defaults to false.
 * @param hasBackground whether the indicator should have a background. Defaults to false.
 */
@Composable
fun CarouselIndicator(
    numberOfDots: Int,
    selectedIndex: Int,
    isInverse: Boolean = false,
    hasBackground: Boolean = false,
) {
    // Without a background, the bare Modifier is used so the then() below adds nothing.
    val background = if (hasBackground) {
        Modifier.background(
            CarouselColors.selectedColor(isInverse),
            shape = ShapeTokens.medium,
        )
    } else {
        Modifier
    }

    LazyRow(
        modifier = Modifier.then(background),
        contentPadding = PaddingValues(
            horizontal = AppTheme.theme.spacing.large,
            vertical = AppTheme.theme.spacing.small,
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = AppTheme.theme.spacing.small,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One dot per item. A selectedIndex outside 0 until numberOfDots matches no index, so
        // every dot is drawn unselected. With zero dots, only the padding and background remain.
        items(numberOfDots) { index ->
            val isSelected = index == selectedIndex
            // The selected dot differs in size as well as color.
            val size = if (isSelected) {
                CarouselSpacing.mediumSpacing
            } else {
                CarouselSpacing.smallSpacing
            }
            IndicatorDot(
                color = CarouselColors.indicatorColor(isSelected, isInverse),
                size = size,
            )
        }
    }
}

/** One pip in the indicator. */
@Composable
fun IndicatorDot(
    color: Color,
    modifier: Modifier = Modifier,
    size: Dp = CarouselSpacing.smallSpacing,
) {
    // Clip comes before background so the color fills a circle instead of the square box;
    // reversing the order would paint a square.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(color),
    )
}
