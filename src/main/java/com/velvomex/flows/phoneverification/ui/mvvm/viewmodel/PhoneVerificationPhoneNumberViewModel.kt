/*
 * Drives the phone number entry screen of the phone verification flow. Form handlers replace
 * `formState` with edited copies. A submit checks the input with `phoneNumberPredicate`, loads the
 * number and marketing opt-in into `profileParamBuilder`, and sends a profile update while
 * progress and alerts are shown. On success the number is parsed again from the stored profile,
 * and the screen is either sent to code confirmation or told to finish the flow. Every event flow
 * is merged with `formState` into `uiState`, which also logs a screen-view event for each
 * subscription.
 */
package com.velvomex.flows.phoneverification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.Phonenumber
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.api.phoneverification.models.PhoneNumberModel
import com.velvomex.api.alnozo.builder.IdentityFormBuilder
import com.velvomex.base.util.predicate.PhoneNumberPredicate
import com.velvomex.datamanager.user.UserManager
import com.velvomex.flows.phoneverification.service.PhoneNumberVerificationLegacyService
import com.velvomex.flows.phoneverification.ui.factory.PhoneVerificationCellFactory
import com.velvomex.flows.phoneverification.ui.mvvm.model.PhoneNumberScreenState
import com.velvomex.flows.phoneverification.ui.mvvm.model.PhoneVerificationPhoneNumberUiState
import com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlowModel
import com.velvomex.internal.models.Profile2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PhoneVerificationEventFactory
import com.velvomex.product.events.Events
import com.velvomex.product.v1.PhoneEntryViewedProperties
import com.velvomex.product.v1.PhoneFailedProperties
import com.velvomex.product.v1.PhoneSubmittedProperties
import com.velvomex.product.v1.phoneEntryViewed
import com.velvomex.product.v1.phoneFailed
import com.velvomex.product.v1.phoneSubmittedEvent
import com.velvomex.router.model.WebViewModel
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.progress.ProgressModel
import com.velvomex.utils.PhoneNumberFormatter
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class PhoneVerificationPhoneNumberViewModel(
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val alertModelFactory: AlertModelFactory,
    private val cellFactory: PhoneVerificationCellFactory,
    private val phoneVerificationEventFactory: PhoneVerificationEventFactory,
    private val profileParamBuilder: IdentityFormBuilder,
    private val phoneNumberPredicate: PhoneNumberPredicate,
    private val phoneService: PhoneNumberVerificationLegacyService,
    private val phoneUtils: PhoneNumberFormatter,
    private val userManager: UserManager,
    private val flowModel: PhoneVerificationFlowModel,
) : ViewModel() {

    /**
     * One-shot alert for the screen. `showParseError` fills it, and it is also passed to
     * `withProgressAndAlert` around the profile update.
     */
    private val alertEvent = createEmptyStateFlow<AlertModel>()

    /**
     * Starts as null. It is handed to `withProgressAndAlert` together with `alertEvent` while the
     * profile update runs.
     */
    private val progressState = createStateFlow<ProgressModel?>(null)

    private val dialogEvent = createEmptyStateFlow<Unit>()

    /**
     * Emitted at the start of every submit click and exposed as `hideKeyboard`, so it fires even
     * when validation then fails.
     */
    private val submitEvent = createEmptyStateFlow<Unit>()

    private val routeEvent = createEmptyStateFlow<WebViewModel>()

    /**
     * `flowNavigationEvent` becomes `navigateToConfirmCode` for a user whose number is not yet
     * verified. `alreadyVerifiedEvent` becomes `finishFlow` for a user whose number is already
     * verified.
     */
    private val flowNavigationEvent = createEmptyStateFlow<Unit>()
    private val alreadyVerifiedEvent = createEmptyStateFlow<Unit>()

    /**
     * Holds all form fields for the screen. Each handler writes a modified copy rather than
     * changing fields in place.
     */
    val formState = MutableStateFlow(PhoneNumberScreenState())

    /**
     * Built once from the initial form value. It serves as the template copied on every emission
     * and as the initial value of `uiState`.
     */
    private val screenState = PhoneVerificationPhoneNumberUiState(formState.value)

    val uiState = run {
        val state = combine(
            progressState,
            alertEvent,
            dialogEvent,
            submitEvent,
            routeEvent,
            flowNavigationEvent,
            alreadyVerifiedEvent,
            formState,
        ) {
            // The lambda ignores its arguments and reads `.value` from each source. Each emission
            // therefore reflects every flow's current value at the moment of combination.
            screenState.copy(
                screenState = formState.value,
                alertModel = alertEvent.value,
                progressModel = progressState.value,
                navigateBack = dialogEvent.value,
                hideKeyboard = submitEvent.value,
                navigateToWebView = routeEvent.value,
                navigateToConfirmCode = flowNavigationEvent.value,
                finishFlow = alreadyVerifiedEvent.value,
            )
        }
        // Shared by the start and per-item hooks below, so the view event is logged at most once
        // until collection completes.
        val loggedScreenViewed = AtomicBoolean(false)

        // Track the screen view once per collection, reset when collection completes
        combine(
            state,
            state.onEach {
                // Runs only if `onStart` has not already set the flag. In practice the flag is
                // already true here after a normal start.
                if (!loggedScreenViewed.get()) {
                    trackScreenViewed()
                    loggedScreenViewed.set(true)
                }
            },
        ) { current, _ -> current }
            .onCompletion {
                // Clearing the flag when the upstream stops means a later subscriber triggers a
                // fresh screen-view log. For example, the first collector logs once, then it
                // leaves and collection completes, and the next collector logs again.
                loggedScreenViewed.set(false)
            }
            .onStart {
                // Runs before upstream values arrive, so the view is logged as soon as collection
                // starts, not on the first combined state.
                if (!loggedScreenViewed.get()) {
                    trackScreenViewed()
                    loggedScreenViewed.set(true)
                }
            }
            .stateInWhileSubscribed(
                scope = viewModelScope,
                initialValue = screenState,
            )
    }

    /**
     * Sends the same screen view to both analytics backends, tagged with the onboarding origin for
     * Segment.
     */
    fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(phoneVerificationEventFactory.phoneNumberViewed())
        segmentLogger.trackEvent(Events.phoneEntryViewed(origin = PhoneEntryViewedProperties.Origin.ONBOARDING))
    }

    fun trackPhoneSubmitted() {
        // Reports YES or NO according to whether the marketing terms checkbox is currently ticked.
        val optIn = when {
            formState.value.isMarketingTermsChecked -> PhoneSubmittedProperties.CheckedMarketingOptIn.YES
            else -> PhoneSubmittedProperties.CheckedMarketingOptIn.NO
        }
        segmentLogger.trackEvent(
            Events.phoneSubmittedEvent(
                checkedMarketingOptIn = optIn,
                origin = PhoneSubmittedProperties.Origin.ONBOARDING,
            ),
        )
    }

    fun trackOptInChoice() {
        // Only a ticked box produces an opt-in event. An unticked box logs the generic continued
        // event instead of an opt-out.
        val analyticsEvent = when {
            formState.value.isMarketingTermsChecked -> phoneVerificationEventFactory.smsOptInChanged(optInValue = "Opt-In")
            else -> phoneVerificationEventFactory.phoneNumberContinued()
        }
        mixpanelLogger.trackAnalyticsEvent(analyticsEvent)
    }

    fun reportValidationError() {
        segmentLogger.trackEvent(Events.phoneFailed(PhoneFailedProperties.ErrorType.VALIDATION_ERROR))
    }

    fun reportApiError() {
        mixpanelLogger.trackAnalyticsEvent(phoneVerificationEventFactory.incorrectNumberReported())
        segmentLogger.trackEvent(Events.phoneFailed(PhoneFailedProperties.ErrorType.API_ERROR))
    }

    fun onSubmitClicked() {
        submitEvent.emitEvent()
        trackPhoneSubmitted()
        // validate phone number
        when (phoneNumberPredicate.test(formState.value.phoneNumberInput)) {
            true -> submitPhoneNumber(formState.value.phoneNumberInput)
            false -> {
                // Marks the input invalid. The next text change sets it valid again.
                this.formState.value = formState.value.copy(isPhoneNumberValid = false)
                reportValidationError()
            }
        }
    }

    fun onPhoneNumberChanged(phoneNumberText: String) {
        // Every edit clears the invalid flag. The CTA state is recomputed from the privacy
        // checkbox, not from the number itself.
        this.formState.value = formState.value.copy(
            phoneNumberInput = phoneNumberText,
            isPhoneNumberValid = true,
            isCtaEnabled = formState.value.isPrivacyPolicyChecked,
        )
    }

    fun onPhoneNumberValid(phoneNumber: Phonenumber.PhoneNumber) {
        // A missing user or a missing verification record counts as not verified.
        val isVerified = userManager.getUser()?.phoneNumberVerification?.isVerified() ?: false

        if (!isVerified) {
            // Stores the parsed number in the shared flow model before navigating, so the
            // confirm-code step can read it.
            flowModel.phoneNumber = PhoneNumberModel(
                isVerified = false,
                value = phoneNumber,
            )
            flowNavigationEvent.emitEvent()
        } else {
            alreadyVerifiedEvent.emitEvent()
        }
    }

    fun onProfileUpdated(phoneNumberVerification: Profile2) {
        // The `Profile2` argument is not used. The number is read from `userManager`'s current
        // profile, and a missing number is parsed as an empty string. A parse failure goes to
        // `showParseError`, and a success goes to `onPhoneNumberValid`.
        phoneUtils.parseNumber(userManager.getProfile()?.phoneNumber.orEmpty())
            .fold(
                ::showParseError,
                ::onPhoneNumberValid,
            )
    }

    fun showParseError(numberParseException: NumberParseException) {
        // A parse failure after a successful update is reported as an API error, not a validation
        // error.
        reportApiError()
        // The alert text comes from `cellFactory.subtitle`, and its OK action does nothing.
        val alert = alertModelFactory.textOkAlert(cellFactory.subtitle) {}
        alertEvent.emitValueEvent(alert)
    }

    fun submitPhoneNumber(phoneNumber: String) {
        trackOptInChoice()
        // These calls change the shared builder, whose contents are then sent by
        // `sendProfileUpdateAndSms`.
        profileParamBuilder.phoneNumber(phoneNumber)
        profileParamBuilder.smsMarketingOptIn(formState.value.isMarketingTermsChecked)
        sendProfileUpdateAndSms()
    }

    fun openUrl(url: URL) {
        routeEvent.emitValueEvent(WebViewModel(url))
    }

    fun setConsent(isChecked: Boolean) {
        // A single checkbox sets both the privacy consent flag and the CTA enabled state.
        this.formState.value = formState.value.copy(
            isCtaEnabled = isChecked,
            isPrivacyPolicyChecked = isChecked,
        )
    }

    fun setMarketingOptIn(isChecked: Boolean) {
        this.formState.value = formState.value.copy(isMarketingTermsChecked = isChecked)
    }

    fun sendProfileUpdateAndSms() {
        // The work runs in `viewModelScope`, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            withProgressAndAlert(
                progressState,
                alertEvent,
                {},
            ) {
                // The Rx result is awaited, and its error list is mapped to messages for the
                // alert. Only a non-null result from `withProgressAndAlert` continues to
                // `onProfileUpdated`.
                phoneService.updateProfile(profileParamBuilder).await().mapLeft { errors -> errors.map { it.message } }
            }?.let {
                onProfileUpdated(it)
            }
        }
    }

    companion object
}
