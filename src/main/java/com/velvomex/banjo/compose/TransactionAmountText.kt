/*
 * Builds the transaction amount text over StringResources.TransactionAmountText_TextB_R, with the
 * amount or a placeholder under key "transactionAmount". SubtitleResources.getGainLossText returns
 * this function's result unchanged.
 */
@file:JvmName("TransactionAmountText")

package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

@Composable
public fun transactionAmountText(transactionAmount: Float?, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // The null test picks both the value and its conversion type. Null yields "$--.--" as a
    // string; otherwise the Float is converted as currencyVanity.
    val converted = ComposeConfig.converter.convertComposed(transactionAmount ?: "\$--.--", if (transactionAmount != null) VariableType.currencyVanity else VariableType.string)
    // onLinkClick, null by default, goes to buildVariableText as it is.
    return RichText(
        stringResource(StringResources.TransactionAmountText_TextB_R),
        listOf(VariableData(converted, "transactionAmount", VariableType.currencyVanity)),
    ).buildVariableText(onLinkClick)
}
