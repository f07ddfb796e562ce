package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

/**
 * The citation is converted by the shared ComposeConfig converter as a string variable under key
 * "citation". A null updateArguments is passed straight to buildVariableText.
 */
@Composable
fun citationNotice(citation: CharSequence, updateArguments: ((Any) -> Unit)? = null): RichTextContent {
    val richText = RichText(
        text = stringResource(StringResources.citationNotice),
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
