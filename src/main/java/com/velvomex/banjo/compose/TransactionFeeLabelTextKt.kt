/*
 * Builds the transaction fee label text during composition. The Int percent goes through the
 * shared converter as percentShort and is inserted under key "transactionFeePercent" into
 * StringResources.transactionFeeLabelText.
 */
@file:JvmName("TransactionFeeLabelTextKt")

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
public fun transactionFeeLabelText(transactionFeePercent: Int, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // The percent is a non-null Int, so there is no placeholder case; the converter decides how
    // the number is shown.
    val formatted = ComposeConfig.converter.convertComposed(transactionFeePercent, VariableType.percentShort)
    // Uses the same key and conversion as transactionFeePercentText; only the resource differs.
    return RichText(
        stringResource(StringResources.transactionFeeLabelText),
        listOf(VariableData(formatted, "transactionFeePercent", VariableType.percentShort)),
    ).buildVariableText(onLinkClick)
}
