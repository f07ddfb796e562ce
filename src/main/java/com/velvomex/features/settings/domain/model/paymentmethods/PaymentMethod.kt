/*
 * Immutable value holding one payment method's type, display details, last four digits and status
 * flags.
 */
package com.velvomex.features.settings.domain.model.paymentmethods

data class PaymentMethod(
    val type: PaymentMethodType,
    val details: String,
    val lastFour: String,
    val isPreferred: Boolean,
    val isPendingMicros: Boolean,
    val actionRequiredReason: String?
)
