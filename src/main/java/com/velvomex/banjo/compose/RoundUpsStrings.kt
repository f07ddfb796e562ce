/*
 * Exposes one round-ups title, resolved anew on each composed read.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * The round-ups step's title (placeholder string).
 */
object RoundUpsStrings {
    /**
     * The getter needs a composition and builds a new TextContent2 from
     * round_ups_strings_stock_round_ups_title.
     */
    val stockRoundUpsTitle: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.round_ups_strings_stock_round_ups_title))
}
