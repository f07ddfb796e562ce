/*
 * Wraps a single PaymentInstrumentActivation in a request object under the field
 * paymentInstrumentActivation.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.PaymentInstrumentActivation

data class PaymentInstrumentActivateRequest(
    val paymentInstrumentActivation: PaymentInstrumentActivation
)
