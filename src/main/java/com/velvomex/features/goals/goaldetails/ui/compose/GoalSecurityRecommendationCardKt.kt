/*
 * Draws a card recommending one security, showing its name, ticker and year-to-date change, with a
 * small icon button and a call-to-action button below. RecommendationCard builds the layout and
 * hands the text rows to SecurityDetails and SecurityAmountText. Both read only the Security2 they
 * are given and hold no state. Neither button acts here: each passes the same Security2 back to a
 * callback from the caller, so navigation and auto-stash logic stay outside.
 */
package com.velvomex.features.goals.goaldetails.ui.compose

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
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.arrowRightBold
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconSize
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderString as ContentPlainText
import com.velvomex.android.sds.compose.components.content.base.renderText as ContentText
import com.velvomex.android.sds.compose.components.element.container.ContainerSurface
import com.velvomex.android.sds.compose.components.element.container.utils.ContainerVariant
import com.velvomex.banjo.compose.AmountFormatter
import com.velvomex.banjo.compose.AutoStashFacade
import com.velvomex.banjo.compose.GoToSecurityFacade
import com.velvomex.banjo.compose.InvestmentTickerFacade
import com.velvomex.banjo.compose.TransactionTexts
import com.velvomex.features.goals.shared.model.goals.security.Security2
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun RecommendationCard(
    security: Security2,
    onGoToSecurityClick: (Security2) -> Unit,
    onAutoStashCtaClick: (Security2) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so any size or padding it sets wraps the
    // whole card. The test tag lets UI tests find the card.
    Box(modifier = modifier.testTag("RECOMMENDATION_CARD")) {
        ContainerSurface(
            variant = ContainerVariant.ContainerLowest,
            padding = PaddingValues(SdsTheme.spatial.padding.container),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.cardSection),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The details column takes weight(1f), so it fills whatever width the icon button
                // leaves, and the button keeps its natural size on the right.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.cardDetails)
                    ) {
                        SecurityDetails(security)

                        SecurityAmountText(security)
                    }

                    // The text passed here is built from the ticker symbol alone, but the click
                    // hands the whole security to the callback.
                    ButtonIcon(
                        Assets.icons.arrowRightBold,
                        GoToSecurityFacade.goToSecurityText(security.tickerSymbol),
                        variant = ButtonIconVariant.Secondary,
                        size = ButtonIconSize.Small,
                        onClick = { onGoToSecurityClick(security) },
                    )
                }

                // The button sits below the row and is centered by the outer column's
                // CenterHorizontally, not stretched to full width.
                Button(
                    AutoStashFacade.autoStashCtaText(security.tickerSymbol),
                    variant = ButtonVariant.InverseSecondary,
                    size = ButtonSize.Medium,
                    onClick = { onAutoStashCtaClick(security) }
                )
            }
        }
    }
}

/**
 * Lays the formatted percentage beside a caption, aligned at the bottom so the smaller caption
 * sits level with the larger value's lower edge.
 */
@Composable
fun SecurityAmountText(security: Security2) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.performance),
        verticalAlignment = Alignment.Bottom
    ) {
        // Only a positive change gets the highlight color; zero or negative use the default text color.
        if (security.yearToDateChangePercent <= 0f) {
            // With a value of 0f or -1.5f this branch runs. With 2.5f the else branch runs. A NaN
            // value fails the <= test, so it also takes the else branch.
            ContentText(
                AmountFormatter.floatText(security.yearToDateChangePercent),
                SdsTheme.typography.displayValue,
                SdsTheme.colors.textDefault
            )
        } else {
            ContentText(
                AmountFormatter.floatText(security.yearToDateChangePercent),
                SdsTheme.typography.displayValue,
                SdsTheme.colors.textPositive
            )
        }
        // The caption takes no argument, so it reads the same for every security.
        ContentText(
            TransactionTexts.transactionDateCreatedText(),
            SdsTheme.typography.captionText,
            SdsTheme.colors.textDefault
        )
    }
}

@Composable
fun SecurityDetails(security: Security2) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.cardDetails)
    ) {
        // weight(1f, fill = false) lets a long name shrink to the space left after the ticker
        // without stretching a short one. With maxLines = 1 the name stays on one line.
        ContentPlainText(
            security.name,
            SdsTheme.typography.bodyText,
            SdsTheme.colors.textDefault,
            Modifier.weight(1f, fill = false),
            maxLines = 1
        )
        // The ticker has no weight, so it is measured first at full width and is never squeezed by
        // the name.
        ContentText(
            InvestmentTickerFacade.investmentTickerText(security.tickerSymbol),
            SdsTheme.typography.bodyText,
            SdsTheme.colors.textDefault
        )
    }
}
