package com.velvomex.client.customers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ObjectIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ObjectId(
    val value: String,
)
