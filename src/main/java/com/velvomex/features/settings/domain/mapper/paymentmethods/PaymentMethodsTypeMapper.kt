/*
 * Maps the client payment-methods type enum onto the domain enum that has the same constant names,
 * one to one.
 */
package com.velvomex.features.settings.domain.mapper.paymentmethods

import com.velvomex.features.settings.domain.model.paymentmethods.PaymentMethodType
import com.velvomex.client.customers.model.subscriptions.paymentmethods.PaymentMethodType as ClientPaymentMethodType

class PaymentMethodsTypeMapper {

    /**
     * Unlike PaymentMethodTypeMapper, UNKNOWN is kept as a value rather than null. Every client
     * method therefore yields a domain PaymentMethod, and the list comparator ranks it with the
     * non-card methods.
     */
    fun mapPaymentMethodsType(clientModel: ClientPaymentMethodType): PaymentMethodType = when (clientModel) {
        ClientPaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_CARD -> PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_CARD
        ClientPaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_BANK -> PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_BANK
        ClientPaymentMethodType.UNKNOWN -> PaymentMethodType.UNKNOWN
    }
}
