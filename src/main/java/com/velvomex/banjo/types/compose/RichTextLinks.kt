package com.velvomex.banjo.types.compose

import androidx.compose.runtime.Composable

/**
 * Should be used to configure links
 */
fun RichTextBuilder.configureLinks(builder: LinkBuilder.() -> Unit) {
    // Stored without checks; RichTextBuilder.build and buildRichText read linkTextStyle and
    // clickListener directly, so both must be set.
    linkBuilder = LinkBuilder(text).apply(builder)
}

/**
 * [configureLinks] as the disclosure factories' callers spell it.
 */
fun RichTextBuilder.link(builder: LinkBuilder.() -> Unit) = configureLinks(builder)

/**
 * This factory should be used for creating text containing links
 * (i.e. text after variable data has been inserted). Link clicks of the
 * returned [RichTextContent] go to [LinkBuilder.clickListener].
 *
 * @return rich text with link styling, without a text style
 */
@Composable
fun RichText.richTextWithLinks(builder: LinkBuilder.() -> Unit): RichTextContent {
    val linkBuilder = LinkBuilder(this).apply(builder)
    // build() runs first, so its checks fire before clickListener is read.
    return RichTextContent.RichTextWithLink(linkBuilder.build(), linkBuilder.clickListener)
}

/**
 * The same, called with the text as first argument.
 */
@Composable
@JvmName("richTextWithLinksOf")
fun richTextWithLinks(text: RichText, builder: LinkBuilder.() -> Unit): RichTextContent =
    text.richTextWithLinks(builder)

/**
 * [modifiers] rewrites the text; its links keep their url annotations, unstyled.
 */
@Composable
@JvmName("richTextWithModifiedLinks")
fun richTextWithLinks(text: RichText, modifiers: (RichText) -> RichText): RichTextContent =
    RichTextContent.RichText(modifiers(text).buildAnnotatedString())

/**
 * A click on a link gives [onLinkClick] the [Link] whose url was clicked.
 */
@Composable
@JvmName("richTextWithLinkClicks")
fun richTextWithLinks(text: RichText, onLinkClick: (Link) -> Unit): RichTextContent =
    RichTextContent.RichTextWithLink(text.buildAnnotatedString()) { url ->
        text.links.firstOrNull { it.url.toString() == url }?.let(onLinkClick)
    }
