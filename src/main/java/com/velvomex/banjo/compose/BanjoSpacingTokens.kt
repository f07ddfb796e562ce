package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Singleton holding the spacing tokens. Each getter reads a string resource through Compose, so it
 * may only be called while composing.
 */
object BanjoSpacingTokens {
    const val VERSION = 0

    val token1: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.spacingToken1))
    val token2: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.spacingToken2))
    val token3: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.spacingToken3))
    val token4: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.spacingToken4))
    val token5: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.spacingToken5))
    val token6: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.spacingToken6))
    val token7: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.spacingToken7))
    val token8: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.spacingToken8))
    val token9: RichTextContent.TextContent @Composable get() = RichTextContent.TextContent(stringResource(StringResources.spacingToken9))
}
