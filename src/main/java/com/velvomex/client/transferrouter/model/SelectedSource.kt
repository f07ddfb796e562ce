package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

/** Wire model; SelectedSourceJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class SelectedSource(
    val uri: URI,
)
