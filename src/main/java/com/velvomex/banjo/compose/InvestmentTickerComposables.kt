/*
 * Turns an investment ticker into rich text. The ticker is converted as a string variable and
 * bound under the key "investmentTicker" in the investment_ticker_text template. That template is
 * expanded with buildVariableText and the optional click handler.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

@Composable
fun investmentTickerFieldRichTextContent(
    investmentTicker: CharSequence,
    handleLinkClick: ((RichText) -> Unit)? = null
): RichTextContent {
    val investmentTickerText = ComposeConfig
        .converter
        .convertComposed(
            investmentTicker,
            VariableType.string
        )

    val stringRes = stringResource(
        id = com.velvomex.android.banjo.compose.BanjoStrings.investment_ticker_text
    )
    // The key here is "investmentTicker", not "citation", so this builder cannot stand in for the
    // citation label ones.
    val richText = RichText(
        stringRes,
        listOf(
            VariableData(
                formattedString = investmentTickerText,
                key = "investmentTicker",
                type = VariableType.string
            )
        )
    )

    return buildVariableText(richText, handleLinkClick)
}
