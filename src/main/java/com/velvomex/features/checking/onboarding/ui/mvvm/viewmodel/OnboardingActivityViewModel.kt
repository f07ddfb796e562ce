/*
 * Turns a single route-event state flow into the onboarding screen's UI state, rebuilding it on
 * each emission with the flow's current value as startFlow, and emits one event when the view
 * model is created.
 */
package com.velvomex.features.checking.onboarding.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.checking.onboarding.ui.model.OnboardingRoute
import com.velvomex.features.checking.onboarding.ui.mvvm.model.OnboardingActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.combine

class OnboardingActivityViewModel : ViewModel() {

    /**
     * Sole input to state; being private, only this class can emit into it.
     */
    private val uiEvents = createEmptyStateFlow<OnboardingRoute>()

    // The combined values are ignored; the state always reads the current event from the flow itself.
    val state = combine(
        uiEvents,
    ) { _ ->
        OnboardingActivityUiState(
            startFlow = uiEvents.value
        )
    }.stateInWhileSubscribed(scope = viewModelScope, initialValue = OnboardingActivityUiState())

    /**
     * Runs after both properties are initialized, since Kotlin executes initializers and init
     * blocks in declaration order.
     */
    init {
        uiEvents.emitEvent()
    }
}
