/*
 * Domain view of a stored payment method. The hand-written toString prints every field in
 * declaration order with the prefix PaymentMethod(, for example PaymentMethod(id=...,
 * type=PAYMENT_METHOD_TYPE_EXTERNAL_BANK, ..., isPendingMicros=false).
 */
package com.velvomex.features.settings.changepaymentmethod.domain.model

data class PaymentMethod2(
    val id: DomainPaymentMethodId2,
    val type: PaymentMethodType,
    val details: String,
    val lastFour: String,
    val isPreferredPayment: Boolean,
    val isPendingMicros: Boolean,
) {
    override fun toString(): String {
        return "PaymentMethod(id=" + id + ", type=" + type + ", details=" + details + ", lastFour=" + lastFour +
            ", isPreferredPayment=" + isPreferredPayment + ", isPendingMicros=" + isPendingMicros + ")"
    }
}
