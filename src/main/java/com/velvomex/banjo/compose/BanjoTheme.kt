package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Theme-level texts of the identity and verification screens.
 */
public object BanjoTheme {
  public val identityDeniedTitle: RichTextContent.TextContent
    @Composable get() = RichTextContent.TextContent(text = stringResource(R.string.identity_denied_title))

  @Composable
  public fun defaultCtaText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(R.string.default_cta_text))

  @Composable
  public fun alternateCtaText(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(R.string.alternate_cta_text))
}
