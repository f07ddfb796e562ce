/*
 * Resolves the tier section's texts during composition. Every public function hands its resource
 * id to the private text helper, which resolves the string and wraps it as TextContent2. Each of
 * the three rows has a title plus a basic value and a premium value.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * The texts of the bank value prop's subscription tier section: a header, and three rows
 * whose value text depends on the tier.
 */
object SubscriptionTierStrings {
    @Composable fun headerTitle(): RichTextContent = text(R.string.tier_header_title)
    @Composable fun headerSubtitle(): RichTextContent = text(R.string.tier_header_subtitle)
    @Composable fun firstRowTitle(): RichTextContent = text(R.string.tier_first_row_title)
    /**
     * A row's basic and premium values are separate functions, and nothing here chooses between
     * them; the caller picks the one for the tier.
     */
    @Composable fun firstRowBasicValue(): RichTextContent = text(R.string.tier_first_row_basic_value)
    @Composable fun firstRowPremiumValue(): RichTextContent = text(R.string.tier_first_row_premium_value)
    @Composable fun secondRowTitle(): RichTextContent = text(R.string.tier_second_row_title)
    @Composable fun secondRowBasicValue(): RichTextContent = text(R.string.tier_second_row_basic_value)
    @Composable fun secondRowPremiumValue(): RichTextContent = text(R.string.tier_second_row_premium_value)
    @Composable fun thirdRowTitle(): RichTextContent = text(R.string.tier_third_row_title)
    @Composable fun thirdRowBasicValue(): RichTextContent = text(R.string.tier_third_row_basic_value)
    @Composable fun thirdRowPremiumValue(): RichTextContent = text(R.string.tier_third_row_premium_value)

    /**
     * The wrapping is done only here, so changing it changes all eleven texts.
     */
    @Composable
    private fun text(id: Int): RichTextContent = RichTextContent.TextContent2(stringResource(id))
}
