/*
 * Nests the PIN string one level down, in a PaymentInstrument class declared inside the companion
 * object.
 */
package com.velvomex.features.checking.integration.model.request

data class PaymentInstrumentSetPinRequest(
    val paymentInstrument: PaymentInstrument
) {
    companion object {
        data class PaymentInstrument(val pin: String)
    }
}
