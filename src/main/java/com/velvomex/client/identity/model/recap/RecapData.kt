/*
 * One proof request entry with its type, typeName and an optional RecapDocument, read by
 * RecapDataJsonAdapter.
 */
package com.velvomex.client.identity.model.recap

import com.squareup.moshi.JsonClass
import com.velvomex.client.identity.model.ProofOfRequestType

@JsonClass(generateAdapter = true)
data class RecapData(
    val type: ProofOfRequestType,
    val typeName: String,
    val document: RecapDocument?
)
