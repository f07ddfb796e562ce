/*
 * Stores the onboarding self-cure flag under a fixed key in a lazily supplied saved-state handle;
 * it reads false until something writes it.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.model

import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.booleanFromLazy
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder

internal class OnboardingSelfCureSavedState(
    savedStateHandleProvider: LazyStateProvider,
) : SavedStateHandleHolder(savedStateHandleProvider) {

    companion object

    var isOnboardingSelfCure by savedStateHandleLazy.booleanFromLazy("state_is_onboarding_self_cure", false)
}
