/*
 * Wraps exactly one non-null PaymentInstrument, unlike the list held by
 * GetPaymentInstrumentsResponse.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.PaymentInstrument

data class GetPaymentInstrumentResponse(val paymentInstrument: PaymentInstrument)
