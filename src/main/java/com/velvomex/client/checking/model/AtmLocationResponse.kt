package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AtmLocationResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AtmLocationResponse(
    val atms: List<AtmLocation>,
)
