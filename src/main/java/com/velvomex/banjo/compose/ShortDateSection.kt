package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.LinkData
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.richTextWithLinks

/**
 * The short date disclosure section. A click on one of its links gives [content]'s handler that
 * link.
 */
object ShortDateSection {
    @Composable
    fun content(onLinkClick: (LinkData) -> Unit): RichTextContent =
        richTextWithLinks(RichText(stringResource(StringResources.shortDateSectionText)), onLinkClick)
}
