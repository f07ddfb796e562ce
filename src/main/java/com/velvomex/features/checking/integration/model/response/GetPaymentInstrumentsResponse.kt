/*
 * Carries a read-only List of PaymentInstrument values for many instruments, and the list may be
 * empty.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.PaymentInstrument

data class GetPaymentInstrumentsResponse(
    val paymentInstruments: List<PaymentInstrument>,
)
