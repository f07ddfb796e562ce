package com.velvomex.banjo.types.payloads

import java.net.URL

/**
 * One link: its visible text, target URL, and a handler that is given a ModalDisplay.
 */
data class UrlSpan(
    val text: String,
    val url: URL,
    val onClick: (ModalDisplay) -> Unit
)
