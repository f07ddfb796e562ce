/*
 * Backs a screen shown for a duplicate social security number. User actions log analytics events
 * through the logger, and then either hand control to the retry contract or push one-shot events
 * into private state flows. Those flows are merged into one uiState, which starts from a state
 * holding only the flat app bar and updates while it is collected. Viewing is tracked once, at
 * construction.
 */
package com.velvomex.features.onboarding.shared.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.shared.analytics.mixpanel.SsnAnalyticsEvents
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingRetryContract
import com.velvomex.features.onboarding.shared.ui.mvvm.model.DuplicateUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.span.SpanTextFormatter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class OnboardingSocialSecurityDuplicateViewModel(
    private val mixpanelLogger: MixpanelLogger,
    toolbarBinderFactory: ToolbarModelFactory,
    private val completeListener: OnboardingRetryContract,
    private val ssnEventFactory: SsnAnalyticsEvents,
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
) : ViewModel() {

    private val toolbarModel = toolbarBinderFactory.makeFlatAppBar()
    private val progressFlow = createStateFlow<ProgressViewModel?>(null)
    private val notificationDialogFlow = createEmptyStateFlow<NotificationDialogModel>()
    private val navigateBackFlow = createEmptyStateFlow<Unit>()
    private val callCustomerContactFlow = createEmptyStateFlow<Unit>()

    private val initialState = DuplicateUiState(toolbarModel = toolbarModel)

    /**
     * The lambda ignores its arguments and re-reads each flow's current value, so every emission
     * rebuilds the whole state from initialState. Any field not set here keeps initialState's
     * value.
     */
    val uiState: StateFlow<DuplicateUiState> = combine(
        progressFlow,
        navigateBackFlow,
        notificationDialogFlow,
        callCustomerContactFlow,
    ) { _, _, _, _ ->
        initialState.copy(
            progressModel = progressFlow.value,
            navigateBack = navigateBackFlow.value,
            notificationDialogModel = notificationDialogFlow.value,
            callCustomerContactClicked = callCustomerContactFlow.value,
        )
    }.stateInWhileSubscribed(viewModelScope, initialState)

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the instance does
        // not log another view.
        trackViewed()
    }

    fun trackBackClicked() {
        mixpanelLogger.trackAnalyticsEvent(
            ssnEventFactory.dupErrorBackClicked()
        )
    }

    fun trackLoginClicked() {
        mixpanelLogger.trackAnalyticsEvent(
            ssnEventFactory.dupErrorLoginClicked()
        )
    }

    fun trackViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            ssnEventFactory.dupErrorViewed()
        )
    }

    fun onRetry() {
        completeListener.onRetry()
    }

    fun onCallCustomerContact() {
        emitEvent(callCustomerContactFlow)
    }

    /**
     * Passes the error text, the retry string and onCallCustomerContact to makeClickable. A tap on
     * that span therefore emits into callCustomerContactFlow, which surfaces as
     * callCustomerContactClicked in uiState, while the dialog itself travels through
     * notificationDialogFlow.
     */
    fun showDuplicateDialog() {
        val title = resources.getString(CommonStrings.dialogTitle)
        val body = resources.getString(StringIds.stringError).let {
            val clickBlock = resources.getString(StringIds.stringRetry)
            spanUtils.makeClickable(it, clickBlock, ::onCallCustomerContact)
        }
        val primaryCta = resources.getString(CommonStrings.ShowNotifications)

        emitValueEvent(
            notificationDialogFlow,
            NotificationDialogModel(
                title = title,
                body = body,
                primaryCta = primaryCta,
            )
        )
    }

    /**
     * Logs the login event before handing control to the retry contract, so analytics and retry
     * share one entry point.
     */
    fun onLoginClicked() {
        trackLoginClicked()
        onRetry()
    }

    /**
     * Logs the back event, then emits navigateBack through uiState so the screen can leave.
     */
    fun onBackClicked() {
        trackBackClicked()
        emitEvent(navigateBackFlow)
    }
}
