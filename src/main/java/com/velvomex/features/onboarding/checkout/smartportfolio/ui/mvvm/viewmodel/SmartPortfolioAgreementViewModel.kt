/*
 * Runs a checkout screen that loads a list of agreements on creation and submits an accounts
 * enrollment when the primary button is pressed. Each network call shows an overlay progress model
 * while it runs. It then sends the Either result to a success handler, or to an error alert whose
 * retry repeats the same call. Four observable holders (progress, alert, agreements, navigation)
 * are merged into one view state, seeded from a fixed initial state that holds the button and
 * toolbar binder. Screen views and button clicks are logged through the Mixpanel logger.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.event
import com.velvomex.android.navigation.event.mutableState
import com.velvomex.android.navigation.event.trigger
import com.velvomex.features.onboarding.checkout.smartportfolio.StringResources
import com.velvomex.features.onboarding.checkout.smartportfolio.analytics.SmartPortfolioEventFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioViewState
import com.velvomex.features.onboarding.shared.integration.service.OnboardingBffService
import com.velvomex.features.onboarding.shared.model.AccountsEnrollmentResponse
import com.velvomex.features.onboarding.shared.model.Agreement
import com.velvomex.features.onboarding.shared.model.AgreementResponse
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.progress.ProgressStyle
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as asState
import com.velvomex.uicore.progress.ProgressModel
import com.velvomex.ui.core.viewmodel.Cta as ActionButton
import com.velvomex.ui.core.viewmodel.UiText
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SmartPortfolioAgreementViewModel(
    private val mixpanelLogger: MixpanelLogger,
    toolbarBinderFactory: ToolbarBinderFactory,
    private val onboardingBffService: OnboardingBffService,
    private val alertModelFactory: AlertModelFactory,
    private val eventFactory: SmartPortfolioEventFactory
) : ViewModel() {
    private val toolbarBinder = toolbarBinderFactory.create()
    private val alertEvent = event<AlertModel>()
    private val progressState = mutableState<ProgressModel?>(null)
    private val agreements = mutableState<List<Agreement>>(emptyList())
    private val navigationEvent = event<Unit>()

    /**
     * Must stay declared above state, because state reads it as its starting value while the
     * object is being built. Its button is bound to onPrimaryButtonClick.
     */
    private val initialState = SmartPortfolioViewState(
        primaryAction = ActionButton(
            label = UiText.UiTextResource(StringResources.START_INVESTING),
            onClick = ::onPrimaryButtonClick
        ),
        toolbarBinder = toolbarBinder
    )

    /**
     * The lambda ignores the values it is given and reads each holder's current value instead.
     * Every emission rebuilds the state from initialState, so only progress, agreements,
     * alertEvent and navigationEvent ever differ from it.
     */
    val state: StateFlow<SmartPortfolioViewState> = combine(
        progressState,
        alertEvent,
        agreements,
        navigationEvent
    ) { _, _, _, _ ->
        initialState.copy(
            progress = progressState.value,
            agreements = agreements.value,
            alertEvent = alertEvent.value,
            navigationEvent = navigationEvent.value
        )
    }.asState(viewModelScope, initialState)

    /**
     * Runs after all property initializers above, so the holders and state exist before logging
     * and the first fetch start.
     */
    init {
        logScreenViewed()
        getSmartAgreements()
    }

    internal fun onPrimaryButtonClick() {
        logPrimaryButtonClick()
        submitSmartAccountsEnrollment()
    }

    /**
     * Right carries the parsed agreements and Left carries the list of network errors.
     */
    fun onAgreementsResult(response: Either<List<NetworkError>, AgreementResponse>) {
        when (response) {
            is Either.Right -> onAgreementsLoaded(response.value)
            is Either.Left -> onAgreementsResponseFailure(response.value)
        }
    }

    fun onAgreementsLoaded(agreementResponse: AgreementResponse) {
        agreements.value = agreementResponse.agreements
    }

    fun onAgreementsResponseFailure(errors: List<NetworkError>) {
        // The alert's retry action refetches the agreements through the same path, progress
        // overlay included.
        val model = alertModelFactory.createErrorAlert(errors, ::getSmartAgreements)
        alertEvent.trigger(model)
    }

    fun onSubmitAccountsEnrollmentResult(response: Either<List<NetworkError>, AccountsEnrollmentResponse>) {
        when (response) {
            is Either.Right -> onSubmitAccountsEnrollmentSuccess(response.value)
            is Either.Left -> onSubmitAccountsEnrollmentResponseFailure(response.value)
        }
    }

    /**
     * Only fires the navigation event, which carries no payload, so the response contents are not
     * read here.
     */
    fun onSubmitAccountsEnrollmentSuccess(response: AccountsEnrollmentResponse) {
        navigationEvent.trigger()
    }

    fun onSubmitAccountsEnrollmentResponseFailure(errors: List<NetworkError>) {
        // The alert's retry action resubmits the enrollment.
        val model = alertModelFactory.createErrorAlert(errors, ::submitSmartAccountsEnrollment)
        alertEvent.trigger(model)
    }

    internal fun getSmartAgreements() {
        // Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            progressState.value = ProgressModel(style = ProgressStyle.OVERLAY)
            val response = try {
                onboardingBffService.getAgreements()
            } finally {
                progressState.value = null
            }
            onAgreementsResult(response)
        }
    }

    internal fun submitSmartAccountsEnrollment() {
        viewModelScope.launch {
            // Follows the same pattern as getSmartAgreements: show the overlay, clear it in
            // finally, then route the result.
            progressState.value = ProgressModel(style = ProgressStyle.OVERLAY)
            val response = try {
                onboardingBffService.submitAccountsEnrollment()
            } finally {
                progressState.value = null
            }
            onSubmitAccountsEnrollmentResult(response)
        }
    }

    fun logScreenViewed() {
        // Called once from init for each ViewModel instance.
        mixpanelLogger.logEvent(eventFactory.screenViewedEvent())
    }

    fun logPrimaryButtonClick() {
        // Logged before the enrollment request is launched, so a click is recorded whether or not
        // the submission succeeds.
        mixpanelLogger.logEvent(eventFactory.primaryButtonClickEvent())
    }
}
