/*
 * Draws a loading placeholder for the home screen from full-width skeleton blocks laid over the
 * home background. HomeSkeletonScreen lines up single blocks and two-block groups in a padded
 * column. SkeletonColumn builds each group from two SkeletonItem calls. Every block height comes
 * from HomeDimensions, so the placeholder follows any change made there.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.velvomex.android.sds.compose.components.loader.skeleton.Skeleton
import com.velvomex.android.sds.compose.components.loader.skeleton.utils.Variant
import com.velvomex.features.home.ui.compose.utils.HomeDimensions
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Groups two blocks with small spacing. This is tighter than the medium spacing of the outer
 * column, so each pair reads as one unit.
 */
@Composable
private fun SkeletonColumn(
    height1: Dp,
    height2: Dp,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SkeletonItem(height = height1)
        SkeletonItem(height = height2)
    }
}

/**
 * Fills the parent width at the given height, using the container variant with small corner
 * radius.
 */
@Composable
private fun SkeletonItem(height: Dp) {
    Skeleton(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(height),
        variant = Variant.Container,
        corners = CornerRadius.cornerRadiusSmall,
    )
}

@Composable
fun HomeSkeletonScreen() {
    // The scroll modifier sits on the Box, so the background and the blocks scroll together.
    // HomeBackground is added first, so it is drawn beneath the column.
    Box(modifier = Modifier.verticalScroll(rememberScrollState())) {
        HomeBackground()
        Column(
            modifier = Modifier.padding(SdsTheme.spatial.spacing.large),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.medium),
        ) {
            // The resulting order is icon box and card, then tab, then button and banner, then
            // banner padding height.
            SkeletonColumn(
                height1 = HomeDimensions.iconBoxSize,
                height2 = HomeDimensions.cardHeight,
            )
            SkeletonItem(height = HomeDimensions.tabHeight)
            SkeletonColumn(
                height1 = HomeDimensions.buttonHeight,
                height2 = HomeDimensions.bannerHeight,
            )
            SkeletonItem(height = HomeDimensions.bannerPaddingHeight)
        }
    }
}
