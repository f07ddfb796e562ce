package com.velvomex.client.identity.model.recap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ProofOfRequestRecapResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ProofOfRequestRecapResponse(
    val proofRequests: List<RecapData>,
)
