/*
 * Supplies the month-switch labels as TextContent, each read from its string resource when called
 * during composition.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * The calendar's month navigation labels.
 */
public object CalendarStrings {
  /**
   * Both ids come from com.velvomex.android.banjo.compose.R, which must define the m3c_date_picker
   * entries.
   */
  @Composable
  public fun previousMonthLabel(): RichTextContent.TextContent =
    RichTextContent.TextContent(text = stringResource(R.string.m3c_date_picker_switch_to_previous_month))

  @Composable
  public fun nextMonthLabel(): RichTextContent.TextContent =
    RichTextContent.TextContent(text = stringResource(R.string.m3c_date_picker_switch_to_next_month))
}
