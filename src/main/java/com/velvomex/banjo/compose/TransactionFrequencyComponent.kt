/*
 * Builds the recurring-transaction label that carries a frequency word and an amount. Both values
 * are formatted through the shared converter and placed as two variables on the label resource,
 * which buildVariableText then combines with the optional builder. The amount may be absent, in
 * which case a fixed dash placeholder takes its place.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.VariableBuilder
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

@Composable
fun transactionFrequency(
    transactionFrequencyShort: CharSequence,
    transactionAmount: Float?,
    builder: (VariableBuilder.() -> Unit)? = null,
): RichTextContent {
    val transactionFrequencyShortConverted = ComposeConfig.converter.convertComposed(transactionFrequencyShort, VariableType.string)
    // A missing amount is shown as a plain placeholder string instead of a currency value
    val transactionAmountConverted = ComposeConfig.converter.convertComposed(transactionAmount ?: "$--.--", when (transactionAmount != null) {
        // For example, 12.5f is converted with currencyVanity, while null sends the literal
        // "$--.--" as a string; the $ there is not followed by a name or brace, so Kotlin keeps it
        // as a plain character instead of a template.
        true -> VariableType.currencyVanity
        else -> VariableType.string
    })
    return buildVariableText(RichText(
        text = stringResource(R.string.transactionFrequencyLabel),
        variables = listOf(
            VariableData(
                type = VariableType.string,
                key = "transactionFrequencyShort",
                formattedString = transactionFrequencyShortConverted,
            ),
            VariableData(
                type = VariableType.currencyVanity,
                key = "transactionAmount",
                formattedString = transactionAmountConverted,
            ),
        )
    ), builder)
}
