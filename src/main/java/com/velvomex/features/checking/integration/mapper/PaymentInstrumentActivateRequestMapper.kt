/*
 * Builds the client-layer request to activate a payment instrument from the domain request. The
 * nested activation details are passed to PaymentInstrumentActivationMapper, and the client
 * activation it returns is wrapped.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.request.PaymentInstrumentActivateRequest
import com.velvomex.client.checking.model.PaymentInstrumentActivateRequest as ClientPaymentInstrumentActivateRequest

class PaymentInstrumentActivateRequestMapper(
    private val paymentInstrumentActivationMapper: PaymentInstrumentActivationMapper,
) {

    /**
     * Only the activation field is carried over into the client request.
     */
    fun mapPaymentInstrumentActivateRequest(domainModel: PaymentInstrumentActivateRequest) : ClientPaymentInstrumentActivateRequest {
        return ClientPaymentInstrumentActivateRequest(
            paymentInstrumentActivationMapper.mapPaymentInstrumentActivation(domainModel.paymentInstrumentActivation),
        )
    }
}
