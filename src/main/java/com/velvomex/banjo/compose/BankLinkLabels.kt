/*
 * Groups the bank-link manual-entry texts into small objects by form section; each getter reads
 * one string resource with no arguments during composition. Every getter wraps its string in a new
 * TextContent2 and keeps nothing, so the objects can be split or merged without changing
 * behaviour.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

// money: text holders the bank-link manual-entry screens read and that existed nowhere (placeholder strings)

object BankLinkLabels {
    val formHeader: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.bank_link_form_header))
}

object AccountTypeLabels {
    val accountType: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.bank_link_account_type))
}

object BankAccountFieldLabels {
    val routingNumber: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.bank_link_numbers_routing_heading))
    /**
     * accountNumber and confirmAccountNumber read separate resources, so the entry and
     * confirmation fields can carry different wording.
     */
    val accountNumber: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.bank_link_numbers_account_heading))
    val confirmAccountNumber: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.bank_link_confirm_account_number))
}

object BanjoLegalLabels {
    val microDepositLabel: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.bank_link_micro_deposit_disclosure))
}

/** The two account types a manually entered bank account can be. */
object AccountTypeStrings {
    /**
     * primaryStyle reads the checking resource and secondaryStyle the savings one. Both are
     * functions, unlike the getters above.
     */
    @Composable
    fun primaryStyle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.bank_link_account_type_checking))
    @Composable
    fun secondaryStyle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.bank_link_account_type_savings))
}
