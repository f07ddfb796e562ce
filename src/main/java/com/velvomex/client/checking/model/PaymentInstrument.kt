/*
 * Describes a payment instrument for Moshi's generated adapter; activationPolicy is the only field
 * that may be null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInstrument(
    val id: PaymentInstrumentId,
    val type: PaymentInstrumentType,
    val status: PaymentInstrumentStatus,
    val isLocked: Boolean,
    val isPinSet: Boolean,
    val activationPolicy: ActivationPolicy?,
    val last4Pan: String
)
