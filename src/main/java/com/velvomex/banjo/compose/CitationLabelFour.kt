/*
 * Builds the fourth citation label as rich text. The raw citation is converted as a string
 * variable and paired under the key "citation" with the citation_text_four template. The result
 * then goes, with the optional click handler, to buildVariableText.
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
fun citationTextFourRichTextContent(
    citation: CharSequence,
    handleLinkClick: ((RichText) -> Unit)? = null
): RichTextContent {
    val citationText = ComposeConfig
        .converter
        .convertComposed(
            citation,
            VariableType.string
        )

    // stringResource ties this function to composition, so it can only be called from inside a
    // composable.
    val stringRes = stringResource(
        id = com.velvomex.android.banjo.compose.BanjoStrings.citation_text_four
    )
    val richText = RichText(
        stringRes,
        listOf(
            VariableData(
                formattedString = citationText,
                key = "citation",
                type = VariableType.string
            )
        )
    )

    return buildVariableText(richText, handleLinkClick)
}
