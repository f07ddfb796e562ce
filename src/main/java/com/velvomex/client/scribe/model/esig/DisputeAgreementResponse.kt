package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; DisputeAgreementResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DisputeAgreementResponse(
    val form: DisputeAgreementForm,
)
