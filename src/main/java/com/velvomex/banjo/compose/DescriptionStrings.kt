package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Description labels.
 */
public object DescriptionStrings {
  @Composable
  public fun setupIdentityReceivedDescLbl(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(R.string.setup_identity_received_desc_lbl))
}
