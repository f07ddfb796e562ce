/*
 * Drives the signup welcome screen. It exposes a state flow that starts from a fixed state holding
 * a hidden toolbar model, and it copies in the latest click event whenever uiEvents changes. Login
 * and signup clicks each send an analytics event through segmentLogger and then publish a Cancel
 * or Confirm event into uiEvents. Screen-view logging is tied to collecting uiStateFlow, so it
 * happens when a collector subscribes, not when the ViewModel is built.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.onboarding.signup.main.model.SignupModelEvent
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.OnboardingRevolutionWelcomeUiState
import com.velvomex.product.events.Events
import com.velvomex.product.v1.LoginClickedProperties
import com.velvomex.product.v1.UserSignupClickedProperties
import com.velvomex.product.v1.createLoginClickedEvent
import com.velvomex.product.v1.userSignupClickedEvent
import com.velvomex.product.v1.welcomeScreenViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class OnboardingRevolutionWelcomeViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    private val segmentLogger: SegmentDataController
) : ViewModel() {

    private val toolbarBinder = toolbarBinderFactory.makeHidden()

    /**
     * Holds the last click event. It is null until a click, and uiStateFlow reads it on each
     * emission.
     */
    private val uiEvents = createEmptyStateFlow<SignupModelEvent?>()

    private val uiState = OnboardingRevolutionWelcomeUiState(
        toolbarModel = toolbarBinder
    )

    /**
     * Guards screen-view logging across both the onStart and onEach paths and across
     * resubscriptions.
     */
    private val loggedScreenViewed = AtomicBoolean(false)
    var containerHeight = 0

    // The screen view is logged once, either on start or on the first state;
    // a failing upstream re-arms the logging.
    val uiStateFlow: StateFlow<OnboardingRevolutionWelcomeUiState> =
        combine(
            uiEvents
        ) {
            // Reads uiEvents.value directly rather than the lambda argument. With a single source
            // both hold the same event, e.g. ConfirmEvent right after onSignupClicked.
            uiState.copy(
                onboardingRevolutionWelcomeComplete = uiEvents.value
            )
        }.let { states ->
            combine(
                states,
                states.onEach {
                    // onStart runs its action before upstream collection begins, so it normally
                    // sets the flag first, and this check then finds it set and skips logging.
                    if (!loggedScreenViewed.get()) {
                        trackScreenViewed()
                        loggedScreenViewed.set(true)
                    }
                }
            ) { state, _ -> state }
        }.catch {
            // Clearing the flag lets the next onStart log again. The error is swallowed and the
            // flow completes without emitting.
            loggedScreenViewed.set(false)
        }.onStart {
            if (!loggedScreenViewed.get()) {
                trackScreenViewed()
                loggedScreenViewed.set(true)
            }
        }.stateInWhileSubscribed(viewModelScope, uiState)

    fun trackLoginClicked() {
        segmentLogger.trackEvent(
            Events.createLoginClickedEvent(
                screen = LoginClickedProperties.Screen.WELCOME_PAGE
            )
        )
    }

    fun trackScreenViewed() {
        segmentLogger.trackEvent(
            Events.welcomeScreenViewedEvent()
        )
    }

    fun trackSignupClicked() {
        segmentLogger.trackEvent(
            Events.userSignupClickedEvent(
                screen = UserSignupClickedProperties.Screen.WELCOME_PAGE
            )
        )
    }

    fun onLoginClicked() {
        // The click is logged first, then uiEvents is set to CancelEvent, which the next state
        // carries as onboardingRevolutionWelcomeComplete.
        trackLoginClicked()
        uiEvents.emitValueEvent(
            value = SignupModelEvent.CancelEvent.INSTANCE
        )
    }

    fun onSignupClicked() {
        // Follows the same order as login but publishes ConfirmEvent.
        trackSignupClicked()
        uiEvents.emitValueEvent(
            value = SignupModelEvent.ConfirmEvent.INSTANCE
        )
    }
}
