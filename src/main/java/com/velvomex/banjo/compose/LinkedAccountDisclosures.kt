package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Thin wrappers over builders defined elsewhere. None of them adds checks or transforms its
 * arguments.
 */
object LinkedAccountDisclosures {

    /**
     * bankName and lastFour are nullable here and passed unchanged to linkedChecking. This wrapper
     * adds no null handling of its own.
     */
    @Composable
    fun linkedAccountDisclosure(
        bankName: CharSequence?,
        lastFour: CharSequence?,
        updateArguments: ((Any) -> Unit)? = null,
    ): RichTextContent {
        return linkedChecking(
            bankName,
            lastFour,
            updateArguments
        )
    }

    /**
     * Getter, not a stored value: the string is re-resolved through stringResource on each read.
     */
    val linkedLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.linkedLabel))

    val prepaidLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.prepaidLabel))

    val savingsLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.savingsLabel))

    /**
     * Delegates to linkedCredit, with limit passed as the second argument.
     */
    @Composable
    fun linkedAccountNotice(
        bankName: CharSequence?,
        limit: CharSequence?,
        updateArguments: ((Any) -> Unit)? = null,
    ): RichTextContent {
        return linkedCredit(bankName, limit, updateArguments)
    }

    /**
     * Delegates to linkedDebit, with limit passed as the second argument.
     */
    @Composable
    fun linkedAccountSummary(
        bankName: CharSequence?,
        limit: CharSequence?,
        updateArguments: ((Any) -> Unit)? = null,
    ): RichTextContent {
        return linkedDebit(bankName, limit, updateArguments)
    }

    /**
     * Unlike the checking, credit and debit wrappers, the prepaid and savings variants require
     * non-null names and last-four values.
     */
    @Composable
    fun linkedPrepaidAccountDisclosure(
        linkedPrepaidBankName: CharSequence,
        linkedPrepaidLastFour: CharSequence,
        updateArguments: ((RichText) -> RichText)? = null,
    ): RichTextContent {
        return linkedPrepaidAccountText(
            linkedPrepaidBankName,
            linkedPrepaidLastFour,
            updateArguments
        )
    }

    @Composable
    fun linkedSavingsAccountDisclosure(
        linkedSavingsBankName: CharSequence,
        linkedSavingsLastFour: CharSequence,
        updateArguments: ((RichText) -> RichText)? = null,
    ): RichTextContent {
        return linkedSavingsAccountText(
            linkedSavingsBankName,
            linkedSavingsLastFour,
            updateArguments
        )
    }

    /**
     * Calls citationNoticeAlt, not the top-level citationNotice.
     */
    @Composable
    fun citationDisclosure(
        citation: CharSequence,
        updateArguments: ((RichText) -> RichText)? = null,
    ): RichTextContent {
        return citationNoticeAlt(
            citation,
            updateArguments
        )
    }
}
