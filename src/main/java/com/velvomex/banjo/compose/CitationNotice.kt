/*
 * Builds rich text for the citation notice from the localized citationNotice template. The
 * citation is first converted by the converter held in ComposeConfig. It is then passed as the
 * single string variable "citation" and merged into the template by buildVariableText. The
 * resource lookup requires a composable caller.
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
fun buildCitationNotice(citation: CharSequence, onLinkClicked: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    val converter = ComposeConfig.converter
    // The same type value is used both for conversion and for the VariableData entry, so both
    // steps handle the citation as a string.
    val stringType = VariableType.string
    // The citation is converted before the template text is resolved
    val citationText = converter.convertComposed(citation, stringType)

    return buildVariableText(
        RichText(
            stringResource(StringResources.citationNotice),
            listOf(VariableData(citationText, "citation", stringType))
        ),
        onLinkClicked
    )
}
