package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; AccountIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AccountId(
    val id: UUID,
)
