package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CardIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CardId(
    val id: Int,
)
