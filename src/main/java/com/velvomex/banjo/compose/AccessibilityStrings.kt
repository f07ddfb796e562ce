/*
 * A composable getter that looks up the string resource on each read during composition and wraps
 * it as RichTextContent.TextContent2.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * The round-ups step's tooltip button label (placeholder string).
 */
object AccessibilityStrings {
    val stockRoundUpsLearnMoreAltText: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.accessibility_strings_stock_round_ups_learn_more_alt_text))
}
