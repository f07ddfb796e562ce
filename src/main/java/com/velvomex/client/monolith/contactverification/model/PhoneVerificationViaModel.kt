package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PhoneVerificationViaModelJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PhoneVerificationViaModel(
    val title: String,
    val body: String,
    val type: PhoneNumberVerificationMethodType,
)
