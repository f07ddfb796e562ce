/*
 * Builds the general dollar text. A present amount is converted as currencyVanity, while null
 * becomes a "$---" placeholder converted as a string. The result fills the
 * DollarGeneralText_TextB_R template under the key dollarGeneral.
 */
@file:JvmName("DollarGeneralText")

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
public fun dollarGeneralText(dollarGeneral: Float?, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // dollarGeneralText(12.5f) converts 12.5 as currencyVanity, and dollarGeneralText(null)
    // converts "$---" as string. dollarGeneral uses the same key and rule with a different
    // template.
    val converted = ComposeConfig.converter.convertComposed(dollarGeneral ?: "\$---", if (dollarGeneral != null) VariableType.currencyVanity else VariableType.string)
    return RichText(
        stringResource(StringResources.DollarGeneralText_TextB_R),
        listOf(VariableData(converted, "dollarGeneral", VariableType.currencyVanity)),
    ).buildVariableText(onLinkClick)
}
