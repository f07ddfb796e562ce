package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model

import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.booleanFromLazy

/**
 * Each flag is kept in the lazily supplied saved-state handle under its own string key and starts
 * as false. Keys must stay distinct.
 */
class StateZeroSavedState(
    savedStateHandleProvider: LazyStateProvider
) : SavedStateHandleHolder(
    lazyStateProvider = savedStateHandleProvider
) {
    var isUserESigned: Boolean by booleanFromLazy(
        lazySavedStateHandle = savedStateHandleLazy,
        initialValue = false,
        key = "e_signed"
    )

    var isPaywallEnabled: Boolean by booleanFromLazy(
        lazySavedStateHandle = savedStateHandleLazy,
        initialValue = false,
        key = "user_paywall"
    )

    var isIdentityUnderReview: Boolean by booleanFromLazy(
        lazySavedStateHandle = savedStateHandleLazy,
        initialValue = false,
        key = "under_review"
    )

    companion object
}
