/*
 * Builds the financial account value text. A present Float is converted as currencyLong, while
 * null becomes a "$--.--" placeholder converted as a string. The result fills the
 * financialAccountValueText template under the key financialAccountValue.
 */
@file:JvmName("FinancialAccountValueKt")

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
public fun financialAccountValue(f: Float?, function1: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // The test is written f == null, the reverse of the other amount texts, with the same outcome:
    // 1500f converts as currencyLong and null converts as string.
    val resolved = ComposeConfig.converter.convertComposed(f ?: "\$--.--", if (f == null) VariableType.string else VariableType.currencyLong)
    return RichText(
        stringResource(StringResources.financialAccountValueText),
        listOf(VariableData(resolved, "financialAccountValue", VariableType.currencyLong)),
    ).buildVariableText(function1)
}
