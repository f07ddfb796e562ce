/*
 * Two reasons for adding a payment method: source or destination.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

enum class AddPaymentMethodReason {
    SOURCE,
    DESTINATION
}
