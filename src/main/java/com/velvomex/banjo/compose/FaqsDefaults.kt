/*
 * Reads the FAQ title resource while composing and wraps it in TextContent2 rather than the plain
 * TextContent.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Texts of the FAQ section itself.
 */
object FaqsDefaults {
    @Composable
    fun faqsTitle(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.faqs_title))
}
