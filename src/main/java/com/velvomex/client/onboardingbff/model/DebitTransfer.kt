package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; DebitTransferJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DebitTransfer(
    val amount: Money,
)
