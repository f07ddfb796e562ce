/*
 * Five functions without arguments, each resolving its own FAQ title resource during composition
 * and wrapping it as TextContent2. TextValues holds the descriptions under the same numbers.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Titles of the subscription tiers FAQ items, one per item.
 */
object TextStyles {
    /**
     * Unlike faq1Description, the title takes no value and inserts no variable.
     */
    @Composable
    fun faq1Title(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.faq1_title))

    @Composable
    fun faq2Title(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.faq2_title))

    @Composable
    fun faq3Title(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.faq3_title))

    @Composable
    fun faq4Title(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.faq4_title))

    @Composable
    fun faq5Title(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.faq5_title))
}
