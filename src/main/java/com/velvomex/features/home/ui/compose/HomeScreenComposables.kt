/*
 * Builds the home screen as Jetpack Compose UI: a vertically scrolling column with a header, an
 * auto-invest section and an investment section. The header stacks a background under a column
 * holding the user's first name and an empty-state card. No state lives here: scroll position
 * comes from the caller's ScrollState, and every click callback is passed through unchanged to the
 * child sections.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.illustration.showIllustration
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.ResourceTextsFour
import com.velvomex.features.home.domain.model.UserData
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun EmptyStateContent() {
    // Modifier order sets the layout: the first vertical padding sits outside the tinted
    // background as a margin, and the last padding sits inside it as the card's inset. The clip
    // uses the background's corner shape, so content drawn after it stays within the same rounded
    // corners.
    Column(
        modifier = Modifier
            .padding(vertical = SdsTheme.spatial.a().g())
            .background(
                color = SdsTheme.colors.f().copy(
                    alpha = SdsTheme.opacity.a()
                ),
                CornerRadius.cornerRadiusMedium
            )
            .clip(CornerRadius.cornerRadiusMedium)
            .fillMaxWidth()
            .padding(
                horizontal = SdsTheme.spatial.a().g(),
                vertical = SdsTheme.spatial.c().e()
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = SdsTheme.spatial.c().a(),
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // spacedBy puts the same gap between the illustration and each of the two text lines, and
        // the group is centred in the card.
        showIllustration(
            resId = Illustration.SquareIllustration.MagnifyingGlassIllustration,
            size = SizeType.SIZE_LARGE
        )

        // Both lines are centred and share one colour; only their typography differs.
        renderText(
            id = ResourceTextsFour.text6,
            typographyConfig = SdsTheme.typography.r(),
            color = SdsTheme.colors.C(),
            textAlign = TextAlign.Center
        )

        renderText(
            id = BanjoTypographyTokens.token18,
            typographyConfig = SdsTheme.typography.d(),
            color = SdsTheme.colors.C(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Takes only the first name from userData. onManageAutoInvestClick takes a String and is given to
 * both AutoStashSection and HomeInvestmentSection, so the same handler serves either section.
 */
@Composable
fun HomeScreenContent(
    userData: UserData,
    scrollState: ScrollState,
    onManageAutoInvestClick: (String) -> Unit,
    onExploreStocksETFsClick: () -> Unit,
    onRetirementClick: () -> Unit,
    onEarnStockBackClick: () -> Unit,
    onCheckOutLatestOffersClick: () -> Unit,
    onSeeInvestmentRecsClick: () -> Unit,
    onDiscloseBankAndInvestClick: () -> Unit,
) {
    // The caller owns scrollState, so it can read or restore the scroll position across
    // recompositions.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .background(SdsTheme.colors.I()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box draws its children in declaration order, so later children paint over earlier ones
        // at the same origin.
        Box(modifier = Modifier.background(SdsTheme.colors.c())) {
            // Drawn first so it sits behind the header column
            HomeHeaderBackground()
            Column(
                modifier = Modifier.padding(horizontal = SdsTheme.spatial.a().g()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name is the only user data on the screen and is passed through
                // ComposeFactory.sequenceText before rendering.
                renderText(
                    id = ComposeFactory.sequenceText(userData.firstname),
                    typographyConfig = SdsTheme.typography.r(),
                    color = SdsTheme.colors.C(),
                    modifier = Modifier.padding(top = SdsTheme.spatial.a().g()),
                )

                // The empty-state card sits in the header column under the name and inherits its
                // horizontal padding.
                EmptyStateContent()
            }
        }

        Box(
            modifier = Modifier
                .background(SdsTheme.colors.c())
                .padding(SdsTheme.spatial.a().g())
        ) {
            // importedApps is always emptyList() here, so this section never receives any apps
            // from this screen.
            AutoStashSection(
                importedApps = emptyList(),
                onManageAutoInvestClick = onManageAutoInvestClick,
            )
        }

        // isResting is always false here, so the section is never shown in that state from this
        // screen.
        HomeInvestmentSection(
            isResting = false,
            onManageAutoInvestClick = onManageAutoInvestClick,
            onExploreStocksETFsClick = onExploreStocksETFsClick,
            onRetirementClick = onRetirementClick,
            onEarnStockBackClick = onEarnStockBackClick,
            onCheckOutLatestOffersClick = onCheckOutLatestOffersClick,
            onSeeInvestmentRecsClick = onSeeInvestmentRecsClick,
            onDiscloseBankAndInvestClick = onDiscloseBankAndInvestClick,
        )

    }
}
