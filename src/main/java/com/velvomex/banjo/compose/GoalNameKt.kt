@file:JvmName("GoalNameKt")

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
 * @param charSequence The goal name; a default name is used when it is null.
 * @param onClick override for the rich text variable onClick.
 */
@Composable
public fun goalName(charSequence: CharSequence?, onClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    val converted = ComposeConfig.converter.convertComposed(charSequence ?: "My goal", VariableType.string)
    return RichText(
        stringResource(StringResources.goalName),
        listOf(VariableData(converted, "goalName", VariableType.string)),
    ).buildVariableText(onClick)
}
