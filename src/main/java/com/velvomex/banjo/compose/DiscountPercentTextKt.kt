/*
 * Builds the discount percent text from an Int. A present value is converted as percentShort,
 * while null becomes a "--%" placeholder converted as a string. The result fills the
 * discountPercentText template under the key discountPercent.
 */
@file:JvmName("DiscountPercentTextKt")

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
public fun discountPercentText(discountPercent: Int?, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // The conversion type follows the value: discountPercentText(15) converts 15 as percentShort,
    // and null converts "--%" as string. The VariableData below is typed percentShort in both
    // cases.
    val converted = ComposeConfig.converter.convertComposed(discountPercent ?: "--%", if (discountPercent != null) VariableType.percentShort else VariableType.string)
    return RichText(
        stringResource(StringResources.discountPercentText),
        listOf(VariableData(converted, "discountPercent", VariableType.percentShort)),
    ).buildVariableText(onLinkClick)
}
