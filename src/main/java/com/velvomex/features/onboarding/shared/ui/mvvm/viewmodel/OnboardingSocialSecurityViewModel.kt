/*
 * Runs a screen where the user types a social security number, checks it, submits it and routes
 * the result. Each edit stores the number in saved state, and a submit tap either raises a
 * validation event or calls postIdentifier. postIdentifier shows progress, sends the formatted
 * number and folds the Either result. An error result either passes a duplicate state to
 * completeListener or raises a retry alert that calls postIdentifier again, while a success passes
 * NoDuplicate. Six flows feed one combined UI state, and each step also logs analytics to
 * Mixpanel, Segment, Braze or AppsFlyer.
 */
package com.velvomex.features.onboarding.shared.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.util.predicate.SsnPredicate
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.onboarding.shared.analytics.mixpanel.SsnAnalyticsEvents
import com.velvomex.features.onboarding.shared.domain.OnboardingSubmitter
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingModelContract
import com.velvomex.features.onboarding.shared.ui.mvvm.model.DuplicateState
import com.velvomex.features.onboarding.shared.ui.mvvm.model.SocialSecurityUiState
import com.velvomex.features.onboarding.shared.utils.AppsFlyerEventTracker
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.SSNEntryViewedProperties
import com.velvomex.product.v1.SSNFailedProperties
import com.velvomex.product.v1.SSNSubmittedProperties
import com.velvomex.product.v1.SSNSucceededProperties
import com.velvomex.product.v1.ssnEntryViewed
import com.velvomex.product.v1.ssnFailed
import com.velvomex.product.v1.ssnSubmitted
import com.velvomex.product.v1.ssnSucceeded
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.InAppErrorCodes.CustomerError
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateString
import com.velvomex.utils.AmountFormatter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class OnboardingSocialSecurityViewModel(
    savedStateHandle: SavedStateHandle,
    toolbarBinderFactory: ToolbarBinderFactory,
    private val ssnPredicate: SsnPredicate,
    private val completeListener: OnboardingModelContract,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val profileEventLogger: AppsFlyerEventTracker,
    private val brazeLogger: BrazeAnalyticsListener,
    private val userManager: UserManager,
    private val onboardingRepository: OnboardingSubmitter,
    private val ssnEventFactory: SsnAnalyticsEvents,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val contentLoadingProgressViewModel: ProgressViewModel,
    private val textUtils: AmountFormatter,
    private val userPreferences: UserPreferences,
) : ViewModel() {

    private val toolbarBinder = toolbarBinderFactory.makeDefaultAppBar()

    /**
     * Holds the progress model only while a submit is running and null otherwise, and only
     * postIdentifier writes it.
     */
    private val progressFlow = createStateFlow<ProgressViewModel?>(null)
    private val backEvent = createEmptyStateFlow<Unit>()
    private val submitEvent = createEmptyStateFlow<Unit>()
    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val invalidSsnEvent = createEmptyStateFlow<Unit>()
    /**
     * Carries no text, only a signal sent on each edit, and it feeds hideValidationError.
     */
    private val ssnTextFlow = createEmptyStateFlow<Unit>()

    /**
     * Each rebuild copies this base, so the toolbar model stays fixed, and it is also the starting
     * value of stateFlow.
     */
    private val uiState = SocialSecurityUiState(toolbarModel = toolbarBinder)

    /**
     * Kept in the SavedStateHandle under IDENTIFIER_KEY, so the typed number outlives the
     * ViewModel's process, and it reads as "" until the first edit.
     */
    internal var ssn by savedStateHandle.savedStateString(IDENTIFIER_KEY, "")

    // The combined values only trigger a rebuild; the current values are read from the flows.
    val stateFlow: StateFlow<SocialSecurityUiState> = combine(
        progressFlow,
        backEvent,
        submitEvent,
        alertEvent,
        invalidSsnEvent,
        ssnTextFlow,
    ) {
        // Each UI field comes from one source flow, so an emission on any one of the six rebuilds
        // the whole state.
        uiState.copy(
            progressModel = progressFlow.value,
            alertModel = alertEvent.value,
            hideKeyboard = submitEvent.value,
            navigateBack = backEvent.value,
            showValidationError = invalidSsnEvent.value,
            hideValidationError = ssnTextFlow.value,
        )
    }.stateInWhileSubscribed(viewModelScope, uiState)

    /**
     * Gives "N" for an initial registration and "Y" otherwise, and the value goes into the
     * Mixpanel submitted and succeeded events.
     */
    val locationFlag: String
        get() = if (onboardingLocationManager.isInitialRegistration) "N" else "Y"

    /**
     * Runs once per ViewModel instance, so a screen recreated against the same instance does not
     * log a second view.
     */
    init {
        trackEntryViewed()
    }

    /**
     * Only the first error is read, so with errors [ALREADY_EXISTS, X] the reason is
     * ALREADY_EXISTS, and an empty list leaves both source and reason null. Origin is null for
     * users who are not reactivated, unlike the viewed and submitted events, which fall back to
     * ONBOARDING.
     */
    private fun trackFailedSubmit(errors: List<ErrorDetail>) {
        val reason = if (errors.firstOrNull()?.code == CustomerError.ALREADY_EXISTS.code) {
            SSNFailedProperties.Reason.ALREADY_EXISTS
        } else {
            null
        }
        val origin = if (userPreferences.isReactivatedUser) {
            SSNFailedProperties.Origin.REACTIVATION
        } else {
            null
        }
        segmentLogger.trackEvent(
            Events.ssnFailed(
                source = errors.firstOrNull()?.message,
                error_type = SSNFailedProperties.ErrorType.API_ERROR,
                flow_type = SSNFailedProperties.FlowType.CONTENT_MOAT,
                origin = origin,
                reason = reason,
            ),
        )
    }

    /**
     * Logs the view to Braze, Mixpanel and Segment in that order.
     */
    private fun trackEntryViewed() {
        brazeLogger.track("ssn_viewed")
        mixpanelLogger.trackAnalyticsEvent(ssnEventFactory.viewed())
        val origin = if (userPreferences.isReactivatedUser) {
            SSNEntryViewedProperties.Origin.REACTIVATION
        } else {
            SSNEntryViewedProperties.Origin.ONBOARDING
        }
        segmentLogger.trackEvent(
            Events.ssnEntryViewed(
                origin = origin,
                flow_type = SSNEntryViewedProperties.FlowType.CONTENT_MOAT,
            ),
        )
    }

    private fun trackSubmitted() {
        val origin = if (userPreferences.isReactivatedUser) {
            SSNSubmittedProperties.Origin.REACTIVATION
        } else {
            SSNSubmittedProperties.Origin.ONBOARDING
        }
        segmentLogger.trackEvent(
            Events.ssnSubmitted(
                origin = origin,
                flow_type = SSNSubmittedProperties.FlowType.CONTENT_MOAT,
            ),
        )
    }

    /**
     * Logs the factory's failed() event, and it is called both on a validation failure and on an
     * API error.
     */
    private fun trackSsnStarted() {
        mixpanelLogger.trackAnalyticsEvent(ssnEventFactory.failed())
    }

    private fun trackSsnFocused() {
        mixpanelLogger.trackAnalyticsEvent(ssnEventFactory.fieldClicked())
    }

    private fun trackSsnAttempt() {
        mixpanelLogger.trackAnalyticsEvent(ssnEventFactory.submitted(locationFlag))
    }

    /**
     * Logs to Mixpanel with the location flag, then to Segment with only an origin and no flow
     * type.
     */
    private fun trackSsnSucceeded() {
        mixpanelLogger.trackAnalyticsEvent(ssnEventFactory.succeeded(locationFlag))
        val origin = if (userPreferences.isReactivatedUser) {
            SSNSucceededProperties.Origin.REACTIVATION
        } else {
            SSNSucceededProperties.Origin.ONBOARDING
        }
        segmentLogger.trackEvent(
            Events.ssnSucceeded(
                origin = origin,
            ),
        )
    }

    /**
     * The Segment failure event for a local check, with no source or reason, unlike
     * trackFailedSubmit.
     */
    private fun trackValidationError() {
        val origin = if (userPreferences.isReactivatedUser) {
            SSNFailedProperties.Origin.REACTIVATION
        } else {
            null
        }
        segmentLogger.trackEvent(
            Events.ssnFailed(
                error_type = SSNFailedProperties.ErrorType.VALIDATION_ERROR,
                flow_type = SSNFailedProperties.FlowType.CONTENT_MOAT,
                origin = origin,
            ),
        )
    }

    /**
     * trackSubmitted fires before the check, so an invalid tap is also logged as submitted. An
     * invalid number emits the validation event and returns without any network call, while a
     * valid one hides the keyboard first and then posts.
     */
    fun onSubmitClicked() {
        trackSubmitted()
        if (!ssnPredicate.test(ssn)) {
            invalidSsnEvent.emitEvent()
            trackSsnStarted()
            trackValidationError()
            return
        }
        submitEvent.emitEvent()
        postIdentifier()
    }

    fun onBackClicked() {
        backEvent.emitEvent()
    }

    /**
     * email is null for the ALREADY_EXISTS case and holds the first error's message for
     * DUPLICATE_EMAIL_FOUND.
     */
    private fun navigateToError(email: String?) {
        completeListener.bindModel(DuplicateState.DuplicateError(email))
    }

    /**
     * The alert keeps retryListener, and on this screen that listener is postIdentifier, which
     * resends the current ssn.
     */
    private fun showErrorAlert(errors: List<ErrorDetail>, retryListener: () -> Unit) {
        alertEvent.emitValueEvent(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = retryListener,
            ),
        )
    }

    private fun handleIdentifierResponse(response: Either<List<ErrorDetail>, Unit>) {
        // Left (a list of errors) goes to the error handler and Right goes to the success handler.
        response.fold(::onIdentifierResponseError, ::onSubmitSucceeded)
    }

    /**
     * Only the first error's code picks the branch. Any other code, an empty list included, leads
     * to the retry alert. A retry skips ssnPredicate and logs another attempt through
     * postIdentifier.
     */
    private fun onIdentifierResponseError(errors: List<ErrorDetail>) {
        trackFailedSubmit(errors)
        trackSsnStarted()
        val errorCode = errors.firstOrNull()?.code
        when (errorCode) {
            CustomerError.DUPLICATE_EMAIL_FOUND.code -> navigateToError(errors.first().message)

            CustomerError.ALREADY_EXISTS.code -> navigateToError(null)

            else -> {
                showErrorAlert(errors, ::postIdentifier)
            }
        }
    }

    /**
     * The Unit parameter exists only to match fold's Right type.
     */
    private fun onSubmitSucceeded(@Suppress("UNUSED_PARAMETER") identifier: Unit) {
        trackSsnSucceeded()
        profileEventLogger.trackIdentityQuestionsCompleted(userManager.requireProfile())
        brazeLogger.track("submitted_ssn")
        // Reports a submit with no duplicate to the listener after all success analytics have been
        // sent.
        completeListener.bindModel(DuplicateState.NoDuplicate)
    }

    /**
     * Logs the field-clicked event only when the flag is true and does nothing when it is false.
     */
    fun onFocusLost(lostFocus: Boolean) {
        if (lostFocus) {
            trackSsnFocused()
        }
    }

    /**
     * Saves the text before the signal, so the rebuilt state matches the stored number.
     */
    fun onSsnTextChanged(ssnText: String) {
        this.ssn = ssnText
        ssnTextFlow.emitEvent()
    }

    /**
     * The attempt is logged right away on each call, retries included, before the coroutine
     * starts.
     */
    internal fun postIdentifier() {
        trackSsnAttempt()
        viewModelScope.launch {
            progressFlow.value = contentLoadingProgressViewModel
            // The finally block clears progress even if submit throws. In that case the exception
            // carries on and handleIdentifierResponse is not reached.
            val response = try {
                // The raw text is passed through formatSsn on each send, so ssn itself stays as
                // typed.
                onboardingRepository.submit(textUtils.formatSsn(ssn))
            } finally {
                progressFlow.value = null
            }
            handleIdentifierResponse(response)
        }
    }

    companion object {
        /**
         * Names the saved-state entry that holds ssn, so changing it loses numbers saved under the
         * old key.
         */
        private const val IDENTIFIER_KEY = "IDENTIFIER"
    }
}
