/*
 * Maps one client payment method into the domain PaymentMethod2, delegating type and id conversion
 * to the injected mappers and turning the client tags into two booleans. A null result means the
 * type had no domain equivalent, so callers get null rather than a partial model.
 */
package com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.paymentmethods.PaymentMethod
import com.velvomex.client.customers.model.subscriptions.paymentmethods.PrefferredPaymentMethodTags
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethod2

class PaymentMethodMapper(
    private val paymentMethodTypeMapper: PaymentMethodTypeMapper,
    private val paymentMethodIdMapper: PaymentMethodIdMapper,
) {
    fun toModel(clientModel: PaymentMethod): PaymentMethod2? {
        // Payment methods of an unknown type are skipped
        val mappedType = paymentMethodTypeMapper.toModel(clientModel.type) ?: return null
        // Tags only drive the two flags. A null tag collection gives false for both, and a method
        // tagged with both PREFERRED and PENDING_MICROS_VERIFICATION sets both to true.
        return PaymentMethod2(
            id = paymentMethodIdMapper.toModel(clientModel.id),
            type = mappedType,
            details = clientModel.details,
            lastFour = clientModel.lastFour,
            isPreferredPayment = clientModel.tags?.contains(PrefferredPaymentMethodTags.PREFERRED) == true,
            isPendingMicros = clientModel.tags?.contains(PrefferredPaymentMethodTags.PENDING_MICROS_VERIFICATION) == true
        )
    }
}
