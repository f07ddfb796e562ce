/*
 * Builds the home screen's investment section as a heading, a column of six caret link rows each
 * followed by a divider, and a block of legal disclosure text. HomeInvestmentSection is the entry
 * point. It keeps no state and passes each click callback unchanged to InvestmentLinkList or
 * BankAndInvestDisclosure, so the caller decides what every tap does. The only flag,
 * isBankAndInvest, flows down to the disclosure block and only controls whether a third legal line
 * appears. InvestmentDivider is public and can be reused with either orientation.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.legalellipsizer.LegalEllipsizedText
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.element.divider.models.DividerOrientation
import com.velvomex.android.sds.compose.components.element.divider.util.DividerDimens
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemVariant
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.compose.DisclosureComponents
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.banjo.compose.ResourceTextsOne
import com.velvomex.banjo.compose.SettingsLabels
import com.velvomex.features.home.ui.mvvm.model.HomeModule
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.extensions.extractText

/**
 * Renders a footnote, a tappable ellipsized line and, optionally, a banner line. The start and end
 * padding match the section title's horizontal padding, so the text lines up under the heading.
 */
@Composable
internal fun BankAndInvestDisclosure(
    isBankAndInvest: Boolean,
    onDiscloseBankAndInvestClick: () -> Unit,
) {
    val spacing = SdsTheme.spatial.spacing
    Column(
        modifier = Modifier.padding(
            start = SdsTheme.spatial.spacing.contentPadding,
            top = spacing.sectionSpacing,
            end = SdsTheme.spatial.spacing.contentPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        LegalString(
            BanjoComponents.footnoteText(),
            color = SdsTheme.colors.legalText,
        )
        // This is the only element in the block that receives a click handler, and that handler is
        // onDiscloseBankAndInvestClick.
        LegalEllipsizedText(
            BanjoComponents.overlineText(),
            onClick = onDiscloseBankAndInvestClick,
        )
        // When false, the block has two items. When true, a third item shows the banner message,
        // formatted with the bank-and-invest label after that label is converted to plain text by
        // extractText.
        if (isBankAndInvest) {
            LegalString(
                BanjoComponents.bannerMessage(
                    SettingsLabels.bankAndInvestLabel().extractText(),
                ),
                color = SdsTheme.colors.legalText,
            )
        }
    }
}

/**
 * Draws a thin line in the divider colour, faded to the theme's subtle opacity. The caller's
 * modifier is applied before the fill, so any size limits it sets bound the length of the line.
 */
@Composable
fun InvestmentDivider(
    modifier: Modifier = Modifier,
    orientation: DividerOrientation = DividerOrientation.HORIZONTAL,
) {
    // Each DividerOrientation value needs a branch here, because this when is used as an
    // expression.
    val orientedModifier = when (orientation) {
        DividerOrientation.HORIZONTAL -> modifier.fillMaxWidth()
        DividerOrientation.VERTICAL -> modifier.fillMaxHeight()
    }
    // The filled axis keeps its full length; the other axis takes the thickness.
    Box(
        orientedModifier
            .size(DividerDimens.thickness())
            .background(SdsTheme.colors.divider.copy(alpha = SdsTheme.opacity.subtle)),
    )
}

/**
 * Only the auto-invest callback takes an argument. Every other row forwards a plain () -> Unit
 * callback.
 */
@Composable
internal fun InvestmentLinkList(
    onManageAutoInvestClick: (HomeModule) -> Unit,
    onExploreStocksETFsClick: () -> Unit,
    onRetirementClick: () -> Unit,
    onEarnStockBackClick: () -> Unit,
    onCheckOutLatestOffersClick: () -> Unit,
    onSeeInvestmentRecsClick: () -> Unit,
) {
    // Spacing is placed between every row and its divider as well as between a divider and the
    // next row, so each row is surrounded by two stack gaps.
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.stack),
        horizontalAlignment = Alignment.Start,
    ) {
        // The lambda wraps the callback so that HomeModule.QuickLinks is passed in, telling the
        // receiver which module the tap came from.
        LinkItem(
            variant = LinkItemVariant.Caret(title = ResourceRefs.manageAutoInvestTitle()),
            onClick = {
                onManageAutoInvestClick(HomeModule.QuickLinks)
            },
        )
        InvestmentDivider()

        LinkItem(
            variant = LinkItemVariant.Caret(title = ResourceRefs.exploreStocksEtfsTitle()),
            onClick = onExploreStocksETFsClick,
        )
        InvestmentDivider()

        LinkItem(
            variant = LinkItemVariant.Caret(title = ResourceRefs.retirementTitle()),
            onClick = onRetirementClick,
        )
        InvestmentDivider()

        LinkItem(
            variant = LinkItemVariant.Caret(title = DisclosureComponents.stockBackTitle()),
            onClick = onEarnStockBackClick,
        )
        InvestmentDivider()

        LinkItem(
            variant = LinkItemVariant.Caret(title = ResourceRefs.checkOutLatestOffersTitle()),
            onClick = onCheckOutLatestOffersClick,
        )
        InvestmentDivider()

        LinkItem(
            variant = LinkItemVariant.Caret(title = ResourceRefs.seeInvestmentRecsTitle()),
            onClick = onSeeInvestmentRecsClick,
        )
        // A divider also follows the last row, which separates the list from the disclosure block
        // below it.
        InvestmentDivider()
    }
}

/**
 * Home investment section with a title, six link rows and the bank-and-invest disclosure.
 */
@Composable
fun HomeInvestmentSection(
    isBankAndInvest: Boolean = false,
    onManageAutoInvestClick: (HomeModule) -> Unit = { _ -> },
    onExploreStocksETFsClick: () -> Unit = {},
    onRetirementClick: () -> Unit = {},
    onEarnStockBackClick: () -> Unit = {},
    onCheckOutLatestOffersClick: () -> Unit = {},
    onSeeInvestmentRecsClick: () -> Unit = {},
    onDiscloseBankAndInvestClick: () -> Unit = {},
) {
    // Only vertical padding is applied here. The title and the disclosure block each add their own
    // horizontal padding, while InvestmentLinkList adds none of its own.
    Column(
        modifier = Modifier.padding(vertical = SdsTheme.spatial.spacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading semantics let accessibility services treat the title as a section heading
        // for navigation.
        renderText(
            ResourceTextsOne.investmentSectionTitle(),
            SdsTheme.typography.sectionTitle,
            SdsTheme.colors.titleText,
            modifier = Modifier.padding(horizontal = SdsTheme.spatial.spacing.contentPadding).semantics { heading() },
        )
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.itemSpacing))

        InvestmentLinkList(
            onManageAutoInvestClick = onManageAutoInvestClick,
            onExploreStocksETFsClick = onExploreStocksETFsClick,
            onRetirementClick = onRetirementClick,
            onEarnStockBackClick = onEarnStockBackClick,
            onCheckOutLatestOffersClick = onCheckOutLatestOffersClick,
            onSeeInvestmentRecsClick = onSeeInvestmentRecsClick,
        )

        // The disclosure block is always shown last. Its own top padding supplies the gap after
        // the final divider of the link list.
        BankAndInvestDisclosure(
            isBankAndInvest = isBankAndInvest,
            onDiscloseBankAndInvestClick = onDiscloseBankAndInvestClick,
        )
    }
}
