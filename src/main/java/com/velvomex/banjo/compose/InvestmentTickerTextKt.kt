/*
 * Formats an investment ticker as a plain string and places it, under the key "investmentTicker",
 * into the investmentTickerText template via buildVariableText; TickerLabels.investmentTickerLabel
 * delegates here.
 */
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
 * builder is optional and is passed through unchanged.
 */
@Composable
public fun investmentTickerText(
  investmentTicker: CharSequence,
  builder: (RichTextVariables.() -> Unit)? = null,
): RichTextContent {
  // The ticker still goes through the shared converter, as every variable in these builders does,
  // even though it is already text.
  val temp0_VARIABLE: String = ComposeConfig.converter.convertComposed(investmentTicker, VariableType.string)
  val temp1_resource: String = stringResource(StringResources.investmentTickerText)
  return buildVariableText(
    RichText(
      temp1_resource,
      listOf(VariableData(
        formattedString = temp0_VARIABLE,
        key = "investmentTicker",
        type = VariableType.string,
      )),
    ),
    builder,
  )
}
