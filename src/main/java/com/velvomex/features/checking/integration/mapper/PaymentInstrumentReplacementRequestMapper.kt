/*
 * Unwraps the domain replacement request, converts its paymentInstrumentReplacement with
 * PaymentInstrumentReplacementMapper and wraps the result in the client request. The reason and
 * the optional address are handled one level down.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.request.PaymentInstrumentReplacementRequest
import com.velvomex.client.checking.model.PaymentInstrumentReplacementRequest as ClientPaymentInstrumentReplacementRequest

class PaymentInstrumentReplacementRequestMapper(
    private val paymentInstrumentReplacementMapper: PaymentInstrumentReplacementMapper
) {
    fun toClient(
        domainModel: PaymentInstrumentReplacementRequest
    ): ClientPaymentInstrumentReplacementRequest = ClientPaymentInstrumentReplacementRequest(
        paymentInstrumentReplacement = paymentInstrumentReplacementMapper.toClient(domainModel.paymentInstrumentReplacement)
    )
}
