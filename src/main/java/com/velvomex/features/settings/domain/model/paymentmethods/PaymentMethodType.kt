/*
 * Enumerates the external card and external bank payment method kinds, plus UNKNOWN.
 */
package com.velvomex.features.settings.domain.model.paymentmethods

enum class PaymentMethodType {
    PAYMENT_METHOD_TYPE_EXTERNAL_CARD,
    PAYMENT_METHOD_TYPE_EXTERNAL_BANK,
    UNKNOWN
}
