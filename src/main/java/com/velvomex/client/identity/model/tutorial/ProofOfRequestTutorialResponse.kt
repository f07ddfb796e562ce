package com.velvomex.client.identity.model.tutorial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ProofOfRequestTutorialResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ProofOfRequestTutorialResponse(
    val tutorial: Tutorial,
)
