/*
 * Exposes one label, read as TextContent from R.string.navigation_label each time the getter runs
 * during composition.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Texts shared by navigation components.
 */
public object CommonTexts {
  public val navigationLabel: RichTextContent.TextContent
    @Composable get() = RichTextContent.TextContent(stringResource(R.string.navigation_label))
}
