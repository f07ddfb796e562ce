/*
 * Holds a payment instrument and a PIN; reading either one before it is assigned throws.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.model

import com.velvomex.features.checking.integration.model.PaymentInstrument

class CardActivationDetails {

    lateinit var paymentInstrument: PaymentInstrument
    lateinit var pin: String
}
