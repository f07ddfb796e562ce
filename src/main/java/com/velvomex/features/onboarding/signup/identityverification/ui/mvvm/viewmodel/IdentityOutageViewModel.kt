/*
 * Turns one event flow into UI state by copying a default state with navigateBack set from the
 * event's current value, exposes it as a flow scoped to the ViewModel, and logs one analytics
 * event on creation.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.features.onboarding.signup.identityverification.analytics.mixpanel.IdentityVerificationEvents
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityOutageUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.combineTransform

internal class IdentityOutageViewModel(
    private val eventFactory: IdentityVerificationEvents,
    private val mixpanelLogger: MixpanelLogger,
) : ViewModel() {
    /**
     * Drives every emission of outageStateFlow.
     */
    private val uiEvents = createEmptyStateFlow<Unit>()
    /**
     * Template state: every emission copies it, changing only navigateBack, and it is also the
     * value seen before the first emission.
     */
    private val outageState = IdentityOutageUiState()

    val outageStateFlow =
        combineTransform(
            uiEvents,
        ) {
            // The combined values are ignored; the current event is read from the flow itself.
            val state = outageState.copy(
                navigateBack = uiEvents.value,
            )
            emit(state)
        }.stateInWhileSubscribed(
            scope = viewModelScope,
            initialValue = outageState,
        )

    /**
     * Runs once per ViewModel instance, so the event is logged once, not on each collection of the
     * state flow.
     */
    init {
        trackScreenView()
    }

    private fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.idvErrorViewed(),
        )
    }
}
