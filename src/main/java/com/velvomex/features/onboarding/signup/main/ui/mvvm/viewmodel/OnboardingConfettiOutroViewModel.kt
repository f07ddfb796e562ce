/*
 * Drives an outro screen with a hidden toolbar that greets the user by first name and, after a
 * fixed delay, reports that its transition is complete. Navigation events are merged onto a base
 * state built once, so the completion event is the only field that changes.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.OnboardingConfettiOutroUiState
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.Durations
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class OnboardingConfettiOutroViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    resources: Resources,
    userManager: UserManager
) : ViewModel() {
    private val toolbarModel = toolbarBinderFactory.makeHidden()

    private val navigationEvents = createEmptyStateFlow<Unit>()

    private val uiState = OnboardingConfettiOutroUiState(
        toolbarModel = toolbarModel,
        title = resources.getString(CommonStrings.confettiOutroWelcome, userManager.requireUser().firstName)
    )

    val uiStateFlow = combine(navigationEvents) {
        uiState.copy(
            transitionComplete = navigationEvents.value
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        uiState
    )

    init {
        viewModelScope.launch {
            // Runs once per ViewModel. If viewModelScope is cancelled before the delay ends, the
            // completion event is never emitted.
            delay(Durations.writeTimeoutMs.toLong())

            navigationEvents.emitEvent()
        }
    }
}
