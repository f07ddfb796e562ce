/*
 * Renders the home screen's account summary card in a funded form (total value, optional gains, a
 * call-to-action button and an optional AI chat link) and an unfunded form (title, value, an
 * account-specific pitch and a large primary button). The funded card draws its own translucent
 * rounded background and gets its info button from AccountSummaryInfoRow. The unfunded card passes
 * its content to AccountSummaryScaffold, which lays it out with an illustration through
 * IllustrationMeasurePolicy. Both forms branch only on whether preferredAccount is
 * ROBO_PERSONAL_BROKERAGE, and every other account type takes the else path. No state is kept
 * here; every tap is forwarded to a caller-supplied lambda.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.Info
import com.velvomex.android.assets.icons.square.arrowCircleRight
import com.velvomex.android.sds.compose.components.button.buttonlink.buttonLink
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconSize
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.compose.ActionLabels
import com.velvomex.banjo.compose.AmountFormatter
import com.velvomex.banjo.compose.CtaDescriptions
import com.velvomex.banjo.compose.ExploreLabels
import com.velvomex.banjo.compose.TooltipTexts
import com.velvomex.banjo.compose.TotalValueTexts
import com.velvomex.banjo.compose.UnfundedDescriptions
import com.velvomex.banjo.compose.UnfundedTitles
import com.velvomex.features.home.domain.model.StashAccountType
import com.velvomex.theme.assets.R
import com.velvomex.tokenexpress.compose.ShapeTokens as SdsShapes
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Funded card. A null totalGains hides the gains line and showLink toggles the AI chat link. The
 * value text and the arrow call-to-action both route to onMyStashClick, so the summary opens from
 * either.
 */
@Composable
fun FundedAccountSummary(
    totalValue: Float,
    totalGains: Float?,
    preferredAccount: StashAccountType,
    showLink: Boolean,
    onMyStashClick: () -> Unit,
    onMyStashInfoClick: () -> Unit,
    onExploreInvestmentsClick: () -> Unit,
    onInvestInSmartClick: () -> Unit,
    onAiChatlick: () -> Unit,
) {
    // The background paints the card shape, and clip keeps the children and click ripples inside
    // that same shape. Padding comes after both, so it insets the content without shrinking the
    // painted card.
    Column(
        modifier = Modifier
            .background(
                color = SdsTheme.colors.backgroundInverse().copy(alpha = SdsTheme.opacity.subtle),
                shape = SdsShapes.card,
            )
            .clip(SdsShapes.card)
            .padding(vertical = SdsTheme.spatial.spacing.cardPadding)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AccountSummaryInfoRow(onMyStashInfoClick = onMyStashInfoClick)

        // The two weight(1f) slots flank an unweighted column. They split the leftover width
        // evenly, which keeps the value column horizontally centred. The arrow sits at the start
        // of the right slot, next to the amount.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.weight(1f))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                renderText(
                    text = TotalValueTexts.title(),
                    color = SdsTheme.colors.textInverse,
                    textStyle = SdsTheme.typography.label,
                    modifier = Modifier.testTag("HOME_MY_STASH_TOTAL_LABEL").semantics { heading() },
                )
                // The big amount is clickable too, so tapping the number works the same as tapping
                // the arrow.
                renderText(
                    text = AmountFormatter.floatText(totalValue),
                    color = SdsTheme.colors.textInverse,
                    textStyle = SdsTheme.typography.displayLarge,
                    modifier = Modifier
                        .testTag("HOME_MY_STASH_TOTAL_VALUE")
                        .clickable { onMyStashClick() },
                )
                // Only null removes the line. A gain of 0f is still formatted and shown, and
                // leaving the line out makes the column, and so the card, shorter.
                if (totalGains != null) {
                    renderText(
                        text = AmountFormatter.floatTextVariant(totalGains),
                        color = SdsTheme.colors.textInverse,
                        textStyle = SdsTheme.typography.caption,
                        modifier = Modifier.testTag("HOME_MY_STASH_TOTAL_GAINS"),
                    )
                }
            }
            // The Box carries the test tag and a click handler, and the ButtonIcon inside has its
            // own onClick with the same callback. Taps on the icon and taps on the rest of the
            // right slot both end in onMyStashClick.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .testTag("HOME_MY_STASH_CTA")
                    .clickable { onMyStashClick() },
            ) {
                ButtonIcon(
                    icon = Assets.icons.arrowCircleRight,
                    contentDescription = CtaDescriptions.openSummary,
                    variant = ButtonIconVariant.Tertiary,
                    onClick = onMyStashClick,
                )
            }
        }
        // Separates the value block from the action button below.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.sectionGap))

        // ROBO_PERSONAL_BROKERAGE gets the invest-in-smart action. Any other value, including a
        // newly added enum constant, falls to explore investments.
        when (preferredAccount) {
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> {
                Button(
                    text = ActionLabels.investInSmart,
                    variant = ButtonVariant.InverseSecondary,
                    size = ButtonSize.Medium,
                    onClick = onInvestInSmartClick,
                )
            }

            else -> {
                Button(
                    text = ExploreLabels.exploreInvestments,
                    variant = ButtonVariant.InverseSecondary,
                    size = ButtonSize.Medium,
                    onClick = onExploreInvestmentsClick,
                )
            }
        }
        // The link is placed directly in the outer column, so the column's CenterHorizontally
        // alignment centres it.
        if (showLink) {
            buttonLink(
                label = ActionLabels.aiChat,
                onClick = onAiChatlick,
            )
        }
    }
}

