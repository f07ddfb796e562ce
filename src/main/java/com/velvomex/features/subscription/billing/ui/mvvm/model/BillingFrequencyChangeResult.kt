/*
 * Result of a billing frequency change: Success holds the resulting frequency, while Failure is
 * one shared object carrying nothing.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.model

import com.velvomex.features.subscription.billing.domain.model.BillingFrequency

sealed class BillingFrequencyChangeResult {
    data class Success(val billingFrequency: BillingFrequency) : BillingFrequencyChangeResult()
    data object Failure : BillingFrequencyChangeResult()
}
