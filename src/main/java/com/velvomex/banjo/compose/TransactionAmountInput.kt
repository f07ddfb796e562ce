/*
 * Builds the transaction amount text during composition. The amount, or a placeholder when it is
 * absent, goes through the shared converter and is inserted under key "transactionAmount" into
 * BanjoStrings.transaction_amount_text.
 */
@file:JvmName("TransactionAmountInput")

package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.BanjoStrings
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

/**
 * Builds the transaction amount rich text during composition.
 */
@Composable
public fun createTransactionAmountField(amount: Float?, onValueChange: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // A null amount gives the literal "$--.--", converted as a plain string. A Float is converted
    // as currencyVanity.
    val convertedAmount = ComposeConfig.converter.convertComposed(amount ?: "\$--.--", if (amount == null) VariableType.string else VariableType.currencyVanity)
    // onValueChange is handed to buildVariableText as its builder. That is the same slot the other
    // amount builders fill with onLinkClick.
    return RichText(
        stringResource(BanjoStrings.transaction_amount_text),
        listOf(VariableData(convertedAmount, "transactionAmount", VariableType.currencyVanity)),
    ).buildVariableText(onValueChange)
}
