package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; RewardIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
internal data class RewardId(
    val uuid: UUID,
)
