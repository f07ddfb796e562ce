/*
 * Supplies badge and tier texts as RichTextContent read from string resources during composition.
 * Every member is a @Composable getter that calls stringResource on each access and wraps the
 * result in a new TextContent2, so nothing is cached and the object holds no state. The tier
 * members form a grid: a header, a body per tier, three row headers, and a body per tier for each
 * row.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Badge texts.
 */
object BadgeStrings {
    /**
     * This getter is declared as the wider RichTextContent, unlike the other members. Callers
     * therefore cannot reach TextContent2 through it without a cast.
     */
    val freeOnePeriodBadge: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.freeOnePeriodBadge))

    // the fee payment method options (placeholder strings)
    val instantBankLinkBadge: RichTextContent.TextContent2
        /**
         * Its resource id comes from the fully qualified com.velvomex.android.banjo.compose.R,
         * while the members below use the unqualified R.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.badge_strings_instant_bank_link_badge))

    // the round-ups step's tier badge and earn-as-you-spend sheet (placeholder strings)
    val basicTier: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_basic_tier))

    /**
     * Counterpart of basicTier; basicBody and premiumBody pair up the same way.
     */
    val premiumTier: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_premium_tier))

    val header: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_header))

    val basicBody: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_basic_body))

    val premiumBody: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_premium_body))

    /**
     * The three row headers pair by number with basicRowNBody and premiumRowNBody, so adding or
     * removing a row means changing all three sets together.
     */
    val rowOneHeader: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_row_one_header))

    val rowTwoHeader: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_row_two_header))

    val rowThreeHeader: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_row_three_header))

    val basicRowOneBody: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_basic_row_one_body))

    val basicRowTwoBody: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_basic_row_two_body))

    val basicRowThreeBody: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_basic_row_three_body))

    val premiumRowOneBody: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_premium_row_one_body))

    val premiumRowTwoBody: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_premium_row_two_body))

    val premiumRowThreeBody: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_strings_premium_row_three_body))
}
