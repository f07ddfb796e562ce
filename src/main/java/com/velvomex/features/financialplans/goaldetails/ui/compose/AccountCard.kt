/*
 * Renders the account cards on a goal details screen with Jetpack Compose. AccountCard picks one
 * of five public card composables from the AccountCardItem variant and forwards only the callbacks
 * that card uses. Each card fills the private AccountCardLayout with a title, a description,
 * optional recommendation content, optional buttons and an optional best badge. Nothing here keeps
 * state or handles a click itself: every button tap and security tap goes back out through the
 * lambdas the caller supplies. The layout stacks a header, then recommendation content, then a
 * right-aligned button column inside one card background.
 */
package com.velvomex.features.financialplans.goaldetails.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.carousel.Carousel
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.banjo.compose.CardStrings
import com.velvomex.banjo.compose.LegalStrings
import com.velvomex.banjo.compose.PortfolioStrings
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.model.AccountCardItem
import com.velvomex.features.financialplans.shared.model.goals.security.GoalSecurity
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * Chooses and draws the card for one AccountCardItem. PersonalPortfolio and SmartPortfolio are
 * matched by type, and the other three are compared by equality. Only PersonalPortfolio passes
 * data (its securities) into its card. SmartPortfolio reads nothing from the item and only
 * forwards its auto stash callback.
 */
@Composable
fun AccountCard(
    accountCardItem : AccountCardItem,
    onPersonalPortfolioSecurityClick: (GoalSecurity) -> Unit,
    onPersonalPortfolioSecurityAutoStashCtaClick: (GoalSecurity) -> Unit,
    onPersonalPortfolioGetRecommendationsClick: () -> Unit,
    onPersonalPortfolioSetupClick: () -> Unit,
    onSmartPortfolioAutoStashCtaClick: () -> Unit,
    onSmartPortfolioSetupClick: () -> Unit,
) {
    // Any variant not listed here falls to the else branch, which emits nothing, so that item
    // takes no space on screen.
    when (accountCardItem) {
        is AccountCardItem.PersonalPortfolio -> PersonalPortfolioAccountCard(
            securities = accountCardItem.securities,
            onSecurityClick = onPersonalPortfolioSecurityClick,
            onAutoStashCtaClick = onPersonalPortfolioSecurityAutoStashCtaClick
        )
        AccountCardItem.PersonalPortfolioLongTerm -> PersonalPortfolioLongTermAccountCard(
            onGetRecommendationsClick = onPersonalPortfolioGetRecommendationsClick
        )
        AccountCardItem.PersonalPortfolioSetup -> PersonalPortfolioSetupAccountCard(
            onSetupClick = onPersonalPortfolioSetupClick
        )
        is AccountCardItem.SmartPortfolio -> SmartPortfolioAccountCard(
            onSmartPortfolioAutoStashCtaClick = onSmartPortfolioAutoStashCtaClick
        )
        AccountCardItem.SmartPortfolioSetup -> SmartPortfolioSetupAccountCard(
            onSetupClick = onSmartPortfolioSetupClick
        )
        else -> Unit
    }
}

/**
 * Shows the personal portfolio header above the given securities and passes each security's taps
 * to the two callbacks. No buttons are passed, so the layout adds no button column for this card.
 */
@Composable
fun PersonalPortfolioAccountCard(
    securities: List<GoalSecurity>,
    onSecurityClick: (GoalSecurity) -> Unit,
    onAutoStashCtaClick: (GoalSecurity) -> Unit
) {
    AccountCardLayout(
        title = PortfolioStrings.personalPortfolio(),
        description = LegalStrings.personalPortfolioDescription(),
        recommendationCards = {
            when {
                // With an empty list no recommendation content is composed, and the card shows
                // only its title and description.
                securities.isEmpty() -> Unit
                // One security is shown as a single card padded on start, end and bottom. Two or
                // more go into a Carousel where each card is padded only horizontally. For
                // example, three securities give a Carousel of three RecommendationCard items.
                securities.size == 1 -> RecommendationCard(
                    modifier = Modifier.padding(
                        start = AppTheme.dimensions.spacing.cardPadding(),
                        end = AppTheme.dimensions.spacing.cardPadding(),
                        bottom = AppTheme.dimensions.spacing.cardPadding()
                    ),
                    security = securities.first(),
                    onSecurityClick = onSecurityClick,
                    onAutoStashCtaClick = onAutoStashCtaClick
                )

                else -> Carousel(
                    securities
                ) { security ->
                    RecommendationCard(
                        modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacing.cardPadding()),
                        security = security,
                        onSecurityClick = onSecurityClick,
                        onAutoStashCtaClick = onAutoStashCtaClick
                    )
                }
            }
        }
    )
}

