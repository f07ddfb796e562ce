/*
 * A subscription either has no payment method or has one, with its details, last four characters
 * and an optional alert.
 */
package com.velvomex.features.settings.ui.mvvm.model

sealed class PaymentMethodState {

    data object MissingPaymentMethod : PaymentMethodState()

    data class PaymentMethod(
        val details: String,
        val lastFour: String,
        val paymentAlert: PaymentAlert?
    ) : PaymentMethodState()

}
