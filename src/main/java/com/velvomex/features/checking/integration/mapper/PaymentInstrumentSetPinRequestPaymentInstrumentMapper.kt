/*
 * Copies the pin from the PaymentInstrument nested in PaymentInstrumentSetPinRequest's companion
 * into the client payment instrument. PaymentInstrumentSetPinRequestMapper calls this as its inner
 * step.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.request.PaymentInstrumentSetPinRequest
import com.velvomex.client.checking.model.PaymentInstrumentSetPinRequestPaymentInstrument as ClientPaymentInstrumentSetPinRequestPaymentInstrument

class PaymentInstrumentSetPinRequestPaymentInstrumentMapper {
    fun toClient(
        domainModel: PaymentInstrumentSetPinRequest.Companion.PaymentInstrument
    ): ClientPaymentInstrumentSetPinRequestPaymentInstrument =
        ClientPaymentInstrumentSetPinRequestPaymentInstrument(
            pin = domainModel.pin
        )
}
