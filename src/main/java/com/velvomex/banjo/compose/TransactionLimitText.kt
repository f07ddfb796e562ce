/*
 * Builds the transaction limit text with two variables, both converted by the shared converter.
 * The limit goes under "transactionLimit" and the link text under "viewYourLimits".
 */
@file:JvmName("TransactionLimitText")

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
public fun transactionLimitText(transactionLimit: Float?, viewYourLimits: CharSequence?, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // A null limit gives "$--.--" as a string. A Float is converted as currencyLong, which differs
    // from the amount builders' currencyVanity.
    val limitValue = ComposeConfig.converter.convertComposed(transactionLimit ?: "\$--.--", if (transactionLimit != null) VariableType.currencyLong else VariableType.string)
    // A null link text falls back to this literal, which does not come from the string resources.
    val limitsValue = ComposeConfig.converter.convertComposed(viewYourLimits ?: "View your limits", VariableType.string)
    return RichText(
        stringResource(StringResources.TransactionLimitText_TextB_R),
        listOf(VariableData(limitValue, "transactionLimit", VariableType.currencyLong), VariableData(limitsValue, "viewYourLimits", VariableType.string)),
    ).buildVariableText(onLinkClick)
}
