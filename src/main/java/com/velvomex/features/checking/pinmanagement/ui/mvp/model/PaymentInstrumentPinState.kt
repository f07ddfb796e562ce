/*
 * Mutable pair of a payment instrument and a PIN; reading either field before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.model

import com.velvomex.features.checking.integration.model.PaymentInstrument

class PaymentInstrumentPinState {
    lateinit var paymentInstrument: PaymentInstrument
    lateinit var pin: String
}
