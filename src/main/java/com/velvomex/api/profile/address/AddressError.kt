package com.velvomex.api.profile.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AddressErrorJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AddressError(
    val description: String,
)
