/*
 * Binds a prompt text, converted as a string, under the key getRecommendations in the template
 * taken from BanjoStrings. The JvmName makes the Java class RecommendationsPrompt.
 */
@file:JvmName("RecommendationsPrompt")

package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.BanjoStrings
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

/**
 * Builds the recommendations prompt rich text during composition.
 */
@Composable
public fun createRecommendationsPrompt(prompt: CharSequence?, onValueChange: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // A null prompt falls back to a fixed English sentence, which goes through the converter just
    // like a caller's text.
    val convertedPrompt = ComposeConfig.converter.convertComposed(prompt ?: "Get recommendations for your portfolio", VariableType.string)
    // onValueChange, which may be null, is handed to buildVariableText as its block.
    return RichText(
        stringResource(BanjoStrings.get_recommendations_text),
        listOf(VariableData(convertedPrompt, "getRecommendations", VariableType.string)),
    ).buildVariableText(onValueChange)
}
