package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

/**
 * Fills its template with one amount under key "amount", as dollarGeneralText does. When no amount
 * is given, a placeholder is shown.
 */
@Composable
public fun dollarAmountText(amount: Float?, builder: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    val converted = ComposeConfig.converter.convertComposed(amount ?: "\$---", if (amount != null) VariableType.currencyVanity else VariableType.string)
    return RichText(
        stringResource(R.string.dollar_amount_text),
        listOf(VariableData(converted, "amount", VariableType.currencyVanity)),
    ).buildVariableText(builder)
}
