/*
 * Assembles the domain payment instrument action card from its client form. The instrument goes
 * through PaymentInstrumentMapper and each card action goes through CardActionMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.PaymentInstrumentActionCard
import com.velvomex.client.checking.model.PaymentInstrumentActionCard as ClientPaymentInstrumentActionCard

class PaymentInstrumentActionCardMapper(
    private val paymentInstrumentMapper: PaymentInstrumentMapper,
    private val cardActionMapper: CardActionMapper,
) {
    /**
     * Actions keep their client order because map preserves list order, and an empty client action
     * list gives an empty domain list.
     */
    fun mapPaymentInstrumentActionCard(clientModel: ClientPaymentInstrumentActionCard) =
        PaymentInstrumentActionCard(
            paymentInstrumentMapper.toDomain(clientModel.paymentInstrument),
            clientModel.actions.map { cardActionMapper.toDomain(it) }
        )
}
