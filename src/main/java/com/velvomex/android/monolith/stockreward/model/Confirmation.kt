package com.velvomex.android.monolith.stockreward.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Confirmation(
    val headline: String,
    val body: String,
)
