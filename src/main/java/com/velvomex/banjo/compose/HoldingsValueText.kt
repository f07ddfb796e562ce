/*
 * Builds the holdings value text by converting a required Float as currencyLong and filling the
 * HoldingsValueText_TextB_R template under the key holdingsValue.
 */
@file:JvmName("HoldingsValueText")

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
public fun holdingsValueText(holdingsValue: Float, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // holdingsValue is not nullable, so there is no placeholder branch and the caller must have a
    // value before composing. For example, 2500f converts as currencyLong.
    val value = ComposeConfig.converter.convertComposed(holdingsValue, VariableType.currencyLong)
    return RichText(
        stringResource(StringResources.HoldingsValueText_TextB_R),
        listOf(VariableData(value, "holdingsValue", VariableType.currencyLong)),
    ).buildVariableText(onLinkClick)
}
