/*
 * Checks instant funding eligibility as soon as the view model is created and exposes the result
 * as a single screen state. Four mutable flows hold progress, eligibility, navigation and UI
 * events, and the combined flow reduces their current values into that state. Each request hands
 * its progress and eligibility flows to executeRequest, and its Boolean result is logged to
 * analytics before being emitted as a UI event.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.factory.DatadogLogger as AnalyticsLogger
import com.velvomex.android.navigation.event.AlertModel
import com.velvomex.android.navigation.event.createUiEventFlow
import com.velvomex.android.navigation.event.createUiStateFlow
import com.velvomex.android.navigation.event.emitEvent as sendUiEvent
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.signup.main.domain.AccountAgreementRepository
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementEvent
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementUiState
import com.velvomex.uicore.extensions.executeRequest
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as stateInScope
import com.velvomex.uicore.progress.ProgressModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AccountAgreementGatewayViewModel(
    private val repository: AccountAgreementRepository,
    private val datadogEventFactory: AnalyticsLogger,
    userManager: UserManager,
) : ViewModel() {
    private val eligibilityEvents: MutableStateFlow<AlertModel?> = createUiEventFlow()
    private val progressState: MutableStateFlow<ProgressModel?> = createUiStateFlow(null)
    private val navigationEvents: MutableStateFlow<AlertModel?> = createUiEventFlow()
    private val uiEvents: MutableStateFlow<AlertModel?> = createUiEventFlow()
    /**
     * Serves both as the receiver of reduce and as the initial value of the state flow until the
     * combined flow produces a value.
     */
    private val screenState = AccountAgreementUiState()

    // Any change in one of the flows rebuilds the state from the current values of all of them.
    val screenStateFlow =
        combine(
            *arrayOf(
                progressState,
                eligibilityEvents,
                navigationEvents,
                uiEvents,
            ),
        ) {
            // Reads each flow's current value directly, so the state reflects all four sources at
            // the moment any one of them changes.
            screenState.reduce(
                progressState.value,
                eligibilityEvents.value,
                navigationEvents.value,
                uiEvents.value,
            )
        }.stateInScope(
            viewModelScope,
            screenState,
        )

    /**
     * Runs at construction, so loading starts before any screen subscribes. With no current user
     * the request that also covers the profile is used; otherwise only eligibility is checked.
     */
    init {
        if (userManager.getCurrentUser() == null) {
            requestInstantFundingEligibilityAndProfile()
        } else {
            requestInstantFundingEligibility()
        }
    }

    fun trackEligibilityCheck(eligible: Boolean) {
        // The property key repeats the event name, with true or false as its value.
        val properties = mapOf<String, Boolean>("tabapay_eligibility_check" to eligible)
        datadogEventFactory.logEvent("tabapay_eligibility_check", properties)
    }

    /**
     * Analytics is logged before the event is emitted, so every eligibility result is tracked
     * once.
     */
    fun handleEligibility(eligible: Boolean) {
        trackEligibilityCheck(eligible)
        uiEvents.sendUiEvent(AccountAgreementEvent.EligibilityResult(eligible))
    }

    internal fun onRequestCancelled() {
        uiEvents.sendUiEvent(AccountAgreementEvent.RequestCancelled)
    }

    fun requestInstantFundingEligibility() {
        viewModelScope.launch {
            // The cancel callback emits a cancellation event on the same UI event flow that
            // eligibility results use.
            executeRequest(
                onCancelled = ::onRequestCancelled,
                progressState = progressState,
                event = eligibilityEvents,
                request = { repository.checkInstantFunding() },
            ).also { eligible ->
                handleEligibility(eligible)
            }
        }
    }

    /**
     * Same flow as the eligibility-only request but calls the repository method that includes the
     * profile.
     */
    fun requestInstantFundingEligibilityAndProfile() {
        viewModelScope.launch {
            executeRequest(
                onCancelled = ::onRequestCancelled,
                progressState = progressState,
                event = eligibilityEvents,
                request = { repository.checkInstantFundingWithProfile() },
            ).also { eligible ->
                handleEligibility(eligible)
            }
        }
    }
}
