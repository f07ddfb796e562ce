/*
 * Lists VISA and MASTERCARD as card networks, plus an UNKNOWN value.
 */
package com.velvomex.features.checking.integration.model

enum class PaymentNetworkOperator {
    VISA,
    MASTERCARD,
    UNKNOWN,
}
