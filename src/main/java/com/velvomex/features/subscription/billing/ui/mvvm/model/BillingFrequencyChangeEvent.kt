/*
 * Outcome of a billing frequency change typed as a FlowStep: Success carries the new frequency,
 * while Failure is a single object with no data.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.model

import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency

sealed interface BillingFrequencyChangeEvent : FlowStep {
    data class Success(val billingFrequency: BillingFrequency) : BillingFrequencyChangeEvent
    data object Failure : BillingFrequencyChangeEvent
}
