/*
 * Two-valued outcome of adding a payment method: Success or Failure.
 */
package com.velvomex.features.moneymovementv2.domain.model

enum class AddPaymentMethodResult {
    Success,
    Failure
}
