package com.velvomex.client.customers.model.identities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; UpdateIdentityResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class UpdateIdentityResponse(
    val user: IdentityUser,
)
