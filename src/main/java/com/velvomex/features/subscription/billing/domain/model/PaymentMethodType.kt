/*
 * External payment method kinds: three card types and two bank account types.
 */
package com.velvomex.features.subscription.billing.domain.model

enum class PaymentMethodType {
    ExternalCreditCard,
    ExternalDebitCard,
    ExternalPrepaidCard,
    ExternalBankChecking,
    ExternalBankSavings
}
