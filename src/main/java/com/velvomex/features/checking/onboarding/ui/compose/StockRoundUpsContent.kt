/*
 * Renders the Stock Round-Ups step of checking onboarding from a StockRoundUpsViewData, holding no
 * state of its own and reporting every user action through callbacks. The subscription tier picks
 * both the badge text and the Lottie animation, and the toggle shows the view data's enabled flag.
 * The layout puts a margin column (badge, two tooltip headings around the animation) and the
 * toggle into the body slot of ContentWithFooter, and a single CTA button into its footer slot.
 * TooltipRowItem is the shared helper for both headings, and the file-level dp constants size the
 * animation.
 */
package com.velvomex.features.checking.onboarding.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.tooltip
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.android.sds.compose.components.list.toggleitem.ToggleItemContent
import com.velvomex.banjo.compose.AccessibilityStrings
import com.velvomex.banjo.compose.BadgeStrings
import com.velvomex.banjo.compose.ButtonStrings
import com.velvomex.banjo.compose.OnboardingStrings
import com.velvomex.banjo.compose.RoundUpsStrings
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.features.checking.onboarding.domain.model.StockRoundUpsViewData
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.theme.assets.AssetIcons
import com.velvomex.ui.compose.legacy.layouts.ContentWithFooter
import com.velvomex.ui.compose.legacy.layouts.StandardMarginColumn

/**
 * Onboarding screen offering Stock Round-Ups, with a tier-specific badge and animation,
 * a toggle for the feature and a call-to-action footer.
 */
@Composable
fun StockRoundUpsContent(
    viewData: StockRoundUpsViewData,
    onEarnAsYouSpendLearnMoreClick: () -> Unit = {},
    onStockRoundUpsLearnMoreClick: () -> Unit = {},
    onStockRoundUpsValueChanged: (Boolean) -> Unit = {},
    onCtaClick: () -> Unit = {},
) {
    // This and the badge text below both branch on the same tier; used as expressions they must
    // cover every tier, so adding a tier needs a new branch in each.
    val animationRaw: Int = when (viewData.subscriptionTier) {
        SubscriptionTier.Basic -> AssetIcons.basicBankMultiplierLottie
        SubscriptionTier.Premium -> AssetIcons.premiumBankMultiplierLottie
    }
    // The composition loads asynchronously and is null until ready, so the animation area stays
    // empty at first; the spec is the remember key, so a tier change loads the other file.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(animationRaw),
    )

    // Arguments are positional: the first lambda is the body, the second is the footer, then the
    // modifier that fills the screen.
    ContentWithFooter(
        {
            StandardMarginColumn(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Spacer(Modifier.height(AppTheme.spacing.section.large))

                val badgeText = when (viewData.subscriptionTier) {
                    SubscriptionTier.Basic -> BadgeStrings.basicTier
                    SubscriptionTier.Premium -> BadgeStrings.premiumTier
                }
                Badge(
                    text = badgeText,
                    style = BadgeStyle.Brand,
                )

                Spacer(Modifier.height(AppTheme.spacing.content.small))

                TooltipRowItem(
                    text = OnboardingStrings.earnAsYouSpendTitle,
                    buttonAltText = OnboardingStrings.earnAsYouSpendLearnMoreAltText,
                    onTooltipIconClick = onEarnAsYouSpendLearnMoreClick,
                )

                // The box is full width and a fixed MaxWidth (280.dp) tall, minus 2.dp of
                // horizontal padding on each side; the animation loops forever, centred, with
                // images kept within their original bounds.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(MaxWidth)
                        .padding(horizontal = Spacing),
                    iterations = LottieConstants.IterateForever,
                    maintainOriginalImageBounds = true,
                    alignment = Alignment.Center,
                )

                Spacer(Modifier.height(AppTheme.spacing.content.medium))

                TooltipRowItem(
                    text = RoundUpsStrings.stockRoundUpsTitle,
                    buttonAltText = AccessibilityStrings.stockRoundUpsLearnMoreAltText,
                    onTooltipIconClick = onStockRoundUpsLearnMoreClick,
                )
            }

            // Placed outside StandardMarginColumn, so it does not get that column's margins. The
            // checked state comes only from viewData, so the caller must feed the new value back
            // through viewData for the switch to change.
            ToggleItemContent(
                primary = OnboardingStrings.stockRoundUpsToggleTitle,
                checked = viewData.isStockRoundUpsEnabled,
                onCheckedChange = onStockRoundUpsValueChanged,
            )
        },
        {
            // The CTA sits in the footer slot, separate from the body content above it.
            StickyBoxBottom {
                ButtonPattern {
                    ButtonStandard(
                        text = ButtonStrings.cta,
                        size = ButtonSize.Xl,
                        onClick = onCtaClick,
                    )
                }
            }
        },
        Modifier.fillMaxSize(),
    )
}

/** A line of text followed by a tertiary icon button that opens a tooltip. */
@Composable
private fun TooltipRowItem(
    text: TextContent2,
    onTooltipIconClick: () -> Unit,
    buttonAltText: TextContent2,
) {
    // Centring vertically lines the icon button up with the text, which can differ in height.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text, AppTheme.typography.body, AppTheme.colors.text)
        // The alt text is the second positional argument; the click handler is named because it
        // follows the variant.
        ButtonIcon(
            Assets.icons.tooltip,
            buttonAltText,
            ButtonIconVariant.Tertiary,
            onClick = onTooltipIconClick,
        )
    }
}

/**
 * Despite the name, it is only used as the animation's fixed height.
 */
private val MaxWidth = 280.dp
/**
 * Horizontal padding applied to each side of the animation.
 */
private val Spacing = 2.dp
