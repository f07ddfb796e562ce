package com.velvomex.client.rosie.model.banktransition

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID
import kotlin.collections.emptySet

/** Wire model; DestinationAccountIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DestinationAccountId(
    val value: UUID,
)
