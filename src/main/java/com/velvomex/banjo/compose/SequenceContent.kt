/*
 * Converts a caller's text as a string through ComposeConfig.converter and binds it into the
 * sequence_content template read from the banjo compose R.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

/**
 * Fills its template with the caller's text under key "text"; a null text is shown as empty.
 */
@Composable
public fun sequenceContent(text: CharSequence?, builder: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // The converter still runs on a null text, using an empty string, so the template always gets
    // its one variable.
    val converted = ComposeConfig.converter.convertComposed(text ?: "", VariableType.string)
    // builder may be null and goes unchanged to buildVariableText.
    return RichText(
        stringResource(R.string.sequence_content),
        listOf(VariableData(converted, "text", VariableType.string)),
    ).buildVariableText(builder)
}
