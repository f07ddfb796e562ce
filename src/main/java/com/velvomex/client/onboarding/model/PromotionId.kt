package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; PromotionIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PromotionId(
    val uuid: UUID,
)
