/*
 * Stores identity verification flow values through a saved-state holder. Each var is a property
 * delegate bound to savedStateHandleLazy, which is inherited from SavedStateHandleHolder, under a
 * fixed string key. Reads and writes go through that delegate rather than a backing field, so a
 * renamed key no longer reaches values stored under the old one. The two flags fall back to false
 * when nothing is stored, while origin is given no default.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model

import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationOrigin
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.booleanFromLazy
import com.velvomex.ui.core.savedstate.savedStateProperty

class IdentityVerificationSavedState(savedStateHandleProvider: LazyStateProvider) : SavedStateHandleHolder(
    savedStateHandleProvider = savedStateHandleProvider
) {
    var isAdvisoryEsigComplete: Boolean by savedStateHandleLazy.booleanFromLazy(
        key = "is_advisory_esig_complete",
        defaultValue = false
    )

    /**
     * Whether the fraud status check should be delayed.
     */
    var delayFraudStatusCheck: Boolean by savedStateHandleLazy.booleanFromLazy(
        key = "delay_fraud_status_check",
        defaultValue = false
    )

    /**
     * Tracks where the user entered the identity verification flow from.
     */
    var origin: IdentityVerificationOrigin by savedStateProperty(savedStateHandleLazy, key = "origin")

    /**
     * An empty companion still lets extension functions be declared on this class's Companion.
     */
    companion object
}
