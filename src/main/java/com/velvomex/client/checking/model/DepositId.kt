package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; DepositIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DepositId(
    val uuid: UUID,
)
