/*
 * Lays out a vertically scrolling investments screen: a divider and the total-value tooltip at the
 * top, then a centred block with an illustration and two text labels, then the invest buttons and
 * the legal footer. The screen holds no state of its own. The caller supplies the ScrollState and
 * all three click callbacks, which are passed straight down to renderTotalValueTooltip and
 * InvestButtons, so the caller handles every tap.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * The scroll position comes from the caller, so whoever owns the ScrollState can read it, restore
 * it or scroll it programmatically.
 */
@Composable
fun InvestmentsScreen(
    scrollState: ScrollState,
    onExploreInvestmentClick: () -> Unit,
    onAutoInvestClick: () -> Unit,
    onTotalValueToolTipClick: () -> Unit,
) {

    Column(
        modifier = Modifier
            .verticalScroll(
            scrollState
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        com.velvomex.android.sds.compose.components.element.divider.Divider()
        renderTotalValueTooltip(onTotalValueToolTipClick)

        // Inside verticalScroll the height limit is unbounded, so fillMaxSize only fills the width
        // here and the column is as tall as its content.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(
                com.velvomex.tokenexpress.compose.SdsTheme.spatial.stack.small,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer is followed by the spacedBy gap, so the illustration starts two small
            // steps below the block's top, for example 8 + 8 = 16 if small is 8.
            Spacer(modifier = Modifier.height(com.velvomex.tokenexpress.compose.SdsTheme.spatial.stack.small))
            com.velvomex.android.sds.compose.components.content.illustration.showIllustration(
                illustration = com.velvomex.android.assets.illustrations.Illustration.SquareIllustration.MagnifyingGlassIllustration,
                size = com.velvomex.android.assets.ratios.SizeType.SIZE_XL
            )
            com.velvomex.android.sds.compose.components.content.base.renderText(
                data = com.velvomex.banjo.compose.AmountLabels.labelFour,
                typography = com.velvomex.tokenexpress.compose.SdsTheme.typography.labelEmphasis,
                color = com.velvomex.tokenexpress.compose.SdsTheme.colors.textNeutral,
                textAlign = TextAlign.Center
            )
            com.velvomex.android.sds.compose.components.content.base.renderText(
                data = com.velvomex.banjo.compose.BanjoTypographyTokens.token18,
                typography = com.velvomex.tokenexpress.compose.SdsTheme.typography.bodySmall,
                color = com.velvomex.tokenexpress.compose.SdsTheme.colors.textNeutral,
                textAlign = TextAlign.Center
            )
            // This bottom spacer mirrors the top one: the last text is followed by a spacedBy gap
            // plus this spacer, giving the same two-step margin before the button section.
            Spacer(
                modifier = Modifier.height(
                    com.velvomex.tokenexpress.compose.SdsTheme.spatial.stack.small
                )
            )
        }
        // sectionGap separates every child here, so the footer sits sectionGap + small +
        // sectionGap below the buttons.
        Column (
            verticalArrangement = Arrangement.spacedBy(com.velvomex.tokenexpress.compose.SdsTheme.spatial.layout.sectionGap),
        ) {
            // Both callbacks have type () -> Unit and are passed by position, so swapping them
            // would compile but swap the two handlers.
            InvestButtons(onExploreInvestmentClick, onAutoInvestClick)
            Spacer(
                modifier = Modifier.height(
                    com.velvomex.tokenexpress.compose.SdsTheme.spatial.stack.small
                )
            )
            LegalFooter()

        }



    }
}
