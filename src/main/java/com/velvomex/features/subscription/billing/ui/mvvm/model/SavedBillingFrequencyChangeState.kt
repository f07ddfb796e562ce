/*
 * Holds the billing frequency change that is under way in the saved state handle, so it is read
 * back from there rather than kept only in memory.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.model

import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.savedStateProperty

class SavedBillingFrequencyChangeState(savedStateHandleProvider: LazyStateProvider) : SavedStateHandleHolder(savedStateHandleProvider) {

    /**
     * Null when no change is pending; stored under a fixed key through savedStateProperty.
     */
    var inProgressBillingFrequencyChange: BillingFrequency? by savedStateHandle.savedStateProperty("IN_PROGRESS_BILLING_FREQUENCY_CHANGE")

    companion object
}
