package com.velvomex.client.identity.model.intro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ProofOfRequestIntroResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ProofOfRequestIntroResponse(
    val intro: ProofOfRequestIntro,
)
