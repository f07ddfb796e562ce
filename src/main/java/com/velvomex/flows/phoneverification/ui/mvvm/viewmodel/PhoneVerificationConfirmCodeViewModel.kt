/*
 * Drives a phone verification screen. On creation it either reports that the number is already
 * verified, or it starts SMS listening and requests an SMS code. It then verifies a code that
 * arrives by SMS, by typing, or through the verify button. Private MutableStateFlows hold loading,
 * progress, the resend countdown and one-shot events, and uiState merges them into one
 * PhoneVerificationConfirmCodeUiState for the view. Text changes and SMS results both write the
 * code property, which verifyPhoneVerificationCode reads when it builds the request body. Results
 * go out as navigation results, snackbars, and Mixpanel and Segment analytics events.
 */
package com.velvomex.flows.phoneverification.ui.mvvm.viewmodel

import android.text.Editable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.api.phoneverification.models.PhoneNumberVerificationMethodType
import com.velvomex.api.phoneverification.models.verify.PhoneVerificationCodeBody
import com.velvomex.base.smsretriever.model.SmsCodeResult
import com.velvomex.base.smsretriever.model.SmsVerificationError
import com.velvomex.base.smsretriever.model.VerificationCodeType
import com.velvomex.designcomponents.cells.model.PhoneVerificationConfirmCodeViewModel2 as VerificationCodeInputViewModel
import com.velvomex.flows.phoneverification.service.PhoneNumberVerificationLegacyService
import com.velvomex.flows.phoneverification.ui.factory.PhoneVerificationCellFactory
import com.velvomex.flows.phoneverification.ui.factory.PhoneVerificationSnackbarFactory
import com.velvomex.flows.phoneverification.ui.factory.VerifyCodeFieldFactory
import com.velvomex.flows.phoneverification.ui.mvvm.model.PhoneNumberResult
import com.velvomex.flows.phoneverification.ui.mvvm.model.PhoneVerificationConfirmCodeUiState
import com.velvomex.flows.phoneverification.ui.mvvm.model.PhoneVerificationConfirmCodeUiState.ResendCodeState
import com.velvomex.internal.models.PhoneNumberVerification
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PhoneVerificationEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.PhoneOTPFailedProperties
import com.velvomex.product.v1.PhoneOTPResendClickedProperties
import com.velvomex.product.v1.PhoneOTPSubmittedProperties
import com.velvomex.product.v1.PhoneVerificationViewedProperties
import com.velvomex.product.v1.phoneOTPFailed
import com.velvomex.product.v1.phoneOTPResendClicked
import com.velvomex.product.v1.phoneOtpSubmittedEvent
import com.velvomex.product.v1.phoneVerificationViewedEvent
import com.velvomex.datamanager.user.UserManager
import com.velvomex.segment.SegmentDataController
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.R
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel
import com.velvomex.utils.ValidatorGroup
import com.velvomex.utils.functional.TextChangeListener
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Owns the code cell, the validator group and all screen state; the view reacts only through
 * uiState and calls the public handlers.
 */
