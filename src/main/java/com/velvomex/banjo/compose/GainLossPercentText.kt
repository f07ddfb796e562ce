/*
 * Builds the percent gain or loss text. A present Float is converted as percentChangeLong, while
 * null becomes a "--.--%" placeholder converted as a string. The result fills the
 * GainLossPercentText_TextB_R template under the key gainLossPercent.
 */
@file:JvmName("GainLossPercentText")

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
public fun gainLossPercentText(gainLossPercent: Float?, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // For example, 4.25f converts as percentChangeLong, and null converts the placeholder as
    // string. The VariableData is typed percentChangeLong either way.
    val converted = ComposeConfig.converter.convertComposed(gainLossPercent ?: "--.--%", if (gainLossPercent != null) VariableType.percentChangeLong else VariableType.string)
    return RichText(
        stringResource(StringResources.GainLossPercentText_TextB_R),
        listOf(VariableData(converted, "gainLossPercent", VariableType.percentChangeLong)),
    ).buildVariableText(onLinkClick)
}
