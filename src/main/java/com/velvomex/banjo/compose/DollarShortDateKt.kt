/*
 * Builds the rich text that pairs a money amount with a date. The nullable amount is formatted as
 * currencyVanity or replaced by a placeholder, and the date is formatted as dateMedium. Both go
 * with the dollarShortDate template to buildVariableText under the keys "dollarGeneral" and
 * "ShortDate".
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

/**
 * Only amount can be null. The dollar sign in its placeholder is escaped with a backslash so
 * Kotlin keeps it as text instead of starting a string template.
 */
@Composable
public fun dollarShortDate(
  amount: Float?,
  shortDate: LocalDate,
  builder: (RichTextVariables.() -> Unit)? = null,
): RichTextContent {
  // A missing amount is shown as a placeholder string instead of a currency value
  val temp0_VARIABLE: String = ComposeConfig.converter.convertComposed(
    amount ?: "\$---",
    if (amount != null) VariableType.currencyVanity else VariableType.string,
  )
  val temp1_VARIABLE: String = ComposeConfig.converter.convertComposed(shortDate, VariableType.dateMedium)
  val temp2_resource: String = stringResource(StringResources.dollarShortDate)
  return buildVariableText(
    RichText(
      temp2_resource,
      listOf(
        VariableData(
          formattedString = temp0_VARIABLE,
          key = "dollarGeneral",
          type = VariableType.currencyVanity,
        ),
        VariableData(
          formattedString = temp1_VARIABLE,
          key = "ShortDate",
          type = VariableType.dateMedium,
        ),
      ),
    ),
    builder,
  )
}
