/*
 * Maps the client's list of payment instruments one element at a time through
 * PaymentInstrumentMapper, keeping their order; an empty client list yields an empty
 * paymentInstruments list.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.GetPaymentInstrumentsResponse

class GetPaymentInstrumentsResponseMapper(
    private val paymentInstrumentMapper: PaymentInstrumentMapper,
) {
    fun fromClient(
        clientModel: com.velvomex.client.checking.model.GetPaymentInstrumentsResponse,
    ): GetPaymentInstrumentsResponse = GetPaymentInstrumentsResponse(
        paymentInstruments = clientModel.paymentInstruments.map { paymentInstrumentMapper.toDomain(it) },
    )
}
