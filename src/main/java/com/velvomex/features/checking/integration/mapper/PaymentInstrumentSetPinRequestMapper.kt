/*
 * Builds the client set-PIN request from the domain one. It passes the nested paymentInstrument to
 * PaymentInstrumentSetPinRequestPaymentInstrumentMapper, which copies the PIN, and adds only the
 * outer wrapper itself.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.request.PaymentInstrumentSetPinRequest
import com.velvomex.client.checking.model.PaymentInstrumentSetPinRequest as ClientPaymentInstrumentSetPinRequest

class PaymentInstrumentSetPinRequestMapper(
    private val paymentInstrumentMapper: PaymentInstrumentSetPinRequestPaymentInstrumentMapper
) {
    fun toClient(
        domainModel: PaymentInstrumentSetPinRequest
    ): ClientPaymentInstrumentSetPinRequest =
        ClientPaymentInstrumentSetPinRequest(
            paymentInstrument = paymentInstrumentMapper.toClient(
                domainModel.paymentInstrument
            )
        )
}
