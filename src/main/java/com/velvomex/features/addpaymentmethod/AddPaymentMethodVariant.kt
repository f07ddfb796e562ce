/*
 * Three variants; the screen picks its toolbar title and skip button from these.
 */
package com.velvomex.features.addpaymentmethod

enum class AddPaymentMethodVariant {
    SUBSCRIPTION,
    ADD_CASH,
    CLOSE_ACCOUNT,
}
