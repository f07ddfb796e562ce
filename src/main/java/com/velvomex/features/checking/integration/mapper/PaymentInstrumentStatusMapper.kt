/*
 * Translates the client payment instrument status into the domain status of the same name. Each of
 * the six client values, UNKNOWN included, has exactly one domain counterpart.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.PaymentInstrumentStatus as ClientPaymentInstrumentStatusModel
import com.velvomex.features.checking.integration.model.PaymentInstrumentStatus as DomainPaymentInstrumentStatus

/**
 * Mapper from client payment instrument [ClientPaymentInstrumentStatusModel] to the domain
 * [DomainPaymentInstrumentStatus].
 */
public class PaymentInstrumentStatusMapper {
    /**
     * The when names every client constant and has no else branch. The compiler therefore rejects
     * it once a new client status appears, instead of folding that status into some existing
     * value.
     */
    public fun mapPaymentInstrumentStatus(model: ClientPaymentInstrumentStatusModel): DomainPaymentInstrumentStatus =
        when (model) {
            ClientPaymentInstrumentStatusModel.ACTIVATED -> DomainPaymentInstrumentStatus.ACTIVATED
            ClientPaymentInstrumentStatusModel.DEACTIVATED -> DomainPaymentInstrumentStatus.DEACTIVATED
            ClientPaymentInstrumentStatusModel.NOT_ACTIVATED -> DomainPaymentInstrumentStatus.NOT_ACTIVATED
            ClientPaymentInstrumentStatusModel.BLOCKED -> DomainPaymentInstrumentStatus.BLOCKED
            ClientPaymentInstrumentStatusModel.CLOSED -> DomainPaymentInstrumentStatus.CLOSED
            ClientPaymentInstrumentStatusModel.UNKNOWN -> DomainPaymentInstrumentStatus.UNKNOWN
        }
}
