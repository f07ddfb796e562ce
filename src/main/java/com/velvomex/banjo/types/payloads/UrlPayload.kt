/*
 * Holds a full text together with the URL spans to mark inside it.
 */
package com.velvomex.banjo.types.payloads

data class UrlPayload(
    val fullText: CharSequence,
    val urlSpans: List<UrlSpan>
)
