/*
 * Renders a tier screen whose animation and badge label are chosen from viewData.subscriptionTier.
 * Below them it shows two title rows with info icons, a toggle and a sticky footer button. The
 * screen keeps no state of its own: the toggle's checked value is read from viewData and changes
 * only go out through onToggleChange, so the caller must pass back updated viewData for the toggle
 * to move. Every user action leaves through one of four callbacks, each defaulting to a no-op.
 * TitleWithTooltip builds both title rows, and the file-private sizes at the end shape the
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
import com.velvomex.android.assets.icons.square.Info
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.BaseText
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.android.sds.compose.components.list.toggleitem.ToggleItem
import com.velvomex.banjo.compose.BanjoColorTokens
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.compose.BanjoLabels
import com.velvomex.banjo.compose.BanjoTitles
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.checking.onboarding.domain.model.StockRoundUpsViewData
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier
import com.velvomex.theme.assets.R
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.layouts.ContentWithFooter
import com.velvomex.ui.compose.legacy.layouts.StandardMarginColumn

/**
 * onTooltipClick is wired to the first title's info icon, while onTooltipIconClick is wired to the
 * second one.
 */
@Composable
fun TierScreen(
    viewData: StockRoundUpsViewData,
    onTooltipClick: () -> Unit = {},
    onTooltipIconClick: () -> Unit = {},
    onToggleChange: (Boolean) -> Unit = {},
    onFooterClick: () -> Unit = {},
) {
    // Because this when is used as an expression, it must cover every SubscriptionTier value, so
    // adding a tier needs a branch here and another in the badge label below.
    val animationRes = when (viewData.subscriptionTier) {
        SubscriptionTier.Basic -> R.raw.basic
        SubscriptionTier.Premium -> R.raw.premium
    }
    // The composition is loaded from the raw resource and is null until loading finishes; until
    // then LottieAnimation draws nothing in its reserved space.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))

    // Scrollable or stacked content goes in the content slot, while the footer slot holds the
    // action button apart from it.
    ContentWithFooter(
        content = {
            StandardMarginColumn(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.height(SdsTheme.spatial.vertical.large))

                Badge(
                    label = when (viewData.subscriptionTier) {
                        SubscriptionTier.Basic -> BanjoColorTokens.basicTierBadgeLabel
                        SubscriptionTier.Premium -> BanjoColorTokens.premiumTierBadgeLabel
                    },
                    style = BadgeStyle.Brand
                )

                Spacer(modifier = Modifier.height(SdsTheme.spatial.stack.small))

                // This row's icon reports through onTooltipClick and uses the feature tooltip
                // description as its accessibility text.
                TitleWithTooltip(
                    text = BanjoComponents.featureTitle,
                    onTooltipIconClick = onTooltipClick,
                    buttonAltText = BanjoComponents.featureTooltipDescription
                )

                // The animation reserves a fixed height of 280 dp across the full width, inset by
                // 2 dp on each side, and loops without end.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(animationSize)
                        .padding(horizontal = spacing),
                    iterations = LottieConstants.IterateForever,
                    maintainOriginalImageBounds = true,
                    alignment = Alignment.TopStart
                )
                Spacer(modifier = Modifier.height(SdsTheme.spatial.stack.medium))
                // This row's icon reports through onTooltipIconClick and reuses infoLabel as its
                // content description.
                TitleWithTooltip(
                    text = BanjoTitles.detailsTitle,
                    onTooltipIconClick = onTooltipIconClick,
                    buttonAltText = BanjoLabels.infoLabel
                )
            }
            ToggleItem(
                text = BanjoComponents.toggleLabel,
                checked = viewData.isToggleChecked,
                onCheckedChange = onToggleChange
            )
        },
        footer = {
            StickyBox {
                ButtonPattern {
                    // The footer's only action is this extra-large button, which forwards taps to
                    // onFooterClick.
                    Button(
                        text = BanjoTypographyTokens.footerButtonLabel,
                        size = ButtonSize.Xl,
                        onClick = onFooterClick
                    )
                }
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Both title rows share this layout, so changing the text style or the icon here changes both.
 */
@Composable
private fun TitleWithTooltip(
    text: RichTextContent,
    onTooltipIconClick: () -> Unit,
    buttonAltText: RichTextContent
) {
    // Centering vertically keeps the icon in line with a single-line title.
    Row(verticalAlignment = Alignment.CenterVertically) {
        BaseText(
            text = text,
            style = SdsTheme.typography.titleSmall,
            color = SdsTheme.colors.textPrimary
        )
        // buttonAltText becomes the icon's content description, which gives screen readers a label
        // for an icon-only button.
        ButtonIcon(
            icon = Assets.icons.Info,
            contentDescription = buttonAltText,
            variant = ButtonIconVariant.Tertiary,
            onClick = onTooltipIconClick
        )
    }
}

/**
 * These sizes are used only by the LottieAnimation modifier: the fixed height and the horizontal
 * padding.
 */
private val animationSize = 280.dp
private val spacing = 2.dp
