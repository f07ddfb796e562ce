/*
 * Supplies the toolbar cancel link's text as TextContent2, read through stringResource on each
 * access.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * The text of a toolbar's cancel link.
 */
public object CancelLinkText {
  /**
   * Reads the same R.string.cancel as BanjoStrings.cancel.
   */
  public val text: RichTextContent.TextContent2
    @Composable get() = RichTextContent.TextContent2(stringResource(R.string.cancel))
}
