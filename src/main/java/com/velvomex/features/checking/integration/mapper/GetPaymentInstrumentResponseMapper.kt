package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.GetPaymentInstrumentResponse

class GetPaymentInstrumentResponseMapper(
    private val paymentInstrumentMapper: PaymentInstrumentMapper,
) {
    /**
     * Wraps a single instrument; the list response has its own mapper sharing
     * PaymentInstrumentMapper.
     */
    fun fromClient(
        clientModel: com.velvomex.client.checking.model.GetPaymentInstrumentResponse,
    ): GetPaymentInstrumentResponse = GetPaymentInstrumentResponse(
        paymentInstrument = paymentInstrumentMapper.toDomain(clientModel.paymentInstrument),
    )
}
