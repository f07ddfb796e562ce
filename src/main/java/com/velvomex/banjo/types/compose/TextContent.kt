package com.velvomex.banjo.types.compose

/**
 * The text a component shows, as a [RichTextContent].
 */
typealias TextContent = RichTextContent

/**
 * The text a component shows, as a [RichTextContent].
 */
typealias TextContent2 = RichTextContent
