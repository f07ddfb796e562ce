/*
 * Exposes the round-ups tooltip body, read from stock_strings_body on each composed access.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * The round-ups tooltip's body (placeholder string).
 */
object StockStrings {
    /**
     * A new TextContent2 is built on each read, and nothing is cached.
     */
    val body: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.stock_strings_body))
}
