package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Call-to-action labels.
 */
public object CtaStrings {
  @Composable
  public fun setupIdentityReceivedCta(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(R.string.setup_identity_received_cta))
}
