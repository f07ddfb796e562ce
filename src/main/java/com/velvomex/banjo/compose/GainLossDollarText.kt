/*
 * Builds the dollar gain or loss text. A present Float is converted as currencyChangeLong, while
 * null becomes a "+$--.--" placeholder converted as a string. The result fills the
 * GainLossDollarText_TextB_R template under the key gainLossDollar.
 */
@file:JvmName("GainLossDollarText")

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
public fun gainLossDollarText(gainLossDollar: Float?, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // The placeholder carries a leading plus sign and is converted as a string. A value such as
    // -3.2f is converted as currencyChangeLong instead.
    val converted = ComposeConfig.converter.convertComposed(gainLossDollar ?: "+\$--.--", if (gainLossDollar != null) VariableType.currencyChangeLong else VariableType.string)
    return RichText(
        stringResource(StringResources.GainLossDollarText_TextB_R),
        listOf(VariableData(converted, "gainLossDollar", VariableType.currencyChangeLong)),
    ).buildVariableText(onLinkClick)
}
