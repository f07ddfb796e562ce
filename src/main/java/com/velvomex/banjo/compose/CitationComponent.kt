/*
 * Builds the label text that embeds a caller-supplied citation: the citation is formatted by the
 * shared converter as a string, attached as the single variable named citation to the label
 * resource, and the result goes with the optional builder to buildVariableText.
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
fun citationField(
    citation: CharSequence,
    builder: (VariableBuilder.() -> Unit)? = null,
): RichTextContent {
    // Conversion happens before the RichText is built, so the variable carries the formatted
    // string, not the raw CharSequence.
    val citationConverted = ComposeConfig.converter.convertComposed(citation, VariableType.string)
    return buildVariableText(RichText(
        text = stringResource(R.string.citationFieldLabel),
        variables = listOf(
            VariableData(
                type = VariableType.string,
                key = "citation",
                formattedString = citationConverted,
            ),
        )
    ), builder)
}
