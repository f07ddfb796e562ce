/*
 * Wraps the manual review title resource in a TextContent, read while composing; that screen's
 * body and footer come from LegalStrings.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Identity verification texts.
 */
public object IdentityStrings {
  @Composable
  public fun manualReviewTitle(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(R.string.manual_review_title))
}
