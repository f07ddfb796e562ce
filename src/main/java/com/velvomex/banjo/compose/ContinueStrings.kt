package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Continue button label.
 */
public object ContinueStrings {
  @Composable
  public fun label(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(R.string.continue_label))
}
