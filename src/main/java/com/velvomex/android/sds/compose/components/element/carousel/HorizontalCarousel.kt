package com.velvomex.android.sds.compose.components.element.carousel

import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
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
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * A horizontal carousel composable that displays one item at a time from [pageList].
 *
 * Built on [HorizontalPager], this composable renders a full-width pager with
 * [CarouselRow] dot indicators below it.
 *
 * While the user drags the pager, the indicator follows [PagerState.currentPage];
 * otherwise it shows [PagerState.settledPage].
 *
 * Each item in [pageList] is rendered via [itemContent], which receives the data
 * for that specific page. Content is centered horizontally in the Column.
 *
 * @param T The data type displayed on each page of the carousel.
 * @param pageList The list of items to render as individual pages. Used to determine page count and to supply each item to [itemContent].
 * @param modifier Modifier applied to the outer Column container.
 * @param initialPage The page index to display first. Defaults to 0.
 * @param useAltColors When true, uses alternate indicator colors from CarouselColors for the dots.
 * @param showBackground When true, draws a rounded background behind the dot row.
 * @param itemContent Composable lambda that renders the content for a page. Receives the data item for that page.
 */
@Composable
fun <T> HorizontalCarousel(
    pageList: List<T>,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    useAltColors: Boolean = false,
    showBackground: Boolean = false,
    itemContent: @Composable (T) -> Unit,
) {
    // pageCount is a lambda read by the pager, so a pageList that grows or shrinks updates the
    // page count. initialPage is used only when the state is first remembered.
    val state = rememberPagerState(
        initialPage = initialPage,
        pageCount = { pageList.size }
    )
    // True only while a finger is dragging. A fling after release or a programmatic scroll does
    // not count as a drag.
    val isDragging by state.interactionSource.collectIsDraggedAsState()
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        HorizontalPager(
            state = state,
        ) { page ->
            itemContent(pageList[page])
        }
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.large))
        // count matches the pager's page count, so each page has exactly one dot.
        CarouselRow(
            count = pageList.size,
            selectedIndex = if (isDragging) state.currentPage else state.settledPage,
            useAltColors = useAltColors,
            showBackground = showBackground
        )
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.large))
    }
}
