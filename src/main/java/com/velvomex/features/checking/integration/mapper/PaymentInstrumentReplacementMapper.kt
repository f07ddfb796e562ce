/*
 * Converts the domain replacement body into the client form. The reason goes through
 * PaymentInstrumentReplacementReasonMapper, and the address goes through
 * AddressMapper.toClientModel only when one is given; a null address stays null in the client
 * model.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.request.PaymentInstrumentReplacement
import com.velvomex.client.checking.model.PaymentInstrumentReplacement as ClientPaymentInstrumentReplacement

class PaymentInstrumentReplacementMapper(
    private val paymentInstrumentReplacementReasonMapper: PaymentInstrumentReplacementReasonMapper,
    private val addressMapper: AddressMapper
) {
    fun toClient(domainModel: PaymentInstrumentReplacement): ClientPaymentInstrumentReplacement =
        ClientPaymentInstrumentReplacement(
            reason = paymentInstrumentReplacementReasonMapper.toClient(domainModel.reason),
            address = domainModel.address?.let(addressMapper::toClientModel)
        )
}
