package com.velvomex.client.checking.model

/**
 * One payment instrument, as returned by lock and unlock.
 */
data class GetPaymentInstrumentResponse(
    val paymentInstrument: PaymentInstrument,
)
