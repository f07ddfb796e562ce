/*
 * Supplies the fee payment method screen's texts through five holder objects. Each getter or
 * function reads one resource and wraps it in a TextContent2, and the private text helper keeps
 * most getters to a single call. These resources come from the app's R, not from the banjo compose
 * R.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.app.R
import com.velvomex.banjo.types.compose.RichTextContent

/*
 * The fee payment method screen's texts (written: PaymentMethodSelection names these holders and their members; each
 * holds a placeholder string of its own, the member's name in words).
 */

@Composable
private fun text(id: Int) = RichTextContent.TextContent2(stringResource(id))

object HeaderStrings {
    val changePaymentMethod: RichTextContent.TextContent2 @Composable get() = text(R.string.header_strings_change_payment_method)
}

/**
 * This mixes property getters with two functions. Both forms build a TextContent2, but the
 * functions declare the wider RichTextContent type.
 */
object PaymentMethodStrings {
    val subtitle: RichTextContent.TextContent2 @Composable get() = text(R.string.payment_method_strings_subtitle)
    val footer: RichTextContent.TextContent2 @Composable get() = text(R.string.payment_method_strings_footer)
    val pendingMicroDeposits: RichTextContent.TextContent2 @Composable get() = text(R.string.payment_method_strings_pending_micro_deposits)
    val preferred: RichTextContent.TextContent2 @Composable get() = text(R.string.payment_method_strings_preferred)

    /**
     * Built inline rather than through text, with the same result shape.
     */
    @Composable
    fun editBankLink(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.payment_method_strings_edit_bank_link))

    @Composable
    fun addDebitCard(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.payment_method_strings_add_debit_card))
}

object ActionStrings {
    val confirmMicroDeposits: RichTextContent.TextContent2 @Composable get() = text(R.string.action_strings_confirm_micro_deposits)
    val change: RichTextContent.TextContent2 @Composable get() = text(R.string.action_strings_change)
}

object BannerStrings {
    val pendingChange: RichTextContent.TextContent2 @Composable get() = text(R.string.banner_strings_pending_change)
}

/**
 * Each getter resolves its string when read, so no value is kept between compositions.
 */
object CtaStrings {
    val addCard: RichTextContent.TextContent2 @Composable get() = text(R.string.cta_strings_add_card)
    val linkBank: RichTextContent.TextContent2 @Composable get() = text(R.string.cta_strings_link_bank)
}
