/*
 * Translates payment-method types between the client and domain enums. Only the client side has
 * UNKNOWN, so toModel can return null while toClient always has an answer and never produces
 * UNKNOWN.
 */
package com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.paymentmethods.PaymentMethodType as ClientPaymentMethodType
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethodType

class PaymentMethodTypeMapper {
    fun toModel(clientModel: ClientPaymentMethodType): PaymentMethodType? {
        // This when is used as an expression over an enum without else, so adding a client
        // constant fails to compile until it is mapped here.
        return when(clientModel) {
            ClientPaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_CARD -> PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_CARD
            ClientPaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_BANK -> PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_BANK
            ClientPaymentMethodType.UNKNOWN -> null
        }
    }

    fun toClient(domainModel: PaymentMethodType): ClientPaymentMethodType {
        return when(domainModel) {
            PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_CARD -> ClientPaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_CARD
            PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_BANK -> ClientPaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_BANK
        }
    }
}
