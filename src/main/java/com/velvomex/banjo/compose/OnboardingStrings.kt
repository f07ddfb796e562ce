/*
 * Exposes three round-ups step texts. Each is a composable getter that reads its resource and
 * wraps it in a new TextContent2 on every access.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * The card order's round-ups step texts (placeholder strings).
 */
object OnboardingStrings {
    /**
     * These getters can't be called outside composition, because stringResource needs one.
     */
    val earnAsYouSpendTitle: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.onboarding_strings_earn_as_you_spend_title))

    val earnAsYouSpendLearnMoreAltText: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.onboarding_strings_earn_as_you_spend_learn_more_alt_text))

    /**
     * Nothing is cached, so each read follows the current configuration.
     */
    val stockRoundUpsToggleTitle: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.onboarding_strings_stock_round_ups_toggle_title))
}
