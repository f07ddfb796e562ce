/*
 * Keeps signup flow values in the saved state handle, so they outlast process recreation, and
 * reads them lazily through the provider.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.model

import com.velvomex.internal.models.StashAccountType
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.booleanFromLazy
import com.velvomex.ui.core.savedstate.listFromLazy

internal class SignupFlowModel(
    savedStateHandleProvider: LazyStateProvider,
) : SavedStateHandleHolder(
    savedStateHandleProvider = savedStateHandleProvider,
) {

    /**
     * Stored under instant_funding_eligible and reads false until something writes it.
     */
    var isInstantFundingEligible: Boolean
            by savedStateHandleLazy.booleanFromLazy(key = "instant_funding_eligible", defaultValue = false)

    /**
     * Stored under accounts_to_create with no default given here.
     * SignupFlowViewModel.updateAccountTypes fills it.
     */
    var accountsToCreate: List<StashAccountType>
            by savedStateHandleLazy.listFromLazy(key = "accounts_to_create")

    companion object
}
