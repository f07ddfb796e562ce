/*
 * Builds the goal-count rich text: the shared converter formats a nullable count and a
 * caller-supplied goal word, the goalCount template is read from resources, and both values are
 * handed to buildVariableText under the keys "count" and "goalOrGoals", together with the caller's
 * optional builder.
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
 * goalOrGoals is formatted as a plain string and not changed here, so any wording that depends on
 * count must come from the caller.
 */
@Composable
public fun goalCount(
  count: Int?,
  goalOrGoals: CharSequence,
  builder: (RichTextVariables.() -> Unit)? = null,
): RichTextContent {
  // A missing count is shown as a placeholder string instead of a number
  val temp0_VARIABLE: String = ComposeConfig.converter.convertComposed(
    count ?: "---",
    if (count != null) VariableType.integer else VariableType.string,
  )
  val temp1_VARIABLE: String = ComposeConfig.converter.convertComposed(goalOrGoals, VariableType.string)
  // stringResource reads the template for the current configuration and can only run during
  // composition, which is why this function is @Composable.
  val temp2_resource: String = stringResource(StringResources.goalCount)
  return buildVariableText(
    RichText(
      temp2_resource,
      listOf(
        VariableData(
          formattedString = temp0_VARIABLE,
          key = "count",
          type = VariableType.integer,
        ),
        VariableData(
          formattedString = temp1_VARIABLE,
          key = "goalOrGoals",
          type = VariableType.string,
        ),
      ),
    ),
    builder,
  )
}
