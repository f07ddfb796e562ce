package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; FirebaseRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class FirebaseRequest(
    val providers: List<Provider>,
)
