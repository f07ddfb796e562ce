/*
 * Builds the scrollable My Stash screen in Compose: a divider and total value cell at the top,
 * then optional active and eligible account sections, two action buttons and a block of legal
 * disclosures. MyStashContent takes all data and click callbacks and passes each one to the
 * section composable that uses it. No state is held here except the scroll position. A null
 * account list leaves out its section.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.button.buttonstackvertical.ButtonStackVertical
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.banjo.compose.AutoInvestStrings
import com.velvomex.banjo.compose.DisclosureStrings
import com.velvomex.banjo.compose.DisclosureTextFactory2
import com.velvomex.banjo.compose.ExploreStrings
import com.velvomex.features.mystash.domain.model.ActiveAccount
import com.velvomex.features.mystash.domain.model.EligibleAccountItem
import com.velvomex.features.mystash.domain.model.EligibleAccountType
import com.velvomex.features.mystash.domain.model.InvestAccount
import com.velvomex.internal.models.Money2
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.ui.compose.legacy.extensions.asString

@Composable
fun MyStashContent(
    totalValue: Money2,
    totalMoneyEarned: Money2?,
    activeAccounts: List<ActiveAccount>? = null,
    eligibleAccounts: List<EligibleAccountItem>? = null,
    onSignUpClick: (EligibleAccountType) -> Unit,
    onInvestAccountClick: (InvestAccount) -> Unit,
    onBankAccountClick: () -> Unit,
    onExploreInvestmentClick: () -> Unit,
    onAutoInvestClick: () -> Unit,
    onTotalValueToolTipClick: () -> Unit,
    onAddCashClick: () -> Unit,
) {

    // The whole screen scrolls as one column, and rememberScrollState keeps the scroll offset
    // across recompositions.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Divider()
        TotalValueCell(totalValue = totalValue, totalMoneyEarned = totalMoneyEarned, onTotalValueToolTipClick = onTotalValueToolTipClick, onAddCashClick = onAddCashClick)
        // spacedBy puts the small gap only between children that are actually emitted, so a
        // skipped account section adds no empty gap.
        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.content.small)) {
            // Only null hides the section; an empty list is still passed to ActiveAccounts.
            if (activeAccounts != null) {
                ActiveAccounts(activeAccounts, onInvestAccountClick, onBankAccountClick)
            }
            if (eligibleAccounts != null) {
                EligibleAccounts(eligibleAccounts, onSignUpClick)
            }
            // The buttons and disclosures are always shown, whatever the account data is.
            MyStashButtonStack(onExploreInvestmentClick, onAutoInvestClick)
            // This spacer sits between two small spacedBy gaps, so the space before the
            // disclosures is medium plus two small gaps.
            Spacer(Modifier.height(AppTheme.spacing.stack.medium))
            Disclosures()
        }
    }
}

/**
 * Shows five legal strings in a fixed order on the surface background. The first is built by
 * passing the disclosure string resource to textFor, and the other four come straight from the
 * factory's own methods.
 */
@Composable
fun Disclosures() {
    // Holds a reference to the factory object so the calls below can share it; it is never
    // reassigned.
    var disclosureText = DisclosureTextFactory2
    Column(modifier = Modifier.background(AppTheme.colors.surface)) {
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.spacing.content.medium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.content.small),
        ) {
            // The large top spacer and the xLarge bottom spacer are children of the spaced column,
            // so each also gets a small gap next to it.
            Spacer(modifier = Modifier.height(AppTheme.spacing.stack.large))
            LegalString(
                text = disclosureText.textFor(DisclosureStrings.disclosure.asString()),
            )
            LegalString(
                text = disclosureText.annotated(),
            )
            LegalString(
                text = disclosureText.second(),
            )
            LegalString(
                text = disclosureText.third(),
            )
            LegalString(
                text = disclosureText.fourth(),
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.stack.xLarge))
        }
    }
}

/**
 * Stacks two extra-large buttons vertically: Explore Investments in the InverseSecondary style on
 * top, and Auto Invest in the Outline style below. Both callbacks are passed through unchanged.
 */
@Composable
fun MyStashButtonStack(onExploreInvestmentClick: () -> Unit, onAutoInvestClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.spacing.content.medium),
    ) {
        // Adds an xLarge gap above the buttons. This gap comes on top of the small gap that the
        // parent column places before this section.
        Spacer(modifier = Modifier.height(AppTheme.spacing.stack.xLarge))
        ButtonStackVertical(
            button1 = {
                ButtonStandard(
                    text = ExploreStrings.exploreInvestments,
                    variant = ButtonVariant.InverseSecondary,
                    size = ButtonSize.Xl,
                    onClick = onExploreInvestmentClick,
                )
            },
            button2 = {
                ButtonStandard(
                    text = AutoInvestStrings.autoInvest,
                    variant = ButtonVariant.Outline,
                    size = ButtonSize.Xl,
                    onClick = onAutoInvestClick,
                )
            },
        )
    }
}
