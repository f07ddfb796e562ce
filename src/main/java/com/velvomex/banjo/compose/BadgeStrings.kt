package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Badge texts.
 */
object BadgeStrings {
    val freeOnePeriodBadge: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.freeOnePeriodBadge))

    // i45: the fee payment method options (placeholder strings)
    val instantBankLinkBadge: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.badge_strings_instant_bank_link_badge))
}
