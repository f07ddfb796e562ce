/*
 * Composes the third citation label. The citation becomes the "citation" variable inside
 * citation_text_three, and buildVariableText turns the resulting RichText into displayable content
 * along with the caller's click handler.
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
fun citationTextThreeRichTextContent(
    citation: CharSequence,
    handleLinkClick: ((RichText) -> Unit)? = null
): RichTextContent {
    val citationText = ComposeConfig
        .converter
        .convertComposed(
            citation,
            VariableType.string
        )

    val stringRes = stringResource(
        id = com.velvomex.android.banjo.compose.BanjoStrings.citation_text_three
    )
    // Only one variable is supplied, so the template gets nothing else to substitute.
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

    // Returns whichever RichTextContent buildVariableText produces.
    return buildVariableText(richText, handleLinkClick)
}
