package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables

/**
 * Holds fixed subtitle text pieces as TextContent, plus one variable text built from an amount.
 * There is no state, so the object is shared by every caller.
 */
object SubtitleResources {
    val title: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.Title_SubtitleResources_R))

    val detail: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.Detail_SubtitleResources_R))

    val note: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.Note_SubtitleResources_R))

    /**
     * Returns whatever transactionAmountText builds for the amount. A null amount therefore gets
     * that function's placeholder.
     */
    @Composable
    fun getGainLossText(amount: Float?, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent =
        transactionAmountText(amount, onLinkClick)

    val captionAlt: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.CaptionAlt_SubtitleResources_R))
}
