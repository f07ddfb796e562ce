package com.velvomex.banjo.types.compose

import androidx.compose.runtime.Composable

@Composable
fun RichText.buildRichText(builder: (RichTextBuilder.() -> Unit)? = null): RichTextContent {
    // A null builder gives unstyled text.
    if (builder == null) return RichTextContent.RichText(buildAnnotatedString())

    val richTextBuilder = RichTextBuilder(this).apply(builder)
    // Link content only when configureLinks ran; its clickListener becomes the click handler.
    return richTextBuilder.linkBuilder?.let { linkBuilder ->
        RichTextContent.RichTextWithLink(
            annotatedString = richTextBuilder.build(),
            onLinkClick = linkBuilder.clickListener
        )
    } ?: RichTextContent.RichText(richTextBuilder.build())
}

/**
 * The same, called with the text as first argument.
 */
@Composable
@JvmName("buildRichTextOf")
fun buildRichText(text: RichText, builder: (RichTextBuilder.() -> Unit)?): RichTextContent =
    text.buildRichText(builder)

/**
 * [modifiers] rewrites the text before its variables and links are inserted.
 */
@Composable
@JvmName("buildModifiedRichText")
fun buildRichText(text: RichText, modifiers: ((RichText) -> RichText)? = null): RichTextContent =
    (modifiers?.invoke(text) ?: text).buildRichText()

/**
 * A click on a link gives [onLinkClick] the [Link] whose url was clicked.
 */
@Composable
@JvmName("buildRichTextWithLinkClicks")
fun buildRichText(text: RichText, onLinkClick: ((Link) -> Unit)?): RichTextContent =
    onLinkClick?.let { richTextWithLinks(text, it) } ?: text.buildRichText()
