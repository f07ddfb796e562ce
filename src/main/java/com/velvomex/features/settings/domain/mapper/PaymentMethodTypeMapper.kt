/*
 * Maps each client payment-method type one-to-one onto the domain PaymentMethodType, with
 * UNSPECIFIED having no domain counterpart.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.features.settings.domain.model.PaymentMethodType
import com.velvomex.client.customers.model.subscriptions.PaymentMethodType as ClientPaymentMethodType

class PaymentMethodTypeMapper {

    /**
     * The when is used as an expression with no else branch, so it must name every client constant
     * and a new one must be added here.
     */
    fun mapPaymentMethodType(clientModel: ClientPaymentMethodType): PaymentMethodType? = when (clientModel) {
        ClientPaymentMethodType.EXTERNAL_CREDIT_CARD -> PaymentMethodType.ExternalCreditCard
        ClientPaymentMethodType.EXTERNAL_DEBIT_CARD -> PaymentMethodType.ExternalDebitCard
        ClientPaymentMethodType.EXTERNAL_PREPAID_CARD -> PaymentMethodType.ExternalPrepaidCard
        ClientPaymentMethodType.EXTERNAL_BANK_CHECKING -> PaymentMethodType.ExternalBankChecking
        ClientPaymentMethodType.EXTERNAL_BANK_SAVINGS -> PaymentMethodType.ExternalBankSavings
        // This null lets PaymentMethodMapper give back no PaymentMethod2 for methods of
        // unspecified type.
        ClientPaymentMethodType.UNSPECIFIED -> null
    }
}
