/*
 * Mutable holder pairing a payment instrument with a PIN; reading either lateinit field before it
 * is assigned throws.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.model

import com.velvomex.features.checking.integration.model.PaymentInstrument

class PaymentInstrumentPinModel {
    lateinit var paymentInstrument: PaymentInstrument
    lateinit var pin: String
}
