/*
 * Renders the account cards shown on a goal's details screen. GoalAccountCard picks one section
 * composable for each AccountCardItem case, and every section fills the shared private AccountCard
 * layout with its own title, description, optional content, optional button and badge flag. Click
 * callbacks are passed down unchanged to the buttons and recommendation cards; nothing here holds
 * state. Only the two personal-portfolio security callbacks receive the tapped Security; the rest
 * take no argument.
 */
package com.velvomex.features.goals.goaldetails.ui.compose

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

import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.carousel.HorizontalCarousel
import com.velvomex.banjo.compose.CommonStrings
import com.velvomex.banjo.compose.GoalAccountLabels as ProfileLabels
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.AccountCardItem
import com.velvomex.features.goals.shared.model.goals.security.Security2 as Security
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Routes one card item to its section and forwards only the callbacks that section uses, so the
 * other callbacks go unused for that item.
 */
@Composable
internal fun GoalAccountCard(
    accountCardItem: AccountCardItem,
    onPersonalPortfolioSecurityClick: (Security) -> Unit,
    onPersonalPortfolioSecurityAutoStashCtaClick: (Security) -> Unit,
    onPersonalPortfolioGetRecommendationsClick: () -> Unit,
    onPersonalPortfolioSetupClick: () -> Unit,
    onSmartPortfolioAutoStashCtaClick: () -> Unit,
    onSmartPortfolioSetupClick: () -> Unit,
) {
    // Branches written without `is` match by equality against a single value, while `is` branches
    // match any instance of that subtype.
    when (accountCardItem) {
        is AccountCardItem.PersonalPortfolioSecurities -> SecuritiesSection(
            securities = accountCardItem.securities,
            onSecurityClick = onPersonalPortfolioSecurityClick,
            onAutoStashCtaClick = onPersonalPortfolioSecurityAutoStashCtaClick,
        )

        // An empty personal portfolio shows a prompt to get recommendations instead of a security
        // list.
        AccountCardItem.PersonalPortfolioEmpty -> GetRecommendationsSection(
            onGetRecommendationsClick = onPersonalPortfolioGetRecommendationsClick
        )

        AccountCardItem.PersonalPortfolioSetup -> SetupSection(
            onSetupClick = onPersonalPortfolioSetupClick,
        )

        is AccountCardItem.SmartPortfolioCta -> SmartPortfolioAutoStashSection(
            onSmartPortfolioAutoStashCtaClick = onSmartPortfolioAutoStashCtaClick,
        )

        AccountCardItem.SmartPortfolioSetup -> SmartPortfolioSetupSection(
            onSetupClick = onSmartPortfolioSetupClick,
        )
    }
}

/**
 * Shared card layout: a header row with the title and an optional success badge, the description,
 * then the optional content and the optional centered actions.
 */
@Composable
private fun AccountCard(
    title: RichTextContent,
    description: RichTextContent,
    content: @Composable (() -> Unit)? = null,
    actions: @Composable (ColumnScope.() -> Unit)? = null,
    showBadge: Boolean = false,
) {
    // The background comes before the padding in the modifier chain, so the top inset is drawn
    // inside the rounded card colour; reversing them would leave that strip outside the card.
    Column(
        modifier = Modifier
            .background(
                SdsTheme.colors.cardBackground,
                CornerRadius.cornerRadiusMedium(),
            )
            .padding(top = SdsTheme.dimens.spacing.inset),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.dimens.spacing.sectionGap),
    ) {
        // Title and description are grouped with the smaller textGap, while the outer column puts
        // sectionGap between this header, the content and the actions.
        Column(
            verticalArrangement = Arrangement.spacedBy(SdsTheme.dimens.spacing.textGap),
        ) {
            // Horizontal inset is applied per child rather than on the outer column, so content
            // such as a carousel can span the full card width.
            Row(
                modifier = Modifier.padding(horizontal = SdsTheme.dimens.spacing.inset),
                horizontalArrangement = Arrangement.spacedBy(SdsTheme.dimens.spacing.itemGap),
            ) {
                title.renderText(style = SdsTheme.typography.heading, color = SdsTheme.colors.cardText)
                // In this file only the two smart-portfolio sections pass true.
                if (showBadge) {
                    Badge(
                        text = CommonStrings.badgeLabel,
                        style = BadgeStyle.Success,
                    )
                }
            }
            description.renderText(
                style = SdsTheme.typography.body,
                color = SdsTheme.colors.cardText,
                modifier = Modifier.padding(horizontal = SdsTheme.dimens.spacing.inset),
            )
        }

        // When content is null nothing is emitted, and spacedBy adds gaps only between children
        // that exist.
        content?.invoke()

        // The bottom inset comes only from this actions column, so a card without actions gets no
        // bottom padding unless its content adds some.
        if (actions != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = SdsTheme.dimens.spacing.inset),
                verticalArrangement = Arrangement.spacedBy(SdsTheme.dimens.spacing.itemGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Invoked with this column as receiver, so the actions lambda runs in ColumnScope
                // and its buttons are centered by the column's alignment.
                actions.invoke(this)
            }
        }
    }
}

