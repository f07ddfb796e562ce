/*
 * Resolves the phone verification title during composition as a RichTextContent.TextContent. It is
 * built the same way as SubtitleStrings.phoneVerificationSubtitle.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

public object TitleStrings {
  @Composable
  public fun phoneVerificationTitle(): RichTextContent.TextContent = RichTextContent.TextContent(text = stringResource(R.string.phone_verification_title))
}
