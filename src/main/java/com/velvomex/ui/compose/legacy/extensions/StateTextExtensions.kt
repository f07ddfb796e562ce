package com.velvomex.ui.compose.legacy.extensions

import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Extract plain text from a RichTextContent.
 */
val RichTextContent.text: String
    get() = value.text
