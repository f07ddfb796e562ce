/*
 * Formats a non-null completion date in the dateMedium style and fills it into the
 * transactionDateCompleted template under the key of the same name. It returns what
 * buildVariableText builds with the caller's optional builder.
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
import java.time.LocalDate

@Composable
public fun transactionDateCompleted(
  transactionDateCompleted: LocalDate,
  builder: (RichTextVariables.() -> Unit)? = null,
): RichTextContent {
  // No null fallback is needed, since the date parameter is non-null. The created-date text uses
  // dateMediumDay instead, so the two texts can render their dates differently.
  val temp0_VARIABLE: String = ComposeConfig.converter.convertComposed(transactionDateCompleted, VariableType.dateMedium)
  val temp1_resource: String = stringResource(StringResources.transactionDateCompleted)
  return buildVariableText(
    RichText(
      temp1_resource,
      listOf(VariableData(
        formattedString = temp0_VARIABLE,
        key = "transactionDateCompleted",
        type = VariableType.dateMedium,
      )),
    ),
    builder,
  )
}
