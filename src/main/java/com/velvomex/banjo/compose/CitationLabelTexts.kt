/*
 * Builds four citation label texts that differ only in their string resource. Each public function
 * forwards its id, the citation and the optional link callback to the private citationLabelText.
 * That helper converts the citation and passes a one-variable RichText to buildVariableText.
 */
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
 * The four citation label texts, each filled with the citation as the variable "citation", in the
 * shape of buildCitationPrompt. The texts carry no links, so onLinkClicked is never called.
 */
@Composable
fun citationLabel1Text(citation: CharSequence, onLinkClicked: ((String) -> Unit)? = null): RichTextContent =
    citationLabelText(StringResources.citationLabel1Text, citation, onLinkClicked)

@Composable
fun citationLabel2Text(citation: CharSequence, onLinkClicked: ((String) -> Unit)? = null): RichTextContent =
    citationLabelText(StringResources.citationLabel2Text, citation, onLinkClicked)

@Composable
fun citationLabel3Text(citation: CharSequence, onLinkClicked: ((String) -> Unit)? = null): RichTextContent =
    citationLabelText(StringResources.citationLabel3Text, citation, onLinkClicked)

@Composable
fun citationLabel4Text(citation: CharSequence, onLinkClicked: ((String) -> Unit)? = null): RichTextContent =
    citationLabelText(StringResources.citationLabel4Text, citation, onLinkClicked)

/**
 * The citation is converted as VariableType.string and bound under citation with the same type.
 * One stringType value serves both, so the two cannot drift apart.
 */
@Composable
private fun citationLabelText(id: Int, citation: CharSequence, onLinkClicked: ((String) -> Unit)?): RichTextContent {
    val stringType = VariableType.string
    val citationText = ComposeConfig.converter.convertComposed(citation, stringType)
    // Uses the two-argument form of buildVariableText and passes onLinkClicked through even when
    // it is null.
    return buildVariableText(
        RichText(stringResource(id), listOf(VariableData(citationText, "citation", stringType))),
        onLinkClicked
    )
}
