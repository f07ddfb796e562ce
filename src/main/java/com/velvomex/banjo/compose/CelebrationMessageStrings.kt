package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Celebration message.
 */
public object CelebrationMessageStrings {
  @Composable
  public fun message(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(R.string.celebration_message))
}
