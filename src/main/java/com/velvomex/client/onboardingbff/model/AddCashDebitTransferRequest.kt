package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AddCashDebitTransferRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
internal data class AddCashDebitTransferRequest(
    val debitTransfer: DebitTransfer,
)
