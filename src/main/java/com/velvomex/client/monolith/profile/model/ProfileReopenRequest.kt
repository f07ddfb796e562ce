package com.velvomex.client.monolith.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ProfileReopenRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ProfileReopenRequest(
    val user: ProfileRequestData,
)
