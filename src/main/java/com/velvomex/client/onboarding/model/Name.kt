package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; NameJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Name(
    val firstName: String,
    val lastName: String,
)
