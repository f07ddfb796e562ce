/*
 * Backs the waiting-room manual-review screen. It logs a "viewed" analytics event when it is
 * created and a "clicked" event when the user continues, then emits a continue event. Whether the
 * continue button shows is decided once, from the saved state passed in. Three flows are merged
 * into a single UI state, in the same way as in the gateway screen.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.features.onboarding.signup.identityverification.analytics.mixpanel.IdentityVerificationEvents
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationOrigin
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityManualReviewUiState
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationSavedState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.combine

class IdentityManualReviewViewModel(
    flowModel: IdentityVerificationSavedState,
    private val eventFactory: IdentityVerificationEvents,
    private val mixpanelLogger: MixpanelLogger,
    private val onboardingLocationManager: OnboardingLocationHolder
) : ViewModel() {
    private val navigationEvents = createEmptyStateFlow<Unit>()
    /**
     * The button shows only when the advisory e-signature is complete and the flow began in
     * onboarding. For example, a completed e-signature from any other origin hides it.
     */
    private val eligibilityFlow = createStateFlow(
        flowModel.isAdvisoryEsigComplete &&
            flowModel.origin == IdentityVerificationOrigin.Onboarding
    )
    private val continueEvents = createEmptyStateFlow<Unit>()

    private val viewState = IdentityManualReviewUiState()

    /**
     * The lambda reads each flow's current value rather than its arguments. navigationEvents fills
     * navigateBack and continueEvents fills onManualReviewComplete.
     */
    val state = combine(
        navigationEvents,
        continueEvents,
        eligibilityFlow
    ) { _, _, _ ->
        viewState.copy(
            navigateBack = navigationEvents.value,
            showContinueButton = eligibilityFlow.value,
            onManualReviewComplete = continueEvents.value
        )
    }.stateInWhileSubscribed(
        initialValue = viewState,
        scope = viewModelScope
    )

    // Analytics flag: "N" during initial registration, "Y" otherwise.
    val locationFlag
        get() = if (onboardingLocationManager.isInitialRegistration()) "N" else "Y"

    init {
        // The viewed event is logged when the view model is built, not each time the state is
        // collected.
        trackScreenViewed()
    }

    fun trackContinueTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.waitingRoomClicked(locationFlag))
    }

    fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.waitingRoomViewed(locationFlag))
    }

    fun onContinue() {
        // The click is logged before the continue event is emitted, so analytics records the tap
        // before the screen reacts to it.
        trackContinueTapped()
        continueEvents.emitEvent()
    }
}
