/*
 * Replacement data: a required reason and an optional, nullable Address for JSON mapping.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInstrumentReplacement(
    val reason: PaymentInstrumentReplacementReason,
    val address: Address?
)
