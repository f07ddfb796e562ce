package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Network data transfer object for a sub-question of a [BrokerageQuestion]
 */
@JsonClass(generateAdapter = true)
data class BrokerageSubQuestion(
    val title: String,
    val key: String,
    val placeholder: String,
    @Json(name = "detail_text") val detailText: String
)
