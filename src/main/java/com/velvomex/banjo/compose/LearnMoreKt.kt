@file:JvmName("LearnMoreKt")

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
 * @param charSequence The learn more text; a default text is used when it is null.
 * @param onClick override for the rich text variable onClick.
 */
@Composable
public fun learnMore(charSequence: CharSequence?, onClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    val converted = ComposeConfig.converter.convertComposed(charSequence ?: "Learn more.", VariableType.string)
    return RichText(
        stringResource(StringResources.learnMore),
        listOf(VariableData(converted, "learnMore", VariableType.string)),
    ).buildVariableText(onClick)
}
