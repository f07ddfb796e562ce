/*
 * Groups the subscription flow's fixed texts into small objects, one per screen part. Every member
 * resolves one string resource with stringResource and wraps it as RichTextContent.TextContent2,
 * with no rich text variables. The properties have @Composable getters, so each read must happen
 * during composition and resolves the string again in the current configuration; nothing is
 * cached. Only renewalDisclosure and the PriceTexts functions take arguments, and these go to the
 * resource as format arguments.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent
import java.time.LocalDate

/** The billing frequency screen's header and renewal disclosure. */
object BillingFrequencyTexts {
    val body: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.billing_frequency_texts_body))

    /**
     * The date goes in as LocalDate.toString(), the ISO year-month-day form, not a
     * locale-formatted date. The resource's format specifier decides where it lands.
     */
    @Composable
    fun renewalDisclosure(date: LocalDate): RichTextContent =
        RichTextContent.TextContent2(stringResource(R.string.billing_frequency_texts_renewal_disclosure, date.toString()))
}

object FrequencySelectionTexts {
    val title: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.frequency_selection_texts_title))
}

/** A plan's prices, in dollars. */
object PriceTexts {
    /**
     * The raw Float is the format argument. Nothing here converts it, so the resource's specifier
     * alone decides its decimals and any currency sign.
     */
    @Composable
    fun amount(value: Float): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.price_texts_amount, value))

    @Composable
    fun monthlyPrice(value: Float): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.price_texts_monthly_price, value))

    @Composable
    fun yearlyPrice(value: Float): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.price_texts_yearly_price, value))
}

object CtaTexts {
    val confirm: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.cta_texts_confirm))
}

/** The fee payment method screen's titles. */
object SubscriptionPaymentMethodTexts {
    /**
     * This screen has two titles, and each getter resolves its own resource.
     */
    val linkYourBank: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.subscription_payment_method_texts_link_your_bank))
    val paymentMethod: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.subscription_payment_method_texts_payment_method))
}

// the subscription screen's payment method and contact sheets' texts
object PaymentMethodHeaderTexts {
    val title: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.payment_method_header_texts_title))
}

object PaymentMethodLinkTexts {
    val addBankAccount: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.payment_method_link_texts_add_bank_account))
    val addDebitCard: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.payment_method_link_texts_add_debit_card))
}

object ContactSheetStrings {
    val header: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.contact_sheet_strings_header))
}

object EmailLinkStrings {
    val title: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.email_link_strings_title))
}

object CallLinkStrings {
    val title: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.call_link_strings_title))
}
