/*
 * Backs the payment-method choice screen, where each of three actions logs an analytics event and
 * then fires its own event flow. The combined state maps those flows to navigation flags for
 * instant bank link, manual bank link and card. A screen-view event is logged when the ViewModel
 * is created. The UI observes uiStateFlow, which starts from a default state and is rebuilt
 * whenever one of the event flows changes.
 */
package com.velvomex.features.settings.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.settings.analytics.PaymentLinkEvents
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionPaymentMethodUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.savedstate.savedStateProperty
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class SubscriptionPaymentMethodViewModel(
    @Suppress("unused") private val savedStateHandle: SavedStateHandle,
    private val eventFactory: PaymentLinkEvents,
    private val mixpanelLogger: MixpanelLogger,
) : ViewModel() {

    /**
     * Each action has its own event flow, and the combined state reads each one as a navigation
     * flag.
     */
    private val primaryActionEvent = createEmptyStateFlow<Unit>()
    private val secondaryActionEvent = createEmptyStateFlow<Unit>()
    private val tertiaryActionEvent = createEmptyStateFlow<Unit>()

    /**
     * Default state that serves as the flow's initial value and as the base every combined
     * emission copies.
     */
    private val uiState: SubscriptionPaymentMethodUiState = SubscriptionPaymentMethodUiState()

    /**
     * Read from saved state under LAUNCH_MODE_KEY; the type is nullable, so callers must handle a
     * missing value.
     */
    internal val launchMode by savedStateHandle.savedStateProperty<SubscriptionManagementLaunchMode?>(LAUNCH_MODE_KEY)

    // Any event change rebuilds the state from the current value of every event flow.
    val uiStateFlow: StateFlow<SubscriptionPaymentMethodUiState> = combine(
        primaryActionEvent,
        secondaryActionEvent,
        tertiaryActionEvent,
    ) { _, _, _ ->
        uiState.copy(
            navigateToInstantBankLink = primaryActionEvent.value,
            navigateToManualBankLink = secondaryActionEvent.value,
            navigateToPlasticLink = tertiaryActionEvent.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = uiState,
    )

    /**
     * Logs the screen view once per ViewModel instance.
     */
    init {
        trackScreenView()
    }

    fun trackPrimaryAction() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.instantLinkEvent())
    }

    fun trackSecondaryAction() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.manualLinkEvent())
    }

    fun trackTertiaryAction() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.cardLinkEvent())
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.paymentMethodOptionsEvent())
    }

    /**
     * Analytics is logged before the event is emitted, in the same order the other two actions
     * use.
     */
    fun onPrimaryAction() {
        trackPrimaryAction()
        primaryActionEvent.emitEvent()
    }

    fun onSecondaryAction() {
        trackSecondaryAction()
        secondaryActionEvent.emitEvent()
    }

    fun onTertiaryAction() {
        trackTertiaryAction()
        tertiaryActionEvent.emitEvent()
    }

    private companion object {
        const val LAUNCH_MODE_KEY = "launch_mode"
    }
}