/**
 * Unfunded card. It defaults to no link and a total of 0f, so callers that pass no value show a
 * formatted zero. The expression body hands the whole column to the scaffold as its single content
 * slot.
 */
@Composable
fun UnfundedAccountSummary(
    preferredAccount: StashAccountType,
    showLink: Boolean = false,
    totalValue: Float = 0f,
    onMyStashClick: () -> Unit,
    onMyStashInfoClick: () -> Unit,
    onExploreInvestmentsClick: () -> Unit,
    onInvestInSmartClick: () -> Unit,
    onAiChatlick: () -> Unit,
) = AccountSummaryScaffold(preferredAccount) {
    Column(
        modifier = Modifier.padding(horizontal = SdsTheme.spatial.spacing.contentPadding),
    ) {
        // With wrapContentWidth the row is only as wide as its children, so SpaceBetween has no
        // spare room. The title and info icon sit side by side instead of being pushed to opposite
        // edges.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .testTag("HOME_MY_STASH_INFO_ICON_UNFUNDED"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            renderText(
                text = TotalValueTexts.title(),
                color = SdsTheme.colors.textInverse,
                textStyle = SdsTheme.typography.subtitle,
                modifier = Modifier.semantics { heading() },
            )

            // Same info callback as the funded card's info row, but with the small icon size so it
            // matches the subtitle text.
            ButtonIcon(
                icon = Assets.icons.Info,
                contentDescription = TooltipTexts.infoButton(),
                variant = ButtonIconVariant.Tertiary,
                size = ButtonIconSize.Small,
                onClick = onMyStashInfoClick,
            )
        }
        // As in the funded card, tapping the amount calls onMyStashClick. This card has no
        // separate arrow button.
        renderText(
            text = AmountFormatter.floatText(totalValue),
            color = SdsTheme.colors.textInverse,
            textStyle = SdsTheme.typography.displayLarge,
            modifier = Modifier
                .testTag("HOME_MY_STASH_TOTAL_VALUE_UNFUNDED")
                .clickable { onMyStashClick() },
        )
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.itemGap))

        // Both branches build the same stack: header, textGap, body, contentPadding gap and an Xl
        // primary button. Only the strings and the button callback differ, so a layout change must
        // be made in both branches.
        when (preferredAccount) {
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> {
                // The end padding keeps the title an itemGap away from the right edge of the
                // column.
                renderText(
                    text = UnfundedTitles.roboTitle,
                    color = SdsTheme.colors.textInverse,
                    textStyle = SdsTheme.typography.headerMedium,
                    modifier = Modifier.padding(end = SdsTheme.spatial.spacing.itemGap),
                )
                Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.textGap))
                renderText(
                    text = UnfundedDescriptions.roboBody,
                    color = SdsTheme.colors.textInverse,
                    textStyle = SdsTheme.typography.body,
                )
                Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.contentPadding))
                // ButtonPattern wraps the single primary button in each branch.
                ButtonPattern {
                    Button(
                        text = ActionLabels.investInSmart,
                        variant = ButtonVariant.Primary,
                        size = ButtonSize.Xl,
                        onClick = onInvestInSmartClick,
                    )
                }
            }

            else -> {
                renderText(
                    text = UnfundedTitles.defaultTitle,
                    color = SdsTheme.colors.textInverse,
                    textStyle = SdsTheme.typography.headerMedium,
                    modifier = Modifier.padding(end = SdsTheme.spatial.spacing.itemGap),
                )
                Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.textGap))
                renderText(
                    text = UnfundedDescriptions.defaultBody,
                    color = SdsTheme.colors.textInverse,
                    textStyle = SdsTheme.typography.body,
                )
                Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.contentPadding))
                ButtonPattern {
                    Button(
                        text = ExploreLabels.exploreInvestments,
                        variant = ButtonVariant.Primary,
                        size = ButtonSize.Xl,
                        onClick = onExploreInvestmentsClick,
                    )
                }
            }
        }
        // Unlike the funded card, this column has no centring alignment. A full-width row with
        // Center arrangement is what centres the link here.
        if (showLink) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                buttonLink(
                    label = ActionLabels.aiChat,
                    onClick = onAiChatlick,
                )
            }
        }
    }
}

