package com.velvomex.client.customers.model.identities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; VerificationFieldsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class VerificationFieldsResponse(
    val miskeyedFields: List<MisKeyedField>,
)
