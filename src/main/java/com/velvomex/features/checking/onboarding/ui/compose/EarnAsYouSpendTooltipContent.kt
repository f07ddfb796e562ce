/*
 * Renders the "earn as you spend" tooltip sheet for one subscription tier: a header, a body
 * paragraph and three header/body rows stacked in a centered column. The Basic and Premium sheets
 * share the header and the row headers. They differ only in their body strings and in the Basic
 * sheet's extra top gap. Every other tier renders nothing. RowItem emits its spacers and texts
 * straight into the caller's Column, which is what stacks them.
 */
package com.velvomex.features.checking.onboarding.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.banjo.compose.BadgeStrings
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
internal fun EarnAsYouSpendTooltipContent(
    subscriptionTier: SubscriptionTier,
) {
    // Any tier other than Basic or Premium falls to the empty else branch, so nothing is composed
    // and the sheet stays blank for that tier.
    when (subscriptionTier) {
        SubscriptionTier.Basic -> BasicEarnAsYouSpendTooltipBottomSheet()
        SubscriptionTier.Premium -> PremiumEarnAsYouSpendTooltipBottomSheet()
        else -> {}
    }
}

@Composable
private fun BasicEarnAsYouSpendTooltipBottomSheet() {
    // fillMaxHeight with Arrangement.Top pins the content to the top of whatever height the sheet
    // gives it, centered horizontally.
    Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Only the Basic sheet opens with this large gap. The Premium sheet starts with its header
        // at the top edge.
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
        Text(
            text = BadgeStrings.header,
            style = AppTheme.typography.header,
            color = AppTheme.colors.text
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        Text(
            text = BadgeStrings.basicBody,
            style = AppTheme.typography.body,
            color = AppTheme.colors.text
        )

        // No spacer is placed before the rows because each RowItem adds its own large gap above
        // its header.
        RowItem(
            header = BadgeStrings.rowOneHeader,
            body = BadgeStrings.basicRowOneBody
        )

        RowItem(
            header = BadgeStrings.rowTwoHeader,
            body = BadgeStrings.basicRowTwoBody
        )

        RowItem(
            header = BadgeStrings.rowThreeHeader,
            body = BadgeStrings.basicRowThreeBody
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
    }
}

@Composable
private fun PremiumEarnAsYouSpendTooltipBottomSheet() {
    Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Unlike the Basic sheet, no leading spacer comes before this header.
        Text(
            text = BadgeStrings.header,
            style = AppTheme.typography.header,
            color = AppTheme.colors.text
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        Text(
            text = BadgeStrings.premiumBody,
            style = AppTheme.typography.body,
            color = AppTheme.colors.text
        )

        RowItem(
            header = BadgeStrings.rowOneHeader,
            body = BadgeStrings.premiumRowOneBody
        )

        RowItem(
            header = BadgeStrings.rowTwoHeader,
            body = BadgeStrings.premiumRowTwoBody
        )

        RowItem(
            header = BadgeStrings.rowThreeHeader,
            body = BadgeStrings.premiumRowThreeBody
        )

        // This closing large gap mirrors the one at the end of the Basic sheet.
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
    }
}

/**
 * RowItem has no layout of its own and emits four children into the enclosing Column. It depends
 * on that Column to stack them vertically.
 */
@Composable
private fun RowItem(
    header: RichTextContent,
    body: RichTextContent,
) {
    // This leading large gap separates the row from whatever comes before it. With three rows, the
    // body text and each row are all separated by one large gap.
    Spacer(modifier = Modifier.height(AppTheme.spacing.large))
    Text(
        text = header,
        style = AppTheme.typography.subheader,
        color = AppTheme.colors.text,
    )

    // The medium gap ties each row's body closer to its subheader than to the previous row.
    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
    Text(
        text = body,
        style = AppTheme.typography.body,
        color = AppTheme.colors.text,
    )
}
