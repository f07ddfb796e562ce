/*
 * Holds one footnote: an optional symbol, a required key and a list of FootnoteBody items.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferFootnote(
    val symbol: String?,
    val key: TransferFootnoteKey,
    val body: List<FootnoteBody>,
)
