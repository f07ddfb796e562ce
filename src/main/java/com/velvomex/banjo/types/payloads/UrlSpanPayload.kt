package com.velvomex.banjo.types.payloads

/**
 * One link inside a text: the text to mark, its url, and the handler its click gives the url.
 */
data class UrlSpanPayload(
    val text: String,
    val url: String,
    val onClick: (String) -> Unit
)
