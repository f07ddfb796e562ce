/*
 * Draws the investments screen while accounts are loading: a scrolling column with a top divider,
 * a padded block of skeleton placeholders shaped like the accounts overview, and then the invest
 * buttons and legal footer. The two click callbacks go straight to InvestButtons. The only state
 * is the remembered scroll position. The placeholders are one large container followed by three
 * identical account rows.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.loader.skeleton.Skeleton
import com.velvomex.android.sds.compose.components.loader.skeleton.utils.Variant
import com.velvomex.features.mystash.ui.compose.utils.MyStashDimens
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
@Suppress("LongMethod")
fun InvestmentsContent(
    onExploreInvestmentClick: () -> Unit,
    onAutoInvestClick: () -> Unit,
) {
    val spatial = SdsTheme.getSpatial()
    // The scroll state is remembered, so the offset survives recomposition, and the whole content
    // scrolls as one, footer included.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
    ) {
        Divider()
        // Only this section gets contentPadding, and sectionGap spaces its four placeholders.
        Column(
            modifier = Modifier.padding(all = spatial.spacing.contentPadding),
            verticalArrangement = Arrangement.spacedBy(space = spatial.spacing.sectionGap),
        ) {
            // This helper adds its own spacer, so the gap under the large block is spacerHeight
            // plus sectionGap.
            showSkeletonContainer()
            showAccountsSkeleton()
            showAccountsSkeleton()
            showAccountsSkeleton()
        }
        // Unlike the skeleton section, this column has no padding, so any inset for the buttons
        // and footer must come from those composables.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(space = spatial.spacing.sectionGap),
        ) {
            InvestButtons(
                onExploreClick = onExploreInvestmentClick,
                onAutoInvestClick = onAutoInvestClick,
            )

            // Adds spacerHeight on top of the sectionGap that already separates children, which
            // widens the space above the footer.
            Spacer(modifier = Modifier.height(spatial.sizes.spacerHeight))

            LegalFooter()
        }
    }
}

/**
 * Full-width block with small corners; its height comes from MyStashDimens.cardWidth, so it does
 * not follow the screen width.
 */
@Composable
private fun showSkeletonContainer() {
    Skeleton(
        utilsVariant = Variant.Container,
        modifier = Modifier
            .fillMaxWidth()
            .height(MyStashDimens.cardWidth),
        shape = CornerRadius.cornerRadiusSmall(),
    )
    Spacer(Modifier.height(SdsTheme.getSpatial().sizes.spacerHeight))
}

// Placeholder row for one account: square icon, then two weighted columns of text lines.
@Composable
private fun showAccountsSkeleton() {
    val spaceSpacing = SdsTheme.getSpatial()
    Row(
        modifier = Modifier.padding(vertical = spaceSpacing.spacing.itemGap),
        horizontalArrangement = Arrangement.spacedBy(spaceSpacing.spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Skeleton(
            utilsVariant = Variant.Container,
            modifier = Modifier.size(MyStashDimens.minTouchTarget),
            shape = CornerRadius.cornerRadiusSmall(),
        )
        // Weights 2 and 1 split the width left after the icon and gaps two to one: with 240dp
        // left, this column gets 160dp and the right one gets 80dp.
        Column(
            modifier = Modifier
                .weight(2f),
            verticalArrangement = Arrangement.spacedBy(spaceSpacing.spacing.itemGap),
        ) {
            // Two bars of different heights stand in for a title line and the line below it, and
            // fillMaxWidth makes each one span its weighted column.
            Skeleton(
                utilsVariant = Variant.Container,
                modifier = Modifier
                    .height(MyStashDimens.horizontalPadding)
                    .fillMaxWidth(),
                shape = CornerRadius.cornerRadiusXS(),
            )
            Skeleton(
                utilsVariant = Variant.Container,
                modifier = Modifier
                    .height(MyStashDimens.smallSpacing)
                    .fillMaxWidth(),
                shape = CornerRadius.cornerRadiusXS(),
            )
        }
        // Mirrors the left column at half its width, in the spot where AccountCard shows the
        // balance and the earnings badge.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(spaceSpacing.spacing.itemGap),
        ) {
            Skeleton(
                utilsVariant = Variant.Container,
                modifier = Modifier
                    .height(MyStashDimens.horizontalPadding)
                    .fillMaxWidth(),
                shape = CornerRadius.cornerRadiusXS(),
            )
            Skeleton(
                utilsVariant = Variant.Container,
                modifier = Modifier
                    .height(MyStashDimens.smallSpacing)
                    .fillMaxWidth(),
                shape = CornerRadius.cornerRadiusXS(),
            )
        }
    }
}
