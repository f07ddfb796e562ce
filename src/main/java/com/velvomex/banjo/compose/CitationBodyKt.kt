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

/**
 * Same shape as citationNotice and citationSummary but over citationBody. The converted citation
 * is bound to key "citation".
 */
@Composable
fun citationBody(citation: CharSequence, updateArguments: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    val richText = RichText(
        text = stringResource(StringResources.citationBody),
        variables = listOf(
            VariableData(
                formattedString = ComposeConfig.converter.convertComposed(citation, VariableType.string),
                type = VariableType.string,
                key = "citation"
            )
        )
    )
    return richText.buildVariableText(updateArguments)
}
