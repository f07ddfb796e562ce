/*
 * Wraps one PaymentInstrumentReplacement, holding reason and optional address, as a request
 * object.
 */
package com.velvomex.features.checking.integration.model.request

data class PaymentInstrumentReplacementRequest(
    val paymentInstrumentReplacement: PaymentInstrumentReplacement
)
