package com.velvomex.client.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; IdentityErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class IdentityErrors(
    val errors: List<IdentityError>,
)
