package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; FirebaseIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class FirebaseId(
    val id: String,
) {
    val value: String get() = id
}
