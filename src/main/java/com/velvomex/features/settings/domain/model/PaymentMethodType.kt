/*
 * Enumerates external payment sources: three kinds of card and two kinds of bank account.
 */
package com.velvomex.features.settings.domain.model

/**
 * The payment method types.
 */
enum class PaymentMethodType {
    ExternalCreditCard,
    ExternalDebitCard,
    ExternalPrepaidCard,
    ExternalBankChecking,
    ExternalBankSavings,
}
