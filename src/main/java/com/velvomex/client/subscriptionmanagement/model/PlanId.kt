package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

/** The plan's identity. */
@JsonClass(generateAdapter = true)
data class PlanId(
    val id: String,
)
