package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables

/**
 * SubtitleResources.java (its compiled form) re-expressed, as its Kotlin callers read it: fixed subtitle texts, and one
 * variable text built from an amount.
 */
object SubtitleResources {
    val title: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.Title_SubtitleResources_R))
    val detail: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.Detail_SubtitleResources_R))
    val note: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.Note_SubtitleResources_R))
    val captionAlt: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.CaptionAlt_SubtitleResources_R))

    /** What transactionAmountText builds for the amount (a null amount gets its placeholder). */
    @Composable
    fun getGainLossText(amount: Float?, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent =
        transactionAmountText(amount, onLinkClick)
}
