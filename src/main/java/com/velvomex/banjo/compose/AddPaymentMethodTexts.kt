/*
 * Four holder objects whose composable functions and getters each look up one string resource
 * during composition and wrap it in RichTextContent.TextContent2. Because stringResource is
 * composable, every member can only be called from composition, and each call resolves the text
 * against the current configuration. None of them caches or transforms the text, except that
 * percentOff passes its number to the resource as a format argument.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

// money: text holders the add-payment-method screen reads and that existed nowhere (placeholder strings)

/** The screen's title, one per variant. */
object AddPaymentMethodTexts {
    @Composable
    fun subscriptionTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.add_payment_method_title_subscription))

    @Composable
    fun addCashTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.add_payment_method_title_add_cash))

    @Composable
    fun closeAccountTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.add_payment_method_title_close_account))
}

/** The add-cash variant's option texts and the screen's header. */
object PaymentMethodTexts {
    @Composable
    fun enableLoad(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.add_payment_method_header))

    @Composable
    fun bold(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.add_payment_method_instant_title))

    @Composable
    fun sub30(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.add_payment_method_manual_title))

    @Composable
    fun sub(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.add_payment_method_card_title))
}

/**
 * Two getters are typed as RichTextContent rather than TextContent2, so their callers see only the
 * base type.
 */
object BadgeTexts {
    @Composable
    fun delivered(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.add_payment_method_badge_fastest))

    val retentionOfferBadge: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.retention_offer_badge))

    val freeTrial: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.badge_texts_free_trial))

    /**
     * percentOff(20) passes 20 to stringResource as the format argument, so the formatted resource
     * text carries 20.
     */
    @Composable
    fun percentOff(percent: Int): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.badge_texts_percent_off, percent))
}

/**
 * Holds a single composable that returns the text for the close-account screen's bank entry step.
 */
object CloseAccountTexts {
    @Composable
    fun enterBankInfo(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.add_payment_method_close_enter_bank))
}
