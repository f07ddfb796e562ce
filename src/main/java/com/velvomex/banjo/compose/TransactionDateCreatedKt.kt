/*
 * Formats a transaction's creation date in the dateMediumDay style and fills it into the
 * transactionDateCreated template, then lets buildVariableText apply the caller's optional
 * builder.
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
import java.time.LocalDate

@Composable
public fun transactionDateCreated(transactionDateCreated: LocalDate,
    builder: (RichTextVariables.() -> Unit)? = null): RichTextContent {
  val converter: DataTypeConverter = ComposeConfig.converter
  // Widening to Any changes only the static type, not the date passed on.
  val temp0_unorm: Any = transactionDateCreated
  // dateMediumDay here differs from the dateMedium used for the completed date, and the
  // VariableData below repeats the same type.
  val temp0_VARIABLE: String = converter.convertComposed(temp0_unorm, VariableType.dateMediumDay)
  val temp0_resource: String = stringResource(StringResources.transactionDateCreated)
  return buildVariableText(RichText(temp0_resource, listOf(VariableData(temp0_VARIABLE, "transactionDateCreated", VariableType.dateMediumDay))), builder)
}
