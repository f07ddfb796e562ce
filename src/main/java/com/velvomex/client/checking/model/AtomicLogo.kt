package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

/** Wire model; AtomicLogoJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AtomicLogo(
    val url: URL,
)
