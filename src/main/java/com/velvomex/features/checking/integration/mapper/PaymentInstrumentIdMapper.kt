package com.velvomex.features.checking.integration.mapper

import com.velvomex.api.checking.model.PaymentInstrumentId
import com.velvomex.client.checking.model.PaymentInstrumentId as ClientPaymentInstrumentId

class PaymentInstrumentIdMapper {
    fun toDomain(
        clientModel: ClientPaymentInstrumentId
    ): PaymentInstrumentId = PaymentInstrumentId(uuid = clientModel.value)

    fun toClient(
        domainModel: PaymentInstrumentId
    ): ClientPaymentInstrumentId = ClientPaymentInstrumentId(
        uuid = domainModel.uuid
    )
}
