/*
 * Produces the first citation label by converting the citation through ComposeConfig's converter
 * and binding it as the "citation" string variable of citation_text_one. The template is then
 * expanded with buildVariableText.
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
fun citationTextOneRichTextContent(
    citation: CharSequence,
    handleLinkClick: ((RichText) -> Unit)? = null
): RichTextContent {
    // Conversion uses the same VariableType.string that the VariableData below declares, so the
    // value and its declared type agree.
    val citationText = ComposeConfig
        .converter
        .convertComposed(
            citation,
            VariableType.string
        )

    val stringRes = stringResource(
        id = com.velvomex.android.banjo.compose.BanjoStrings.citation_text_one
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

    // A null handleLinkClick is passed on as is.
    return buildVariableText(richText, handleLinkClick)
}
