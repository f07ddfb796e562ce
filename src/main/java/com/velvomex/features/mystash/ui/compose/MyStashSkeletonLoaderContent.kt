/*
 * Draws a loading placeholder for the stash screen: a divider, then a padded column with one
 * card-shaped block and three rows of placeholder lines, then the button stack and disclosures.
 * CardSkeletonLoader and LinkItemSkeletonLoader are private pieces that take no input and hold no
 * state. MyStashSkeletonLoaderContent arranges them in a fixed order and passes its two click
 * callbacks unchanged to buttonStack. Spacing comes from AppTheme.current and placeholder sizes
 * from SkeletonSizes.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.loader.skeleton.Skeleton
import com.velvomex.android.sds.compose.components.loader.skeleton.utils.Variant
import com.velvomex.features.mystash.ui.compose.utils.SkeletonSizes
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

@Composable
private fun CardSkeletonLoader() {
    Skeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(SkeletonSizes.cardHeight),
        variant = Variant.Container,
        brush = ShapeTokens.large()
    )
    // This spacer adds sectionSpacing below the card, on top of the small spacedBy gap the parent
    // column already puts between its children.
    Spacer(modifier = Modifier.height(AppTheme.current.layout.sectionSpacing))
}

@Composable
private fun LinkItemSkeletonLoader() {
    // Each row gets medium vertical padding and medium gaps between the icon block and the two
    // text columns.
    Row(
        modifier = Modifier
            .padding(vertical = AppTheme.current.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Skeleton(
            modifier = Modifier
                .width(SkeletonSizes.iconSize),
            variant = Variant.Container,
            brush = ShapeTokens.large()
        )

        // Weights 2f here and 1f below split the width left over after the icon and gaps: for
        // example, 300dp left gives 200dp to this column and 100dp to the next.
        Column(
            modifier = Modifier
                .weight(2f),
            verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.medium)
        ) {
            Skeleton(
                modifier = Modifier
                    .height(SkeletonSizes.titleWidth)
                    .fillMaxWidth(),
                variant = Variant.Container,
                brush = ShapeTokens.small()
            )
            Skeleton(
                modifier = Modifier
                    .height(SkeletonSizes.subtitleWidth)
                    .fillMaxWidth(),
                variant = Variant.Container,
                brush = ShapeTokens.small()
            )
        }

        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.medium)
        ) {
            Skeleton(
                modifier = Modifier
                    .height(SkeletonSizes.titleWidth)
                    .fillMaxWidth(),
                variant = Variant.Container,
                brush = ShapeTokens.small()
            )
            Skeleton(
                modifier = Modifier
                    .height(SkeletonSizes.subtitleWidth)
                    .fillMaxWidth(),
                variant = Variant.Container,
                brush = ShapeTokens.small()
            )
        }
    }
}

@Composable
fun MyStashSkeletonLoaderContent(
    onExploreInvestmentClick: () -> Unit,
    onAutoInvestClick: () -> Unit
) {
    // The whole placeholder scrolls as one column; rememberScrollState keeps the scroll offset
    // across recompositions.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        Divider()
        // The large padding applies only to the card and the placeholder rows, not to the buttons
        // and disclosures below.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.small),
            modifier = Modifier.padding(AppTheme.current.spacing.large)
        ) {
            CardSkeletonLoader()
            // The number of placeholder rows is fixed at three.
            LinkItemSkeletonLoader()
            LinkItemSkeletonLoader()
            LinkItemSkeletonLoader()
        }
        // This column has no padding of its own, unlike the column above.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.small)
        ) {
            // The callbacks are passed positionally, so their order must match buttonStack's
            // parameters.
            buttonStack(
                onExploreInvestmentClick,
                onAutoInvestClick
            )

            Spacer(modifier = Modifier.height(AppTheme.current.layout.sectionSpacing))
            // Disclosures come last, separated from the buttons by sectionSpacing plus the small
            // spacedBy gap.
            disclosures()
        }
    }
}
