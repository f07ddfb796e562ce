/*
 * Builds the FAQ descriptions during composition. The two items that take a value go through
 * valueText. It converts the caller's string with the shared converter as VariableType.string and
 * builds a rich text with that single variable. The other three wrap their resource as
 * TextContent2.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

/**
 * Descriptions of the subscription tiers FAQ items. Items 1 and 3 insert the caller's value under
 * key "value"; the others are plain text.
 */
object TextValues {
    @Composable
    fun faq1Description(value: String): RichTextContent = valueText(stringResource(R.string.faq1_description), value)

    @Composable
    fun faq2Description(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.faq2_description))

    /**
     * Same pattern as faq1Description, over its own resource.
     */
    @Composable
    fun faq3Description(value: String): RichTextContent = valueText(stringResource(R.string.faq3_description), value)

    @Composable
    fun faq4Description(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.faq4_description))

    @Composable
    fun faq5Description(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.faq5_description))

    /**
     * buildVariableText gets no builder here, so these texts take none from callers. The amount
     * builders, by contrast, pass the caller's builder through.
     */
    @Composable
    private fun valueText(text: String, value: String): RichTextContent = RichText(
        text,
        listOf(VariableData(ComposeConfig.converter.convertComposed(value, VariableType.string), "value", VariableType.string)),
    ).buildVariableText()
}
