/*
 * Exposes one accessibility string, read again from resources on each composed get.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * The alt text of the toolbar's back button.
 */
public object NavigationAltText {
  /**
   * This is typed as TextContent, not TextContent2 like the other text holders, and its getter
   * needs a composition.
   */
  public val text: RichTextContent.TextContent
    @Composable get() = RichTextContent.TextContent(stringResource(R.string.a11y_back_button_label))
}
