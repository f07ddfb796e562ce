package com.velvomex.ui.compose.legacy.extensions

import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Extract plain text from a RichTextContent.
 */
val RichTextContent.text: String
    get() = value.text

/**
 * The plain text of a RichTextContent, as its callers spell [text].
 */
fun RichTextContent.extractText(): String = value.text

/**
 * The plain text of a RichTextContent, for factories that take a String.
 */
fun RichTextContent.resolve(): String = value.text

/**
 * The plain text of a RichTextContent, for formatters that take it as an argument.
 */
fun RichTextContent.toDisplayString(): String = value.text
