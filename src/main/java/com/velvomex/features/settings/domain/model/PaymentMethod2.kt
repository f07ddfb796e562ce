package com.velvomex.features.settings.domain.model

/**
 * Model representing a user's payment method.
 *
 * @param paymentType the type of payment method
 * @param details the payment method details
 * @param lastFour the last four digits of the payment method
 */
data class PaymentMethod2(
    val paymentType: PaymentMethodType,
    val details: String,
    val lastFour: String,
    val actionRequiredReason: String?
) {
    /**
     * Prints "PaymentMethod" instead of the generated "PaymentMethod2" name, with details and
     * lastFour included unmasked.
     */
    override fun toString(): String =
        "PaymentMethod(paymentType=$paymentType, details=$details, lastFour=$lastFour, actionRequiredReason=$actionRequiredReason)"
}
