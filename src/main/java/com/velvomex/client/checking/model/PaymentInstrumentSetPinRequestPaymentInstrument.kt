package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/** Wire model; PaymentInstrumentSetPinRequestPaymentInstrumentJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PaymentInstrumentSetPinRequestPaymentInstrument(
    val pin: String,
)