internal class PhoneVerificationConfirmCodeViewModel(
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    toolbarBinderFactory: ToolbarBinderFactory,
    private val fieldValidatorFactory: VerifyCodeFieldFactory,
    private val fieldsValidator: ValidatorGroup,
    private val phoneVerificationEventFactory: PhoneVerificationEventFactory,
    private val service: PhoneNumberVerificationLegacyService,
    private val snackbarModelFactory: PhoneVerificationSnackbarFactory,
    private val userManager: UserManager,
    private val viewUtils: ViewUtils,
    private val cellFactory: PhoneVerificationCellFactory,
) : ViewModel() {
    /**
     * Built once and reused unchanged in every emitted state.
     */
    private val toolbarBinder: AppBarModel = toolbarBinderFactory.makeAppBar()
    /**
     * Read as ctaEnabled in uiState; onCodeChanged sets it false on each edit and true once the
     * code validates.
     */
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Null until a send-code request succeeds; its change to non-null is what lets uiState log the
     * screen view once.
     */
    private val phoneNumberVerificationState: MutableStateFlow<PhoneNumberVerification?> =
        MutableStateFlow(null)
    /**
     * Default shows the resend option; a ResendCodeStateTimer carries the seconds left.
     */
    private val resendCountdownState: MutableStateFlow<PhoneVerificationConfirmCodeUiState.ResendCodeState> =
        MutableStateFlow(ResendCodeState.ResendCodeStateDefault)
    /**
     * Each event flow here is copied into one UI state field: actionEvent to alertModel,
     * verifiedEvent to hideKeyboard, screenViewedEvent to notifyCellsChanged, verifyTriggerEvent
     * to startSmsListening, clearEvent to stopSmsListening and navigationEvent to
     * phoneVerificationConfirmCodeComplete.
     */
    private val actionEvent = createEmptyStateFlow<AlertModel>()
    /**
     * Non-null while a send or verify request runs; withProgressAndAlert and
     * verifyPhoneVerificationCode write it.
     */
    private val progressState: MutableStateFlow<ProgressViewModel?> = createStateFlow(null)
    private val navigateBackEvent = createEmptyStateFlow<Unit>()
    private val verifiedEvent = createEmptyStateFlow<Unit>()
    private val snackbarEvent = createEmptyStateFlow<SnackbarViewModel>()
    private val screenViewedEvent = createEmptyStateFlow<Unit>()
    private val verifyTriggerEvent = createEmptyStateFlow<VerificationCodeType>()
    private val clearEvent = createEmptyStateFlow<Unit>()
    private val navigationEvent = createEmptyStateFlow<PhoneNumberResult>()
    /**
     * Holds the current countdown subscription so a restart or onCleared can dispose it.
     */
    private var resendTimerDisposable: Disposable? = null
    /**
     * onCodeChanged and onSmsCodeReceived write this; it is the value sent for verification.
     */
    var code: String = ""
        private set
    /**
     * Assigned by buildCells while initialState is built, which happens before init runs, so every
     * later method can use it.
     */
    lateinit var phoneVerificationConfirmCodeCell: VerificationCodeInputViewModel

    /**
     * Wraps the code cell as a validated field, with the cell as both value provider and error
     * holder. The field is added only while the group is empty, so repeated calls keep whatever
     * field is already registered and never add a duplicate.
     */
    fun validateFields() {
        phoneVerificationConfirmCodeCell.apply {
            val usernameField = fieldValidatorFactory.createValidatedField(
                valueProvider = phoneVerificationConfirmCodeCell,
                errorHolder = this,
            )

            if (fieldsValidator.isEmpty()) {
                fieldsValidator.add(usernameField)
            }
        }
    }

    /**
     * Mixpanel only; onVerifySuccess calls it.
     */
    fun logCorrectCodeEntered() {
        mixpanelLogger.trackAnalyticsEvent(
            phoneVerificationEventFactory.correctCodeEntered(),
        )
    }

    /**
     * Segment only, always with the API_ERROR type; onVerifyFailure calls it on every verify
     * failure.
     */
    fun logApiErrorEvent() {
        segmentLogger.trackEvent(
            Events.phoneOTPFailed(
                errorType = PhoneOTPFailedProperties.ErrorType.API_ERROR,
            ),
        )
    }

    /**
     * Sent once before each verify request, whichever path triggered it.
     */
    fun logCodeSubmitted() {
        segmentLogger.trackEvent(
            Events.phoneOtpSubmittedEvent(
                origin = PhoneOTPSubmittedProperties.Origin.ONBOARDING,
            ),
        )
    }

    /**
     * Reports the resend tap to both Mixpanel and Segment with the onboarding origin.
     */
    fun logResendClicked() {
        mixpanelLogger.trackAnalyticsEvent(
            phoneVerificationEventFactory.codeResent(),
        )
        segmentLogger.trackEvent(
            Events.phoneOTPResendClicked(
                origin = PhoneOTPResendClickedProperties.Origin.ONBOARDING,
            ),
        )
    }

    /**
     * Called at most once per collection of uiState, from the onStart or onEach guard there.
     */
    fun logScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            phoneVerificationEventFactory.confirmCodeViewed(),
        )
        segmentLogger.trackEvent(
            Events.phoneVerificationViewedEvent(
                origin = PhoneVerificationViewedProperties.Origin.ONBOARDING,
                flowType = null,
            ),
        )
    }

    /**
     * Records the confirm-code-continued Mixpanel event; onVerifyPhoneOtpClick calls it before
     * each verify from the button.
     */
    fun logVerificationError() {
        mixpanelLogger.trackAnalyticsEvent(
            phoneVerificationEventFactory.confirmCodeContinued(),
        )
    }

    /**
     * Mixpanel wrong-code event, paired with logApiErrorEvent in onVerifyFailure.
     */
    fun logFailureEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            phoneVerificationEventFactory.wrongCodeEntered(),
        )
    }

    /**
     * Builds the cells with a text listener that forwards every edit to onCodeChanged. It then
     * finds the code cell by its item id and registers its validation. The !! operators throw if
     * the profile or its phone number is null, or if no cell has the "phone_verification_tag" id;
     * the cast throws if that cell is another type.
     */
    fun buildCells(): List<CellModel> {
        val codeListener = TextChangeListener { editable: Editable? -> onCodeChanged(editable.toString()) }
        val cells = cellFactory.createPhoneNumberCells(
            phoneNumber = userManager.getProfile()?.phoneNumber!!,
            textWatcher = codeListener,
        )
        phoneVerificationConfirmCodeCell =
            (cells.firstOrNull { it.itemId == "phone_verification_tag" } as VerificationCodeInputViewModel?)!!
        // Must follow the assignment above, because validateFields reads
        // phoneVerificationConfirmCodeCell.
        validateFields()

        return cells
    }

    /**
     * Built during construction, so buildCells runs here once. It serves as the stateIn initial
     * value and as the base that every combined emission copies, so cells, toolbar and button
     * group stay fixed.
     */
    private val initialState = PhoneVerificationConfirmCodeUiState(
        toolbarModel = toolbarBinder,
        cellModels = buildCells(),
        navigationButtonGroup = ButtonGroupNavigationModel(
            navigationButtonListener = ::navigateBack,
            actionButton = CommonStrings.verify,
            actionButtonListener = ::onVerifyPhoneOtpClick,
        ),
        ctaEnabled = loadingState.value,
        resendCodeState = resendCountdownState.value,
        useSingleCta = true,
    )

    /**
     * The combine lambda ignores its arguments and reads each flow's current value. An emission
     * from any one of the twelve flows therefore yields a fresh copy of initialState with every
     * dynamic field refreshed.
     */
    val uiState: StateFlow<PhoneVerificationConfirmCodeUiState> = run {
        // Shared by the onEach, onStart and onCompletion steps below to keep the screen-view log
        // to once per collection.
        val loggedScreenViewed = AtomicBoolean(false)
        combine(
            loadingState,
            phoneNumberVerificationState,
            resendCountdownState,
            progressState,
            actionEvent,
            navigateBackEvent,
            verifiedEvent,
            snackbarEvent,
            screenViewedEvent,
            verifyTriggerEvent,
            clearEvent,
            navigationEvent,
        ) {
            initialState.copy(
                ctaEnabled = loadingState.value,
                resendCodeState = resendCountdownState.value,
                progressModel = progressState.value,
                alertModel = actionEvent.value,
                navigateBack = navigateBackEvent.value,
                hideKeyboard = verifiedEvent.value,
                showSnackbar = snackbarEvent.value,
                notifyCellsChanged = screenViewedEvent.value,
                startSmsListening = verifyTriggerEvent.value,
                stopSmsListening = clearEvent.value,
                phoneVerificationConfirmCodeComplete = navigationEvent.value,
            )
        }
            .combine(
                phoneNumberVerificationState.onEach {
                    // Log the screen view once, as soon as a verification response is present
                    if (!loggedScreenViewed.get()) {
                        // Example: at first collection the verification is still null, so nothing
                        // is logged and the flag stays false. When onSendCodeSuccess stores a
                        // response, this runs again, logs once and sets the flag, and later
                        // emissions skip the block.
                        val shouldLogScreenView = phoneNumberVerificationState.value != null
                        if (shouldLogScreenView) {
                            logScreenViewed()
                        }
                        loggedScreenViewed.set(shouldLogScreenView)
                    }
                },
            ) { state, _ -> state }
            .onCompletion { loggedScreenViewed.set(false) }
            .onStart {
                // Same check, made when collection starts, so a resubscribing view logs at once if
                // a response already exists. The flag set here stops the onEach block from logging
                // a second time, and onCompletion clears it when collection ends.
                if (!loggedScreenViewed.get()) {
                    val shouldLogScreenView = phoneNumberVerificationState.value != null
                    if (shouldLogScreenView) {
                        logScreenViewed()
                    }
                    loggedScreenViewed.set(shouldLogScreenView)
                }
            }
            .stateInWhileSubscribed(
                scope = viewModelScope,
                initialValue = initialState,
            )
    }

    /**
     * Runs after initialState and uiState exist. A verified user gets only the AlreadyVerified
     * result. Otherwise SMS listening is requested through verifyTriggerEvent before the SMS code
     * is sent.
     */
    init {
        if (userManager.getUser()?.phoneNumberVerification?.isVerified() == true) {
            navigationEvent.emitValueEvent(PhoneNumberResult.PhoneNumberAlreadyVerified)
        } else {
            verifyTriggerEvent.emitValueEvent(VerificationCodeType.RegistrationPhoneVerification)
            sendPhoneVerificationCode(methodType = PhoneNumberVerificationMethodType.SMS)
        }
    }
    /**
     * Initialized after the init block; only onScreenResumed reads and sets it.
     */
    private var initialResendSkipped = false

    /**
     * Wired as the navigation button listener in initialState.
     */
    internal fun navigateBack() {
        navigateBackEvent.emitEvent()
    }

    /**
     * Passed as onCancel to withProgressAndAlert in sendPhoneVerificationCode.
     */
    internal fun notifyConfirmCodeFailure() {
        navigationEvent.emitValueEvent(PhoneNumberResult.Failure)
    }

    /**
     * A user has requested to resend the code.
     */
    @VisibleForTesting
    internal fun onResendCodeClick() {
        logResendClicked()
        // verifiedEvent maps to hideKeyboard, so the keyboard is dismissed along with the resend
        // request.
        verifiedEvent.emitEvent()
        navigationEvent.emitValueEvent(PhoneNumberResult.ResendCodeRequested)
    }

    /**
     * Called when the resend code countdown timer has completed
     */
    @VisibleForTesting
    internal fun onResendCodeCountdownTimerComplete() {
        resendCountdownState.value = ResendCodeState.ResendCodeStateDefault
    }

    /**
     * Called on each tick of the resend code countdown timer
     * @param counter the value of the next countdown timer
     */
    @VisibleForTesting
    internal fun onResendCodeCountdownTimerNext(counter: Long) {
        // Example: with RESEND_COUNTDOWN_SECONDS at 10, a counter of 3 gives 7 seconds left and a
        // counter of 10 gives 0.
        resendCountdownState.value = ResendCodeState.ResendCodeStateTimer(
            countdownSeconds = RESEND_COUNTDOWN_SECONDS - counter,
        )
    }

    /**
     * Send code was successful and will return the Phone Number Verification behavior
     */
    @VisibleForTesting
    internal fun onSendCodeSuccess(phoneNumberVerification: PhoneNumberVerification) {
        // Storing this is what lets uiState log the screen view.
        phoneNumberVerificationState.value = phoneNumberVerification
        snackbarEvent.emitValueEvent(snackbarModelFactory.buildRetrySnackbar())
    }

    fun onSmsRetrieverError(error: SmsVerificationError) {
        // The error is not inspected; any failure just emits clearEvent, exposed as
        // stopSmsListening.
        clearEvent.emitEvent()
    }

    /**
     * A Sms Code was successfully received and we can perform the verification request.
     *
     * @param result the code result which contains the code used for verification
     */
    @VisibleForTesting
    internal fun onSmsCodeReceived(result: SmsCodeResult) {
        // Code updates are enabled before the code is applied to the cell.
        phoneVerificationConfirmCodeCell.setUpdateCodeEnabled(true)
        // The request sends the code property, so it is set along with the cell value.
        code = result.code
        phoneVerificationConfirmCodeCell.applyCode(result.code)
        // Reaches the view as notifyCellsChanged so the cell is redrawn with the applied code.
        screenViewedEvent.emitEvent()
        // Stops SMS listening once a code is in hand.
        clearEvent.emitEvent()
        // Must come after code is set, since the request body reads code.
        verifyPhoneVerificationCode()
    }

    /**
     * Skips the first call, then restarts the resend code countdown
     */
    fun onScreenResumed() {
        // Example: the first resume after creation returns here with no timer; each later resume
        // restarts the countdown from RESEND_COUNTDOWN_SECONDS.
        if (!initialResendSkipped) {
            initialResendSkipped = true

            return
        }

        startResendCodeCountdownTimer()
    }

    /**
     * Called when the value of the code in the text field changes.
     * This is only used for auto verification, in which we will automatically move users
     * to the next step when a complete code has been entered
     *
     * @param newCode the new value of the code
     */
    fun onCodeChanged(newCode: String) {
        code = newCode
        // Clears ctaEnabled on every edit; only a validated code sets it back to true.
        loadingState.value = false

        // Only a code that passes the registered field's validation triggers verification;
        // otherwise the stored code waits for the verify button.
        if (fieldsValidator.validate(false)) {
            // Any earlier error state on the cell is cleared and the keyboard hidden before the
            // request goes out.
            resetSendCodeState()
            verifiedEvent.emitEvent()

            loadingState.value = true
            verifyPhoneVerificationCode()
        }
    }

    /**
     * Triggered when the button is pressed to continue after entering the Verification code
     */
    @VisibleForTesting
    internal fun onVerifyPhoneOtpClick() {
        logVerificationError()
        // Sends whatever code is stored, without the validation check that onCodeChanged applies.
        verifyPhoneVerificationCode()
    }

    /**
     * Called when code failure occurred for user entering the code and triggering request for
     * server to verify the code
     *
     * @param errors the list of errors associated with this failure
     */
    @VisibleForTesting
    internal fun onVerifyFailure(errors: List<*>) {
        // The errors list is not read; every failure gets the same logs, error snackbar and cell
        // update.
        logFailureEvent()
        logApiErrorEvent()
        val snackBar = snackbarModelFactory.buildErrorSnackbar()
        snackbarEvent.emitValueEvent(snackBar)
        // After onValid, code updates are disabled and notifyCellsChanged redraws the cell.
        phoneVerificationConfirmCodeCell.onValid()
        phoneVerificationConfirmCodeCell.setUpdateCodeEnabled(false)
        screenViewedEvent.emitEvent()
    }

    /**
     * The code entered has been successfully validated and the verification process is complete
     */
    @VisibleForTesting
    internal fun onVerifySuccess(response: PhoneNumberVerification) {
        logCorrectCodeEntered()
        // The response is not read; only the Success result is emitted.
        navigationEvent.emitValueEvent(PhoneNumberResult.Success)
    }

    /**
     * Triggers a request to send a verification code with the given [methodType]
     */
    @VisibleForTesting
    internal fun sendPhoneVerificationCode(
        methodType: PhoneNumberVerificationMethodType,
    ) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // The progress and alert flows and notifyConfirmCodeFailure as the cancel action go to
            // withProgressAndAlert; the block maps each Left error list to its messages.
            val response = withProgressAndAlert(
                progressModelFlow = progressState,
                alertModelFlow = actionEvent,
                onCancel = ::notifyConfirmCodeFailure,
            ) {
                // The phone number is read from the profile on each call and is passed even when
                // null.
                service
                    .sendVerificationCode(
                        authMethod = methodType,
                        phoneNumber = userManager.getProfile()?.phoneNumber,
                    )
                    .await().mapLeft { errors -> errors.map { it.message } }
            }
            // A null response skips onSendCodeSuccess, leaving phoneNumberVerificationState
            // unchanged.
            response?.let(::onSendCodeSuccess)
        }
    }

    override fun onCleared() {
        // Disposing stops further countdown ticks from reaching this ViewModel. clearEvent then
        // asks any remaining observer to stop SMS listening.
        resendTimerDisposable?.dispose()
        resendTimerDisposable = null
        clearEvent.emitEvent()
        super.onCleared()
    }

    /**
     * Starts a request to begin a countdown for the user to resend a verification code
     */
    fun startResendCodeCountdownTimer() {
        val countdownSeconds = RESEND_COUNTDOWN_SECONDS

        // Set to the full count at once so the view shows 10 seconds before the first tick.
        resendCountdownState.value = ResendCodeState.ResendCodeStateTimer(
            countdownSeconds = countdownSeconds,
        )

        // Disposing the previous subscription keeps repeated resumes from running timers in
        // parallel.
        resendTimerDisposable?.dispose()
        // The same handler is passed for both final callbacks, so either one resets the state to
        // default.
        resendTimerDisposable = viewUtils.subscribeTimer(
            resendTimerDisposable,
            RESEND_COUNTDOWN_SECONDS,
            ::onResendCodeCountdownTimerNext,
            ::onResendCodeCountdownTimerComplete,
            ::onResendCodeCountdownTimerComplete,
        )
    }

    /**
     * Clears the code cell and its enabled state if it shows an error
     */
    fun resetSendCodeState() {
        // Only a cell with an error is cleared; a cell without an error keeps its text.
        if (phoneVerificationConfirmCodeCell.hasError()) {
            phoneVerificationConfirmCodeCell.setUpdateCodeEnabled(false)
            phoneVerificationConfirmCodeCell.applyCode("")
            screenViewedEvent.emitEvent()
        }
    }

    /**
     * Triggers a verify call to perform code verification with the server
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun verifyPhoneVerificationCode() {
        // Logged synchronously, before the coroutine starts.
        logCodeSubmitted()

        viewModelScope.launch {
            // The progress model is tied to the main_container view group.
            progressState.value = ProgressViewModel(
                parentViewGroupId = R.id.main_container,
            )

            // The finally block clears progress even when await throws; the exception then
            // propagates and result is never folded.
            val result = try {
                service.verifyPhoneNumberCode(
                    body = PhoneVerificationCodeBody(
                        code = code,
                    ),
                )
                    .await()
            } finally {
                progressState.value = null
            }
            // Left holds the error list and goes to onVerifyFailure; Right holds the verification
            // and goes to onVerifySuccess.
            result.fold(
                ifLeft = ::onVerifyFailure,
                ifRight = ::onVerifySuccess,
            )
        }
    }

    private companion object {
        /**
         * Length of the resend countdown in seconds; both the timer start and the per-tick
         * remaining value use it.
         */
        private const val RESEND_COUNTDOWN_SECONDS = 10L
    }
}
