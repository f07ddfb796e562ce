/*
 * Drives the identity-verification hard-fail screen. Creating the ViewModel logs a Mixpanel
 * hard-fail view event. A retry click logs a click event and emits into retryEvents. viewState
 * exposes retryEvents as navigateToLogout, alongside the progress model and the close flag.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.onboarding.signup.identityverification.analytics.mixpanel.IdentityVerificationEvents
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityDeniedUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.combine

internal class IdentityDeniedViewModel(
    private val eventFactory: IdentityVerificationEvents,
    private val mixpanelLogger: MixpanelLogger,
) : ViewModel() {

    /**
     * Starts as null, meaning no progress model is shown, and viewState copies it into
     * progressModel.
     */
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val closeEvents = createEmptyStateFlow<Unit>()
    private val retryEvents = createEmptyStateFlow<Unit>()

    private val initialState = IdentityDeniedUiState()
    val viewState = combine(
        closeEvents,
        retryEvents,
        progressState,
    ) {
        // Reads each flow's current value, and combine re-runs this on an emission from any of the
        // three sources. Note that retry maps to navigateToLogout, not to a screen that repeats
        // verification.
        initialState.copy(
            progressModel = progressState.value,
            navigateBack = closeEvents.value,
            navigateToLogout = retryEvents.value,
        )
    }.stateInWhileSubscribed(viewModelScope, initialState)

    init {
        // Logged once per instance, at creation.
        trackScreenViewed()
    }

    fun trackRetryClick() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.hardFailClicked(),
        )
    }

    fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.hardFailViewed(),
        )
    }

    fun onRetryClicked() {
        // The click is tracked before retryEvents is emitted, so the analytics call precedes the
        // logout navigation the event drives.
        trackRetryClick()
        emitEvent(retryEvents)
    }
}
