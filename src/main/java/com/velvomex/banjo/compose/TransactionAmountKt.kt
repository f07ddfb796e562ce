@file:JvmName("TransactionAmountKt")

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

/**
 * @param amount The transaction amount, shown as a currency. Without it a placeholder is shown as plain text.
 * @param onClick override for the rich text variable onClick.
 */
@Composable
public fun transactionAmount(amount: Float?, onClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    val converted = ComposeConfig.converter.convertComposed(amount ?: "\$--.--", if (amount != null) VariableType.currencyVanity else VariableType.string)
    return RichText(
        stringResource(StringResources.transactionAmount),
        listOf(VariableData(converted, "transactionAmount", VariableType.currencyVanity)),
    ).buildVariableText(onClick)
}
