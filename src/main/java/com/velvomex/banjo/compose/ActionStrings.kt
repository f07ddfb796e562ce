package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Action labels.
 */
public object ActionStrings {
  public val logOut: RichTextContent.TextContent
    @Composable get() = RichTextContent.TextContent(text = stringResource(R.string.log_out))
}
