/*
 * Runs the onboarding step that asks for notification permission, logs each user action to
 * Mixpanel and records the outcome in user preferences. The screen calls requestPushPermission,
 * which publishes a permission request through the UI state. The screen then passes the system's
 * answer to handlePermissionResult, or calls skipPushPermission instead. Both endings emit the
 * same completion event, which the screen reads from uiStateFlow to move on.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.OnboardingPushPermissionUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.utils.permission.model.Permission
import com.velvomex.utils.permission.model.PermissionRequest
import com.velvomex.utils.permission.model.RequestStatus
import kotlinx.coroutines.flow.combine

internal class OnboardingPushPermissionViewModel(
    private val mixpanelLogger: MixpanelLogger,
    toolbarBinderFactory: ToolbarModelFactory,
    private val eventFactory: OnboardingEventFactory,
    private val userPreferences: UserPreferences,
    resources: Resources
) : ViewModel() {
    private val toolbarModel = toolbarBinderFactory.makeNoIconAppBar()

    private val navigateBackEvents = createEmptyStateFlow<Unit>()
    private val requestPermissionEvents = createEmptyStateFlow<PermissionRequest>()
    private val pushPermissionCompleteEvents = createEmptyStateFlow<Unit>()
    private val uiState = OnboardingPushPermissionUiState(
        toolbarModel,
        headerText = resources.getString(CommonStrings.pushPermissionHeader)
    )
    /**
     * Any emission from the three flows rebuilds the state from the current value of all three, so
     * an event stays in the state until its own flow changes.
     */
    val uiStateFlow = combine(
        navigateBackEvents,
        requestPermissionEvents,
        pushPermissionCompleteEvents
    ) {
        uiState.copy(
            navigateBack = navigateBackEvents.value,
            requestPermission = requestPermissionEvents.value,
            pushPermissionComplete = pushPermissionCompleteEvents.value
        )
    }.stateInWhileSubscribed(viewModelScope, uiState)

    fun logPermissionRequested() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.pushPermissionContinueEvent())
    }

    fun logPermissionGranted() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.pushPermissionDenyEvent())
    }

    fun logPermissionDenied() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.pushPermissionEnableEvent())
    }

    fun logPermissionSkipped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.pushPermissionSkipEvent())
    }

    fun logScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.pushPermissionScreenEvent())
    }

    fun requestPushPermission() {
        requestPermissionEvents.emitValueEvent(PUSH_PERMISSION_REQUEST)
        logPermissionRequested()
    }

    /**
     * Every status, including Unknown and RationaleWanted, falls through to the completion event,
     * so the step finishes after any single result.
     */
    fun handlePermissionResult(status: RequestStatus) {
        when (status) {
            RequestStatus.Unknown -> Unit
            // Temporary and permanent denial are handled alike: both log and set the same
            // preference flag.
            RequestStatus.Denied,
            is RequestStatus.DeniedPermanently -> {
                logPermissionDenied()
                userPreferences.pushNotificationDenied = true
            }

            is RequestStatus.Granted -> {
                logPermissionGranted()
                userPreferences.pushNotificationDenied = true
            }

            is RequestStatus.RationaleWanted -> {
                // do nothing
            }
        }
        pushPermissionCompleteEvents.emitEvent()
    }

    /**
     * Skipping logs and sets the preference flag, then takes the same completion path as a
     * permission result.
     */
    fun skipPushPermission() {
        logPermissionSkipped()
        userPreferences.pushNotificationDenied = true
        pushPermissionCompleteEvents.emitEvent()
    }

    companion object {
        /**
         * One request instance, holding only the notification permission, is shared by every call
         * to requestPushPermission.
         */
        private val PUSH_PERMISSION_REQUEST =
            PermissionRequest(setOf(Permission.NotificationPermission))
    }

    /**
     * Logs the screen view once per ViewModel instance, at construction.
     */
    init {
        logScreenViewed()
    }
}
