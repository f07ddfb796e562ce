package com.velvomex.client.checking.model

/**
 * The account's payment instruments; the list may be empty.
 */
data class GetPaymentInstrumentsResponse(
    val paymentInstruments: List<PaymentInstrument>,
)
