/*
 * Keeps three state zero flags in a saved-state handle reached through a LazyStateProvider, each
 * read and written as a Boolean property under its own string key with false as default.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model

import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.booleanFromLazy

/**
 * Passes the provider to SavedStateHandleHolder, whose savedStateHandleLazy backs every delegated
 * flag below.
 */
class StateZeroSavedState(
    savedStateHandleProvider: LazyStateProvider
) : SavedStateHandleHolder(
    savedStateHandleProvider = savedStateHandleProvider
) {
    var isUserESigned: Boolean by savedStateHandleLazy.booleanFromLazy(
        key = "e_signed",
        defaultValue = false,
    )

    var isPaywallEnabled: Boolean by savedStateHandleLazy.booleanFromLazy(
        key = "user_paywall",
        defaultValue = false,
    )

    var isIdentityUnderReview: Boolean by savedStateHandleLazy.booleanFromLazy(
        key = "under_review",
        defaultValue = false,
    )

    companion object
}
