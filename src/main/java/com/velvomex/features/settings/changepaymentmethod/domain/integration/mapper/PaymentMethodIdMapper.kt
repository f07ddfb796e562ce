/*
 * Converts payment-method ids between the client and domain models by copying uuid into id and
 * back, so toClient(toModel(x)) carries the same uuid as x.
 */
package com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.paymentmethods.PaymentMethodId
import com.velvomex.features.settings.changepaymentmethod.domain.model.DomainPaymentMethodId2

class PaymentMethodIdMapper {

    fun toModel(clientId: PaymentMethodId): DomainPaymentMethodId2 {
        return DomainPaymentMethodId2(
            id = clientId.uuid
        )
    }

    fun toClient(domainModel: DomainPaymentMethodId2): PaymentMethodId {
        return PaymentMethodId(
            uuid = domainModel.id
        )
    }
}
