package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.checking.model.disputes.Dispute

/** Wire model; DisputesResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DisputesResponse(
    val disputes: List<Dispute>,
)
