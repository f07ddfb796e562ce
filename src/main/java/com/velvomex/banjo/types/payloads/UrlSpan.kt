/*
 * Pairs the text to highlight with its URL and a callback taking a string.
 */
package com.velvomex.banjo.types.payloads

import java.net.URL

data class UrlSpan(
    val textToHighlight: String,
    val url: URL,
    val onUrlActivated: (String) -> Unit
)
