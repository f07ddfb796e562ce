/*
 * Resolves one tooltip title during composition.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * The round-ups tooltip's title (placeholder string).
 */
object TooltipStrings {
    /**
     * Typed as TextContent2 rather than RichTextContent, so callers keep the subtype. Each read
     * resolves the string again.
     */
    val title: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.tooltip_strings_title))
}
