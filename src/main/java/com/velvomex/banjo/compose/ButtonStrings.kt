/*
 * Supplies button labels as rich text read from string resources while composing.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

public object ButtonStrings {
  /**
   * Returns TextContent while cta returns TextContent2, and is a function where cta is a getter.
   */
  @Composable
  public fun continueLabel(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(R.string.continue_button))

  // the round-ups step's button (placeholder string)
  public val cta: RichTextContent.TextContent2
    @Composable get() = RichTextContent.TextContent2(stringResource(R.string.button_strings_cta))
}
