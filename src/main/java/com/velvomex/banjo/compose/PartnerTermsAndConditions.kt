package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextBuilder
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildRichText

/**
 * Same shape as citationSummary but over the partner terms text. The citation is converted as a
 * string and bound to key "citation"; builder styles its variables and links.
 */
@Composable
fun partnerTermsAndConditions(citation: CharSequence, builder: (RichTextBuilder.() -> Unit)? = null): RichTextContent {
    val richText = RichText(
        text = stringResource(StringResources.partnerTermsAndConditions),
        variables = listOf(
            VariableData(
                formattedString = ComposeConfig.converter.convertComposed(citation, VariableType.string),
                type = VariableType.string,
                key = "citation"
            )
        )
    )
    return richText.buildRichText(builder)
}
