/*
 * Converts a client payment method into the domain PaymentMethod that PaymentMethodListMapper
 * consumes, mapping its type through PaymentMethodsTypeMapper and turning its tags into the
 * preferred and pending-micros flags.
 */
package com.velvomex.features.settings.domain.mapper.paymentmethods

import com.velvomex.client.customers.model.subscriptions.paymentmethods.PaymentMethod as ClientPaymentMethod
import com.velvomex.client.customers.model.subscriptions.paymentmethods.PrefferredPaymentMethodTags
import com.velvomex.features.settings.domain.model.paymentmethods.PaymentMethod

class PaymentMethodDetailMapper(
    private val paymentMethodTypeMapper: PaymentMethodsTypeMapper,
) {
    fun mapPaymentMethodDetail(clientModel: ClientPaymentMethod) = PaymentMethod(
        type = paymentMethodTypeMapper.mapPaymentMethodsType(clientModel.type),
        details = clientModel.details,
        lastFour = clientModel.lastFour,
        isPreferred = clientModel.tags?.contains(PrefferredPaymentMethodTags.PREFERRED) ?: false,
        isPendingMicros = clientModel.tags?.contains(PrefferredPaymentMethodTags.PENDING_MICROS_VERIFICATION) ?: false,
        actionRequiredReason = clientModel.actionRequiredReason?.takeIf { it.isNotEmpty() },
    )
}
