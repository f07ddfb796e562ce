package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AccountAddressJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AccountAddress(
    val isPrimary: Boolean,
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val postalCode: String,
)
