/*
 * Holds a shared action label and two promotion banner texts, each read through stringResource
 * while composing.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Common action labels.
 */
public object BanjoStrings {
  public val cancel: RichTextContent.TextContent2
    @Composable get() = RichTextContent.TextContent2(stringResource(R.string.cancel))

  // profile: subscription management's promotion banners (placeholder strings)
  @Composable
  public fun planBannerText(value: Int): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.banjo_strings_plan_banner_text, value))

  /**
   * The value is passed to stringResource as the single format argument, here a String. The
   * resource needs a placeholder that accepts it; planBannerText does the same with an Int.
   */
  @Composable
  public fun percentBannerText(value: String): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.banjo_strings_percent_banner_text, value))
}
