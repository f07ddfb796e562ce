/*
 * Converts a client subscription PaymentMethod into PaymentMethod2, passing the payment type
 * through PaymentMethodTypeMapper and the action-required reason through OptionalStringMapper.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.subscriptions.PaymentMethod
import com.velvomex.features.settings.domain.model.PaymentMethod2

internal class PaymentMethodMapper(
    private val paymentMethodTypeMapper: PaymentMethodTypeMapper,
    private val optionalStringMapper: OptionalStringMapper,
) {

    fun mapPaymentMethod(clientModel: PaymentMethod): PaymentMethod2? {
        // A type that maps to null, which is UNSPECIFIED, makes this return null and no
        // PaymentMethod2 is built.
        val type = paymentMethodTypeMapper.mapPaymentMethodType(clientModel.paymentType)
            ?: return null
        return PaymentMethod2(
            type,
            clientModel.details,
            clientModel.lastFour,
            optionalStringMapper.toOptionalString(clientModel.actionRequiredReason),
        )
    }
}
