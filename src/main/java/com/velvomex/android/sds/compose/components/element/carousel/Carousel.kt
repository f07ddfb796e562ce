package com.velvomex.android.sds.compose.components.element.carousel

import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * A scrolling view that allows the selection of one item from [pageList].
 *
 * @param pageList list of items to be displayed in the carousel.
 * @param initialPage zero-based index of the first page to be displayed. Defaults to 0 (first page).
 * @param indicatorIsInverse boolean for if the indicator color is inverse.
 * Defaults to false.
 * @param indicatorHasBackground boolean for if the indicator has a background. Defaults to false.
 */
@Composable
fun Carousel(
    pageList: List<Any>,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    indicatorIsInverse: Boolean = false,
    indicatorHasBackground: Boolean = false,
    itemContent: @Composable (Any) -> Unit,
) {
    // pageCount is a lambda reading pageList.size, so a new list size changes the page count.
    // initialPage is used only when the state is first remembered.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { pageList.size },
    )
    // This becomes true only during a user drag, not during programmatic or settling scrolls.
    val pagerIsDragged by pagerState.interactionSource.collectIsDraggedAsState()
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // pageList[page] stays in range because the page count comes from pageList.size.
        HorizontalPager(state = pagerState) { page ->
            itemContent(pageList[page])
        }
        Spacer(modifier = Modifier.height(AppTheme.theme.spacing.large))
        // While dragging, targetPage is shown so the dot jumps to the page the swipe will settle
        // on. Otherwise currentPage is used.
        CarouselIndicator(
            numberOfDots = pageList.size,
            selectedIndex = if (pagerIsDragged) pagerState.targetPage else pagerState.currentPage,
            isInverse = indicatorIsInverse,
            hasBackground = indicatorHasBackground,
        )
        Spacer(modifier = Modifier.height(AppTheme.theme.spacing.large))
    }
}
