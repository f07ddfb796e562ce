/*
 * Builds the citation notice text. The citation is formatted as a string variable by
 * ComposeConfig.converter and bound under key "citation" to the citationNoticeText template. It is
 * then passed, with the caller's optional RichTextVariables builder, to buildVariableText.
 */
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
public fun citationNotice(citation: CharSequence, modifiers: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    val citationText = ComposeConfig.converter.convertComposed(citation, VariableType.string)
    // This call passes the modifiers as a receiver lambda named builder. citationNoticeAlt instead
    // passes a RichText-to-RichText transform, which selects a different buildVariableText
    // parameter.
    return buildVariableText(
        text =
            RichText(text =
                stringResource(StringResources.citationNoticeText),
                variables =
                    listOf(
                        VariableData(
                            formattedString = citationText,
                            key =
                                "citation",
                            type =
                                VariableType.string
                        )
                    )
            ),
        builder = modifiers,
    )
}
