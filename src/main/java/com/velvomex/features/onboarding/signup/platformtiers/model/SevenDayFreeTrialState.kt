package com.velvomex.features.onboarding.signup.platformtiers.model

import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.savedStateProperty

/**
 * Stores the state of the 7 day free trial.
 *
 * @param savedStateHandleProvider Provides the saved state handle.
 */
class SevenDayFreeTrialState(
    savedStateHandleProvider: LazyStateProvider,
) : SavedStateHandleHolder(savedStateHandleProvider) {
    /**
     * Determines whether 7 day free trial is enabled.
     * By default, [isSevenDayFreeTrialEnabled] should always be false.
     */
    var isSevenDayFreeTrialEnabled: Boolean by savedStateProperty(
        savedStateHandle,
        "is_seven_day_free_trial-enabled",
        false,
    )

    /**
     * Empty companion object that gives extensions declared on SevenDayFreeTrialState.Companion
     * somewhere to attach.
     */
    companion object
}
