/*
 * Draws a card that recommends one GoalSecurity. It has a text column with the security's name,
 * symbol and return rate, an arrow icon button beside it, and a second button below for auto
 * stash. RecommendationCard builds the card from TitleRow and ReturnsRow, which both read only the
 * security they are given. Each click callback receives that same security object, so the caller
 * decides what happens next. Nothing is remembered between recompositions; the card is drawn again
 * purely from its arguments.
 */
package com.velvomex.features.financialplans.goaldetails.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.arrowForward
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconSize
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.container.Container
import com.velvomex.android.sds.compose.components.element.container.utils.ContainerVariant
import com.velvomex.banjo.compose.AutoStashStrings
import com.velvomex.banjo.compose.FinancialPlansStrings
import com.velvomex.banjo.compose.PercentStrings
import com.velvomex.banjo.compose.SecurityStrings
import com.velvomex.banjo.compose.SymbolStrings
import com.velvomex.features.financialplans.shared.model.goals.security.GoalSecurity
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
fun RecommendationCard(
    security: GoalSecurity,
    onGoToSecurityClick: (GoalSecurity) -> Unit,
    onAutoStashCtaClick: (GoalSecurity) -> Unit,
    modifier: Modifier = Modifier
) {
    // The test tag is chained after the caller's modifier, so tests can find the card by
    // "RECOMMENDATION_CARD" whatever modifier is passed in.
    Box(
        modifier = modifier.testTag("RECOMMENDATION_CARD"),
        contentAlignment = Alignment.TopStart
    ) {
        Container(
            variant = ContainerVariant.ContainerLowest,
            contentPadding = PaddingValues(AppTheme.spacing.padding.base)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap.large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this text column the width the icon button does not use, so
                    // long text narrows the column instead of pushing the button out of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap.medium),
                        horizontalAlignment = Alignment.Start
                    ) {
                        TitleRow(security)
                        ReturnsRow(security)
                    }

                    // The button text is built from the symbol, and the click passes the whole
                    // security back rather than just the symbol.
                    ButtonIcon(
                        text = SecurityStrings.goToSecurity(
                            security.symbol

                        ),
                        icon = AssetRefs.icons.arrowForward,
                        variant = ButtonIconVariant.Secondary,
                        size = ButtonIconSize.Small,
                        onClick = {
                            onGoToSecurityClick(security)
                        }
                    )
                }
                // This button sits below the row and is centred by the outer column's
                // CenterHorizontally alignment.
                ButtonStandard(
                    text = AutoStashStrings.autoStashCta(security.symbol),
                    variant = ButtonVariant.InverseSecondary,
                    size = ButtonSize.Medium,
                    onClick = {
                        onAutoStashCtaClick(security)
                    }
                )
            }
        }
    }
}

@Composable
fun ReturnsRow(security: GoalSecurity) {
    // Bottom alignment puts the bottom edge of the smaller caption level with the bottom edge of
    // the larger headline percentage.
    Row(
        horizontalArrangement =
        Arrangement.spacedBy(
            AppTheme.spacing.gap.small
        ),
        verticalAlignment = Alignment.Bottom


    ) {
        // Only positive returns are shown in the positive color
        if (security.returnRate <= 0f) {
            // A rate of exactly 0f takes this branch too, so 0 and -2.5 are drawn in textPrimary
            // while 3.1 goes to the textPositive branch. Both branches format the text the same
            // way and differ only in colour.
            Text(
                text = PercentStrings.returnPercent(
                    security.returnRate
                ),
                typography = AppTheme.typography.headline,
                color = AppTheme.colors.textPrimary
            )
        } else {
            Text(
                text = PercentStrings.returnPercent(
                    security.returnRate
                ),
                typography = AppTheme.typography.headline,
                color = AppTheme.colors.textPositive
            )
        }

        // The label is fixed text and does not change with the sign of the rate.
        Text(
            text = FinancialPlansStrings.returnsLabel,
            typography = AppTheme.typography.caption,
            color = AppTheme.colors.textPrimary
        )
    }
}


@Composable
fun TitleRow(security: GoalSecurity) {
    Row(
        horizontalArrangement =
            Arrangement.spacedBy(
                AppTheme.spacing.gap.medium

            )

    ) {
        // weight(1f, fill = false) lets the name be at most as wide as the space left after the
        // symbol, but no wider than it needs. With maxLines = 1, a long name gives up width before
        // the symbol does.
        Text(
            text = security.name,
            typography = AppTheme.typography.body,
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.weight(1f, fill = false),
            maxLines = 1
        )

        // The symbol has no weight, so it is measured first at its full width and is never
        // squeezed by the name.
        Text(
            text = SymbolStrings.formatted(security.symbol),
            typography = AppTheme.typography.body,
            color = AppTheme.colors.textPrimary
        )
    }
}
