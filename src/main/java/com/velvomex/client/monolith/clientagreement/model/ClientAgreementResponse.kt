package com.velvomex.client.monolith.clientagreement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ClientAgreementResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ClientAgreementResponse(
    val agreements: List<Agreement>,
)
