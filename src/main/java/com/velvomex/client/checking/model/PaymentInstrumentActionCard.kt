/*
 * Holds one PaymentInstrument with its CardAction list; Moshi requires both fields in JSON.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInstrumentActionCard(
    val paymentInstrument: PaymentInstrument,
    val actions: List<CardAction>,
)