/**
 * Chooses the illustration and hands the caller content and the image to a custom Layout. The
 * layout is as tall as the content alone, and the image is placed at the top-right, shifted up by
 * half the content height. For example, with 200px of content the image's top sits at -100, so it
 * can extend above the card.
 */
@Composable
private fun AccountSummaryScaffold(
    preferredAccount: StashAccountType,
    content: @Composable () -> Unit,
) {
    // The robo account uses its own illustration, with a separate variant for dark theme
    val illustrationRes: Int = if (preferredAccount == StashAccountType.ROBO_PERSONAL_BROKERAGE && isSystemInDarkTheme()) {
        // The dark drawable is used only when the account is robo and the system is in dark theme.
        R.drawable.account_summary_robo_dark
    } else if (preferredAccount == StashAccountType.ROBO_PERSONAL_BROKERAGE) {
        // Robo account in light theme.
        R.drawable.account_summary_robo
    } else {
        // Every non-robo account type uses this one drawable in both light and dark theme.
        R.drawable.account_summary_default
    }

    Box(modifier = Modifier.fillMaxWidth()) {
        // Child order matters: IllustrationMeasurePolicy reads measurables[0] as the content and
        // measurables[1] as the image. If the two are swapped, the card's height comes from the
        // image. The policy places the image first and the content second, so the content is drawn
        // on top of the illustration where they overlap.
        Layout(
            content = {
                content()
                Image(
                    painter = painterResource(id = illustrationRes),
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                )
            },
            measurePolicy = IllustrationMeasurePolicy,
        )
    }
}

/**
 * Used only by the funded card. The weighted spacer takes all free width, which pushes the info
 * button to the end, inset by paddingEnd.
 */
@Composable
private fun AccountSummaryInfoRow(onMyStashInfoClick: () -> Unit) {
    Row(
        modifier = Modifier
            .testTag("HOME_MY_STASH_INFO_ICON")
            .fillMaxWidth()
            .padding(end = SdsTheme.spatial.spacing.paddingEnd),
    ) {
        Spacer(modifier = Modifier.weight(1f))

        ButtonIcon(
            icon = Assets.icons.Info,
            contentDescription = TooltipTexts.infoButton(),
            variant = ButtonIconVariant.Tertiary,
            onClick = onMyStashInfoClick,
        )
    }
}
