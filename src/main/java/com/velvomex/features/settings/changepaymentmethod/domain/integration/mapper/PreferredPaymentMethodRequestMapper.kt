/*
 * Builds the request body that marks a domain payment method as preferred. Only id and type are
 * sent, converted by the shared mappers. The details, lastFour and both flags of PaymentMethod2
 * are left out. Because the domain type has no UNKNOWN, the request type is always card or bank.
 */
package com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.paymentmethods.PaymentMethodRequest
import com.velvomex.client.customers.model.subscriptions.paymentmethods.PutPreferredPaymentMethodRequest
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethod2

class PreferredPaymentMethodRequestMapper(
    private val paymentMethodTypeMapper: PaymentMethodTypeMapper,
    private val paymentMethodIdMapper: PaymentMethodIdMapper,
) {
    fun toClient(domainModel: PaymentMethod2): PutPreferredPaymentMethodRequest {
        return PutPreferredPaymentMethodRequest(
            paymentMethod = PaymentMethodRequest(
                id = paymentMethodIdMapper.toClient(domainModel.id),
                type = paymentMethodTypeMapper.toClient(domainModel.type)
            )
        )
    }
}
