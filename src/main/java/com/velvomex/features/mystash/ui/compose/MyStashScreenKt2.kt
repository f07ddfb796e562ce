/*
 * Lays out the scrolling stash screen: a divider and total-value block, then account sections,
 * investment buttons and a legal footer, all driven by the parameters passed in. MyStashScreen
 * holds no state of its own; every click goes to a caller-supplied lambda, and the scroll position
 * lives in the caller's ScrollState. Both layout branches reuse InvestButtons and LegalFooter.
 * They differ only in where the eligible-account list and the section spacers fall. A null
 * accounts list, or a null or empty eligible list, drops its section instead of showing anything
 * in its place.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.button.buttonstackvertical.ButtonStackVertical
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.banjo.compose.AutoInvestLabels
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.banjo.compose.SettingsLabels
import com.velvomex.internal.models.Money2
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.extensions.toLegacyString

/**
 * The flag swaps only the first legal string. The four strings after it are always shown,
 * whichever way the flag is set.
 */
@Composable
fun LegalFooter(
    isLegalFooterExpanded: Boolean = false
) {
    Column {
        // Because of spacedBy, itemSpacing is also added around both Spacers. The first string
        // therefore sits spacer.section plus itemSpacing below the top edge.
        Column(
            modifier = Modifier.padding(horizontal = SdsTheme.spatial.layout.gutter),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.itemSpacing)
        ) {
            Spacer(Modifier.height(SdsTheme.spatial.spacer.section))
            if (isLegalFooterExpanded) {
                LegalString(BanjoComponents.labelOne)
            } else {
                LegalString(BanjoComponents.bodyText(SettingsLabels.disclosureText.toLegacyString()))
            }
            LegalString(BanjoComponents.headingTitle)
            LegalString(BanjoComponents.overlineText)
            LegalString(BanjoComponents.captionText)
            LegalString(BanjoComponents.disabledText)

            Spacer(Modifier.height(SdsTheme.spatial.spacer.bottom))
        }
    }
}

/**
 * Explore is the primary, InverseSecondary button and auto-invest the secondary, Outline one. Both
 * are Xl and simply forward their clicks to the given lambdas.
 */
@Composable
fun InvestButtons(
    onExploreInvestmentClick: () -> Unit,
    onAutoInvestClick: () -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = SdsTheme.spatial.layout.gutter)) {
        ButtonStackVertical(
            primaryButton = {
                Button(
                    text = ResourceRefs.exploreInvestmentLabel,
                    variant = ButtonVariant.InverseSecondary,
                    size = ButtonSize.Xl,
                    onClick = onExploreInvestmentClick
                )

            },
            secondaryButton = {
                Button(
                    text = AutoInvestLabels.autoInvestLabel,
                    variant = ButtonVariant.Outline,
                    size = ButtonSize.Xl,
                    onClick = onAutoInvestClick
                )
            }
        )
    }
}

/**
 * Account and eligible lists default to null, and both null and empty hide their sections. The
 * parent has to keep scrollState so the position is not reset when this function recomposes.
 */
@Composable
fun MyStashScreen(
    totalValue: Money2,
    secondaryTotal: Money2?,
    showEligibleAccounts: Boolean,
    isLegalFooterExpanded: Boolean,
    accounts: List<AccountSummary.Account>? = null,
    eligibleAccounts: List<AccountSummary.EligibleAccount>? = null,
    onSignUpClick: (EligibleAccounts.SBFEligibleAccount) -> Unit,
    onIncompleteCustodialAccountClick: (EligibleAccounts.CustodyEligibleAccount) -> Unit,
    onInvestAccountClick: (AccountSummary.Account.Investment?, Int?) -> Unit,
    scrollState: ScrollState,
    onBankAccountClick: () -> Unit,
    onExploreInvestmentClick: () -> Unit,
    onAutoInvestClick: () -> Unit,
    onTotalValueToolTipClick: () -> Unit,
    onAddCashClick: () -> Unit,
) {
    // verticalScroll measures children with unbounded height, so nothing placed inside may be a
    // vertically scrolling lazy list or fill the maximum height.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top
    ) {
        Divider()
        // The total-value block always renders, directly under the divider and above any account
        // section. The nullable secondaryTotal is passed through as is.
        renderTotalValue(
            totalValue = totalValue,
            secondaryTotal = secondaryTotal,
            onToolTipClick = onTotalValueToolTipClick,
            onAddCashClick = onAddCashClick
        )
        // spacedBy puts itemSpacing between every pair of children, Spacers included. An explicit
        // section Spacer between two items therefore leaves itemSpacing + section + itemSpacing
        // between them.
        Column(
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.itemSpacing)
        ) {

            // Eligible accounts go above the invest buttons when shown first, below them otherwise
            if (showEligibleAccounts) {
                if (accounts != null) {
                    AccountsOverview(
                        accounts = accounts,
                        onInvestAccountClick = onInvestAccountClick,
                        onBankAccountClick = onBankAccountClick
                    )
                }
                // The isNullOrEmpty contract smart-casts eligibleAccounts to non-null inside this
                // block.
                if (!eligibleAccounts.isNullOrEmpty()) {
                    EligibleAccountsList(
                        eligibleAccounts = eligibleAccounts,
                        onSignUpClick = onSignUpClick,
                        onIncompleteCustodialAccountClick = onIncompleteCustodialAccountClick
                    )
                    // This spacer comes only with the list. With no eligible accounts, the buttons
                    // follow the overview with itemSpacing alone.
                    Spacer(Modifier.height(SdsTheme.spatial.spacer.section))
                }
                InvestButtons(
                    onExploreInvestmentClick = onExploreInvestmentClick,
                    onAutoInvestClick = onAutoInvestClick
                )
                LegalFooter(isLegalFooterExpanded = isLegalFooterExpanded)
            } else {
                if (accounts != null) {
                    AccountsOverview(
                        accounts = accounts,
                        onInvestAccountClick = onInvestAccountClick,
                        onBankAccountClick = onBankAccountClick
                    )
                }
                // Unlike the other branch, the gap before the buttons is always added here, even
                // when accounts is null.
                Spacer(Modifier.height(SdsTheme.spatial.spacer.section))
                InvestButtons(
                    onExploreInvestmentClick = onExploreInvestmentClick,
                    onAutoInvestClick = onAutoInvestClick
                )
                // Example: with showEligibleAccounts false and an empty list, the order is
                // overview, spacer, buttons, footer, and this block is skipped.
                if (!eligibleAccounts.isNullOrEmpty()) {
                    // Spacers on both sides set the list apart from the buttons above and the
                    // footer below.
                    Spacer(Modifier.height(SdsTheme.spatial.spacer.section))
                    EligibleAccountsList(
                        eligibleAccounts = eligibleAccounts,
                        onSignUpClick = onSignUpClick,
                        onIncompleteCustodialAccountClick = onIncompleteCustodialAccountClick
                    )
                    Spacer(Modifier.height(SdsTheme.spatial.spacer.section))
                }
                // Both branches end with the same footer, so the expanded flag behaves the same in
                // either layout.
                LegalFooter(isLegalFooterExpanded = isLegalFooterExpanded)
            }
        }

    }
}
