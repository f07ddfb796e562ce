/*
 * Domain payment-method kinds; unlike the client enum it has no UNKNOWN value.
 */
package com.velvomex.features.settings.changepaymentmethod.domain.model

enum class PaymentMethodType {
    PAYMENT_METHOD_TYPE_EXTERNAL_CARD,
    PAYMENT_METHOD_TYPE_EXTERNAL_BANK
}