/**
 * Passes an empty lambda instead of null for recommendationCards, so invoking it composes nothing.
 * The card then shows only its header and one Get Recommendations button.
 */
@Composable
fun PersonalPortfolioLongTermAccountCard(onGetRecommendationsClick: () -> Unit) {
    AccountCardLayout(
        title = PortfolioStrings.personalPortfolio(),
        description = LegalStrings.longTermDescription(),
        recommendationCards = {},
        buttons = {
            ButtonStandard(
                text = BanjoTheme.getRecommendations(),
                variant = ButtonVariant.InverseSecondary,
                size = ButtonSize.Medium,
                onClick = onGetRecommendationsClick
            )
        }
    )
}

/**
 * Same shape as the long-term card, but with the setup description and a button that calls
 * onSetupClick.
 */
@Composable
fun PersonalPortfolioSetupAccountCard(onSetupClick: () -> Unit) {
    AccountCardLayout(
        title = PortfolioStrings.personalPortfolio(),
        description = CardStrings.setupDescription(),
        recommendationCards = {},
        buttons = {
            ButtonStandard(
                text = BanjoTheme.setUpPersonalPortfolio(),
                variant = ButtonVariant.InverseSecondary,
                size = ButtonSize.Medium,
                onClick = onSetupClick
            )
        }
    )
}

/**
 * Both smart portfolio cards set showBestBadge, so the Success badge appears next to the title on
 * each of them.
 */
@Composable
fun SmartPortfolioAccountCard(onSmartPortfolioAutoStashCtaClick: () -> Unit) {
    AccountCardLayout(
        title = PortfolioStrings.smartPortfolio(),
        description = LegalStrings.smartPortfolioDescription(),
        recommendationCards = {},
        buttons = {
            ButtonStandard(
                text = BanjoTheme.autoStash(),
                variant = ButtonVariant.InverseSecondary,
                size = ButtonSize.Medium,
                onClick = onSmartPortfolioAutoStashCtaClick
            )
        },
        showBestBadge = true
    )
}

/**
 * Differs from SmartPortfolioAccountCard only in its button text and callback.
 */
@Composable
fun SmartPortfolioSetupAccountCard(onSetupClick: () -> Unit) {
    AccountCardLayout(
        title = PortfolioStrings.smartPortfolio(),
        description = LegalStrings.smartPortfolioDescription(),
        recommendationCards = {},
        buttons = {
            ButtonStandard(
                text = BanjoTheme.setUpSmartPortfolio(),
                variant = ButtonVariant.InverseSecondary,
                size = ButtonSize.Medium,
                onClick = onSetupClick
            )
        },
        showBestBadge = true
    )
}

/**
 * Shared card skeleton used by all five cards. Both slots default to null and the badge defaults
 * to off. The outer column has no horizontal padding, so recommendation content can span the
 * card's full width. The header and description add their own cardPadding inset.
 */
@Composable
private fun AccountCardLayout(
    title: TextContent2,
    description: TextContent2,
    recommendationCards: @Composable (() -> Unit)? = null,
    buttons: @Composable (ColumnScope.() -> Unit)? = null,
    showBestBadge: Boolean = false,
) {
    // Background comes before padding in the modifier chain, so the card colour and shape also
    // cover the top padding area. The outer column spaces header, recommendations and buttons by
    // sectionSpacing.
    Column(
        modifier = Modifier
            .background(
                color = AppTheme.colors.cardBackground(),
                shape = ShapeTokens.card()
            )
            .padding(top = AppTheme.dimensions.spacing.cardPadding()),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.sectionSpacing()),
        horizontalAlignment = Alignment.Start
    ) {
        // Groups the title row and the description so the gap between them is textSpacing rather
        // than the larger sectionSpacing.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.textSpacing()),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacing.cardPadding()),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.itemSpacing()),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title,
                    style = AppTheme.typography.title(),
                    color = AppTheme.colors.cardText()
                )
                // The badge sits in the same row as the title, itemSpacing away from it, and both
                // are aligned to the top.
                if (showBestBadge) {
                    Badge(
                        text = CardStrings.bestBadge(),
                        style = BadgeStyle.Success
                    )
                }
            }
            Text(
                text = description,
                style = AppTheme.typography.body(),
                color = AppTheme.colors.cardText(),
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacing.cardPadding()),
            )
        }
        // Both a null slot and an empty lambda compose nothing here.
        recommendationCards?.invoke()
        // The button column exists only when a buttons lambda is given. fillMaxWidth together with
        // Alignment.End pushes the buttons to the right edge. Its bottom padding supplies the
        // card's bottom inset for button cards.
        buttons?.let {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimensions.spacing.cardPadding()),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.itemSpacing()),
                horizontalAlignment = Alignment.End,
                content = it
            )
        }
    }
}