@Composable
internal fun SecuritiesSection(
    securities: List<Security>,
    onSecurityClick: (Security) -> Unit,
    onAutoStashCtaClick: (Security) -> Unit,
) {
    // No actions are passed, so any bottom spacing must come from the content itself.
    AccountCard(
        title = ProfileLabels.personalPortfolioTitle,
        description = StringResources.personalPortfolioSecuritiesDescription,
        content = {
            // Several securities are shown in a carousel, a single one as a card.
            if (securities.isNotEmpty()) {
                // This runs only for a non-empty list, so count != 1 means two or more; three
                // securities, for example, give a three-page carousel.
                when {
                    securities.count() != 1 ->
                        HorizontalCarousel(
                            pageList = securities,
                        ) {
                            // Each page gets horizontal padding only, with no bottom inset.
                            RecommendationCard(
                                security = it,
                                onGoToSecurityClick = onSecurityClick,
                                onAutoStashCtaClick = onAutoStashCtaClick,
                                modifier = Modifier.padding(
                                    horizontal = SdsTheme.dimens.spacing.inset,
                                ),
                            )
                        }

                    else -> {
                        // first() cannot throw here because the list is non-empty and has exactly
                        // one element.
                        val item = securities.first()
                        // Unlike the carousel pages, this card also gets a bottom inset, since the
                        // card has no actions column to provide one.
                        RecommendationCard(
                            security = item,
                            onGoToSecurityClick = onSecurityClick,
                            onAutoStashCtaClick = onAutoStashCtaClick,
                            modifier = Modifier.padding(
                                start = SdsTheme.dimens.spacing.inset,
                                end = SdsTheme.dimens.spacing.inset,
                                bottom = SdsTheme.dimens.spacing.inset,
                            ),
                        )
                    }
                }
            }
        },
    )
}

@Composable
internal fun GetRecommendationsSection(
    onGetRecommendationsClick: () -> Unit,
) {
    // Content comes from GoalDetailsComposables.placeholderOne; the single button calls
    // onGetRecommendationsClick with no argument.
    AccountCard(
        title = ProfileLabels.personalPortfolioTitle,
        description = StringResources.getRecommendationsDescription,
        content = GoalDetailsComposables.placeholderOne,
        actions = {
            Button(
                text = ResourceRefs.getRecommendationsButton,
                variant = ButtonVariant.InverseSecondary,
                size = ButtonSize.Medium,
                onClick = onGetRecommendationsClick,
            )
        },
    )
}

@Composable
internal fun SetupSection(
    onSetupClick: () -> Unit,
) {
    // Same layout as the recommendations prompt, but with a setup description taken from
    // CommonStrings, placeholderTwo as content and a setup button.
    AccountCard(
        title = ProfileLabels.personalPortfolioTitle,
        description = CommonStrings.personalPortfolioSetupDescription,
        content = GoalDetailsComposables.placeholderTwo,
        actions = {
            Button(
                text = ResourceRefs.personalPortfolioSetupButton,
                variant = ButtonVariant.InverseSecondary,
                size = ButtonSize.Medium,
                onClick = onSetupClick,
            )
        },
    )
}

@Composable
internal fun SmartPortfolioAutoStashSection(
    onSmartPortfolioAutoStashCtaClick: () -> Unit,
) {
    // Shows the success badge and shares its description with SmartPortfolioSetupSection; the two
    // differ only in content, button text and callback.
    AccountCard(
        title = ProfileLabels.smartPortfolioTitle,
        description = StringResources.smartPortfolioDescription,
        content = GoalDetailsComposables.placeholderThree,
        actions = {
            Button(
                text = ResourceRefs.smartPortfolioAutoStashButton,
                variant = ButtonVariant.InverseSecondary,
                size = ButtonSize.Medium,
                onClick = onSmartPortfolioAutoStashCtaClick,
            )
        },
        showBadge = true,
    )
}

@Composable
internal fun SmartPortfolioSetupSection(
    onSetupClick: () -> Unit,
) {
    // Also badged; its button calls onSetupClick, which GoalAccountCard wires to
    // onSmartPortfolioSetupClick.
    AccountCard(
        title = ProfileLabels.smartPortfolioTitle,
        description = StringResources.smartPortfolioDescription,
        content = GoalDetailsComposables.placeholderFour,
        actions = {
            Button(
                text = ResourceRefs.smartPortfolioSetupButton,
                variant = ButtonVariant.InverseSecondary,
                size = ButtonSize.Medium,
                onClick = onSetupClick,
            )
        },
        showBadge = true,
    )
}
