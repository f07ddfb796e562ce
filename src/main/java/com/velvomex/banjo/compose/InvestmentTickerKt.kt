/*
 * Formats an investment ticker as plain text and fills it into the investmentTicker template,
 * returning what buildVariableText builds with the caller's optional builder.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.manager.compose.converters.DataTypeConverter
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

@Composable
public fun investmentTicker(investmentTicker: CharSequence,
    builder: (RichTextVariables.() -> Unit)? = null): RichTextContent {
  val converter: DataTypeConverter = ComposeConfig.converter
  // Widening to Any changes only the static type; the same ticker object reaches the converter.
  val temp0_unorm: Any = investmentTicker
  val temp0_VARIABLE: String = converter.convertComposed(temp0_unorm, VariableType.string)
  // The steps match investmentTickerText, but this reads the investmentTicker resource rather than
  // investmentTickerText.
  val temp0_resource: String = stringResource(StringResources.investmentTicker)
  return buildVariableText(RichText(temp0_resource, listOf(VariableData(temp0_VARIABLE, "investmentTicker", VariableType.string))), builder)
}
