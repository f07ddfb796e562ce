/*
 * Builds the goal type text by converting the goal type as a string and filling the goalTypeText
 * template under the key goalType.
 */
@file:JvmName("GoalTypeTextKt")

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
public fun goalTypeText(goalType: CharSequence?, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // Unlike the amount texts, no visible placeholder is supplied: a null goal type is converted
    // as an empty string, still typed string.
    val formatted = ComposeConfig.converter.convertComposed(goalType ?: "", VariableType.string)
    return RichText(
        stringResource(StringResources.goalTypeText),
        listOf(VariableData(formatted, "goalType", VariableType.string)),
    ).buildVariableText(onLinkClick)
}
