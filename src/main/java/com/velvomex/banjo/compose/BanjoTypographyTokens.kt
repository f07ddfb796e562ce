/*
 * Serves typography tokens, plus a set of screen titles and labels, as rich text read through
 * stringResource. Members hold no state; each read or call builds a new wrapper. The numbered
 * tokens and finalStepText produce TextContent, while the members after them produce TextContent2.
 * Most members are getters, but the add-payment-method texts are functions and need parentheses at
 * the call site. The tokens take their ids from StringResources and the rest from generated R
 * classes.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Singleton holding the typography tokens. Every token reads a string resource through Compose,
 * so it may only be read while composing. Tokens are ordered by name as text, so token10 to
 * token19 sit between token1 and token2, and token20 and token21 follow token2.
 */
object BanjoTypographyTokens {
    /**
     * Each tokenN getter reads typographyTokenN, so property number and resource number match for
     * all 21 tokens, whatever their order in the source.
     */
    val token1: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken1))

    val token10: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken10))

    val token11: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken11))

    val token12: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken12))

    val token13: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken13))

    val token14: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken14))

    val token15: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken15))

    val token16: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken16))

    val token17: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken17))

    val token18: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken18))

    val token19: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken19))

    /**
     * Reordering these properties changes nothing at runtime; only the name-to-resource pairing
     * matters, so a new token keeps the same number in both places.
     */
    val token2: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken2))

    val token20: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken20))

    val token21: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken21))

    val token3: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken3))

    val token4: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken4))

    val token5: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken5))

    val token6: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken6))

    val token7: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken7))

    val token8: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken8))

    val token9: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.typographyToken9))

    // money: the micro-deposit intro's last step (placeholder string)
    val finalStepText: RichTextContent.TextContent
        /**
         * Unlike the tokens above, this member takes its id directly from
         * com.velvomex.android.banjo.compose.R instead of StringResources. It still returns
         * TextContent.
         */
        @Composable get() = RichTextContent.TextContent(stringResource(com.velvomex.android.banjo.compose.R.string.bank_link_final_step))

    // money: read by the add-payment-method screen (placeholder strings)
    @Composable
    fun subheaderMedium(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_instant_title))
    /**
     * These functions go by the resources they read rather than their names: subheaderMedium reads
     * the instant option's title, optionManualSub the manual one's, optionPlasticSub the card
     * one's, and closePrompt the close prompt.
     */
    @Composable
    fun optionManualSub(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_manual_title))
    @Composable
    fun optionPlasticSub(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_card_title))
    @Composable
    fun closePrompt(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_close_prompt))
    // profile: the subscription management banner's title (placeholder string)
    val manageSubscriptionTitle: RichTextContent.TextContent2
        /**
         * This is a getter like the tokens, not a function, so the title is read without
         * parentheses.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.banjo_typography_tokens_manage_subscription_title))

    // the fee payment method options (placeholder strings)
    val instantBankLinkTitle: RichTextContent.TextContent2
        /**
         * Each link-option title and linkOptionsHeader reads its own banjo_typography_tokens
         * resource; the instant option's badge text is a separate member,
         * BadgeStrings.instantBankLinkBadge.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.banjo_typography_tokens_instant_bank_link_title))
    /**
     * The manual and card titles follow the instant one's shape; each getter reads its own
     * resource and the three share no state.
     */
    val manualBankLinkTitle: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.banjo_typography_tokens_manual_bank_link_title))
    val plasticLinkTitle: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.banjo_typography_tokens_plastic_link_title))
    val linkOptionsHeader: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.banjo_typography_tokens_link_options_header))
    // the self-managed schedule screen's title (placeholder string)
    val title: RichTextContent.TextContent2
        /**
         * The only member whose id comes from com.velvomex.app.R, so this object compiles only
         * where that generated class is visible.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.app.R.string.banjo_typography_tokens_title))
}
