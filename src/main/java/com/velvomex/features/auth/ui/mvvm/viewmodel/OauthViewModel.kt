/*
 * Runs the OAuth signup or login flow and exposes it to the screen as one UI state. startOauth
 * gets a NuData session, either the held one or a fresh one. It then asks the screen to open the
 * OAuth activity, whose result comes back through handleOauthResult. A token is stored and the
 * logged-in essential data is loaded. Signup also sends the Firebase token as attributions before
 * it ends with success, while errors become alerts or a Failure outcome. Six private flows feed
 * uiState, each coroutine toggles progressState around its call, and a saved flag stops the flow
 * from restarting while one is in progress.
 */
package com.velvomex.features.auth.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.analytics.logger.FirebaseAnalyticsLogger
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.api.alnozo.model.nudata.NudataSessionResponse
import com.velvomex.appsflyer.PromotionCode
import com.velvomex.appsflyer.PromotionCodeStore
import com.velvomex.base.integration.service.NudataSessionService
import com.velvomex.base.resources.R as BaseR
import com.velvomex.datamanager.global.NudataSessionHolder
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.auth.R
import com.velvomex.features.auth.factory.FirebaseTokenProvider
import com.velvomex.features.auth.integration.service.OauthService
import com.velvomex.features.auth.model.OauthSuccess
import com.velvomex.features.auth.model.OauthUiState
import com.velvomex.flows.oauth.ui.OauthActivityContract.OauthActivityInput
import com.velvomex.flows.oauth.ui.OauthActivityContract.OauthActivityResult
import com.velvomex.internal.models.UserId
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.firebase.common.onboarding.SignupLoginEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.landingsignup.LandingSignupEventFactory
import com.velvomex.oauth.model.AuthenticationType
import com.velvomex.oauth.model.OauthError
import com.velvomex.oauth.model.OauthErrorType
import com.velvomex.oauth.model.OauthToken
import com.velvomex.product.events.Events
import com.velvomex.product.v1.HodorVerificationSucceededProperties
import com.velvomex.product.v1.hodorVerificationSucceeded
import com.velvomex.repo.main.aggregator.EssentialDataInitializer
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateBoolean
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.utils.AppSettings
import com.velvomex.utils.extension.exhaustive
import com.velvomex.utils.http.UserAgentProvider
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * savedStateHandle is used only by the two delegated properties below, so it is not kept as a
 * field.
 */
class OauthViewModel(
    savedStateHandle: SavedStateHandle,
    private val alertModelFactory: AlertModelFactory,
    private val deviceInfo: AppSettings,
    private val landingSignupEventFactory: LandingSignupEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val oauthService: OauthService,
    private val resources: Resources,
    private val userAgentUtil: UserAgentProvider,
    private val userManager: UserManager,
    private val promoPreferences: PromotionCodeStore,
    private val datadogEventFactory: DatadogLogger,
    private val firebaseLogger: FirebaseAnalyticsLogger,
    private val signupLoginEventFactory: SignupLoginEventFactory,
    private val firebaseFactory: FirebaseTokenProvider,
    private val nudataSessionService: NudataSessionService,
    private val nudataSessionManager: NudataSessionHolder,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val essentialDataInitializer: EssentialDataInitializer,
) : ViewModel() {

    /**
     * Kept in SavedStateHandle so it survives process recreation. init sets it to true before
     * startOauth, and handleLoggedInEssentialDataResult sets it back to false, so a ViewModel
     * rebuilt from the same saved state restarts the flow only after an essential-data result has
     * arrived.
     */
    internal var isAuthorizationInitialized by savedStateHandle.savedStateBoolean(
        key = "state_is_authorization_initialized",
        defaultValue = false
    )

    /**
     * Read-only and taken from saved state, falling back to SIGNUP when the key is absent; it is
     * sent as the type in every OauthActivityInput this class emits.
     */
    internal val authenticationType: AuthenticationType by savedStateHandle.savedStateProperty(
        "arg_authentication_type",
        defaultValue = AuthenticationType.SIGNUP
    )

    /**
     * A null value means no spinner. Each of the three coroutines sets a ProgressViewModel bound
     * to secondResId and resets it to null in a finally block, so the spinner clears even when the
     * call throws or the job is cancelled.
     */
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    /**
     * Each of these flows carries one kind of output, and uiState copies their current values into
     * the matching OauthUiState fields.
     */
    private val navigateToOauthEvent = createEmptyStateFlow<OauthActivityInput>()
    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val navigateBackEvent = createEmptyStateFlow<Unit>()
    private val searchGooglePlayStoreEvent = createEmptyStateFlow<String>()
    private val oauthCompleteEvent = createEmptyStateFlow<OauthUiState.Outcome>()

    /**
     * This is the starting value of uiState and the base for each copy. Once flows emit,
     * progressModel comes from progressState, which starts as null, so only this initial state
     * carries a default ProgressViewModel.
     */
    private val initialUiState = OauthUiState(progressModel = ProgressViewModel())

    // Any emission rebuilds the state from the current values of all flows.
    val uiState = combine(
        progressState,
        navigateToOauthEvent,
        alertEvent,
        navigateBackEvent,
        searchGooglePlayStoreEvent,
        oauthCompleteEvent
    ) { _ ->
        initialUiState.copy(
            progressModel = progressState.value,
            alertModel = alertEvent.value,
            navigateBack = navigateBackEvent.value,
            searchGooglePlayStore = searchGooglePlayStoreEvent.value,
            navigateToOauth = navigateToOauthEvent.value,
            oauthComplete = oauthCompleteEvent.value
        )
    }.stateInWhileSubscribed(viewModelScope, initialUiState)

    /**
     * Each job holds the latest run of its coroutine. Starting a new run cancels the previous one,
     * so a stale request of the same kind cannot clear the spinner or deliver a result.
     */
    private var loggedInJob: Job? = null
    private var firebaseIdJob: Job? = null
    private var nudataJob: Job? = null

    /**
     * Written only in checkNudataSession from the held session's expiry, and null when no session
     * is held.
     */
    private var sessionExpiresAt: ZonedDateTime? = null

    init {
        // Start the flow only once per saved state.
        if (!isAuthorizationInitialized) {
            isAuthorizationInitialized = true
            startOauth()
        }
    }

    /**
     * For SIGNUP, a UserId is built from the token's subject and passed to notifyUserDeleted
     * before account creation is logged. Both types then log verification, store the user id from
     * the access token and start loading essential data, whose result arrives in
     * handleLoggedInEssentialDataResult.
     */
    fun handleOauthToken(
        oauthToken: OauthToken,
        sessionType: AuthenticationType
    ) {
        if (sessionType == AuthenticationType.SIGNUP) {
            val userId = UserId(oauthToken.subjectUuid)
            userManager.notifyUserDeleted(userId)
            logAccountCreateEvent()
        }

        logVerificationSucceeded(sessionType)

        userManager.storeUserIdFromToken(oauthToken.accessToken)
        loggedInEssentialData(sessionType)
    }

    /**
     * A null description is logged as an empty string. Only BrowserMissingError and
     * HodorServerError get a dialog; every other error type ends directly with Failure.
     */
    fun handleOauthError(oauthError: OauthError) {
        logAuthorizationError(oauthError.errorDescription ?: "")
        when (oauthError.error) {
            OauthErrorType.BrowserMissingError -> showBrowserMissingDialog()
            OauthErrorType.HodorServerError -> showHodorErrorDialog(oauthError)
            else -> completeWithFailure()
        }
    }

    /**
     * Ends with success whichever side the Either holds.
     */
    fun handleAttributionsResult(response: Either<*, *>) {
        completeWithSuccess()
    }

    /**
     * orNull turns a Left into null, so a failed session request still opens the OAuth screen,
     * just with a null NuData session.
     */
    fun handleNudataSessionResult(response: Either<List<ErrorDetail>, NudataSessionResponse>) {
        navigateToOauthEvent.emitValueEvent(
            OauthActivityInput(authenticationType, response.orNull()?.session)
        )
    }

    /**
     * Clears the user data stored from the token, and dismissing the alert ends with Failure.
     * errors must hold at least one entry, since first() throws on an empty list.
     */
    fun onLoggedInEssentialDataError(errors: List<ErrorDetail>) {
        logLoginFailure()
        userManager.clearUserData()
        val alertModel = alertModelFactory.errorsAlert(errors) { completeWithFailure() }
        alertEvent.emitValueEvent(alertModel)
        logDatadogError(errors.first().message)
    }

    /**
     * The flag is reset before branching, so both outcomes allow a later ViewModel to start the
     * flow again.
     */
    fun handleLoggedInEssentialDataResult(
        response: Either<List<ErrorDetail>, EssentialDataInitializer.InitializationSuccessStatus>,
        sessionType: AuthenticationType?
    ) {
        isAuthorizationInitialized = false
        when (response) {
            is Either.Left -> onLoggedInEssentialDataError(response.value)
            is Either.Right -> handleLoggedInSuccess(sessionType)
        }
    }

    /**
     * Only SIGNUP takes the longer path: Datadog tracking, then the Firebase token fetch, with
     * success arriving through onFirebaseIdResult and the attributions call. LOGIN and null
     * complete at once.
     */
    fun handleLoggedInSuccess(sessionType: AuthenticationType?) {
        logLoginSuccess()
        userManager.notifyUserUpdated()

        when (sessionType) {
            AuthenticationType.SIGNUP -> {
                trackAccountCreated()
                requestFirebaseId()
            }

            else -> completeWithSuccess()
        }.exhaustive
    }

    /**
     * The sign-up result event is logged in every case. A null result ends with Failure; otherwise
     * Right carries the token with its session type, and Left carries the OAuth error.
     */
    fun handleOauthResult(oauthResult: OauthActivityResult?) {
        logSignUpResult()
        if (oauthResult == null) {
            completeWithFailure()
        } else {
            when (val response = oauthResult.response) {
                is Either.Right -> handleOauthToken(
                    response.value,
                    oauthResult.type
                )

                is Either.Left -> handleOauthError(response.value)
            }
        }
    }

    /**
     * If createNudataSessionSuspend throws, finally still clears the spinner, but the exception
     * propagates and handleNudataSessionResult is not reached.
     */
    fun getNudata() {
        nudataJob?.cancel()
        nudataJob = viewModelScope.launch {
            progressState.value =
                ProgressViewModel(parentViewGroupId = ImageResIds.secondResId)

            val result = try {
                nudataSessionService.createNudataSessionSuspend()
            } finally {
                progressState.value = null
            }
            handleNudataSessionResult(result)
        }
    }

    /**
     * The callback hands the fetched token to onFirebaseIdResult, which decides whether an
     * attributions call is made.
     */
    fun requestFirebaseId() {
        firebaseFactory.fetchToken { firebaseId ->
            onFirebaseIdResult(firebaseId)
        }
    }

    /**
     * An empty id skips the attributions call and completes with success directly. Otherwise the
     * id is sent through setAttributions, whose Rx result is awaited inside the job.
     */
    internal fun onFirebaseIdResult(firebaseId: String) {
        if (firebaseId.isEmpty()) {
            completeWithSuccess()
        } else {
            firebaseIdJob?.cancel()
            firebaseIdJob = viewModelScope.launch {
                progressState.value =
                    ProgressViewModel(parentViewGroupId = ImageResIds.secondResId)
                val result = try {
                    oauthService.setAttributions(firebaseId).await()
                } finally {
                    progressState.value = null
                }
                handleAttributionsResult(result)
            }
        }
    }

    /**
     * The stored promotion code is read and then overwritten, so the code read here is delivered
     * only with this success and is not read again by a later one.
     */
    fun completeWithSuccess() {
        val promoCode = promoPreferences.getPromotionCode()
        promoPreferences.savePromotionCode(PromotionCode(""))
        oauthCompleteEvent.emitValueEvent(OauthSuccess(promoCode))
    }

    internal fun completeWithFailure() {
        oauthCompleteEvent.emitValueEvent(OauthUiState.Outcome.Failure)
    }

    /**
     * The positive button emits the Play Store address string through searchGooglePlayStoreEvent,
     * and the negative button ends the flow with Failure.
     */
    fun showBrowserMissingDialog() {
        val cancelFunc: () -> Unit = {
            searchGooglePlayStoreEvent.emitValueEvent(
                resources.getString(R.string.google_play_stash_address)
            )
        }
        val retryFunc = { completeWithFailure() }
        val errorDetail = alertModelFactory.confirmAlert(
            positive = R.string.oauth_error_title,
            message = R.string.oauth_error_message,
            negative = R.string.oauth_error_action,
            positiveListener = cancelFunc,
            negativeListener = retryFunc
        )
        alertEvent.emitValueEvent(errorDetail)
    }

    /**
     * The OK button restarts the flow only when retry is true and retryAfter is 0. For example,
     * retry=true with retryAfter=0 shows the first-retry message with the description and calls
     * startOauth. retry=true with retryAfter=30 shows the plural message with the description and
     * 30, and ends with Failure.
     */
    fun showHodorErrorDialog(oauthError: OauthError) {
        val retryFunc =
            if (oauthError.retry && oauthError.retryAfter == 0) {
                this::startOauth
            } else {
                this::completeWithFailure
            }

        // The null check comes first, so a missing description always shows the default message,
        // even though retryFunc above was still chosen from the retry fields.
        val message = when {
            oauthError.errorDescription == null ->
                resources.getString(BaseR.string.oauth_server_error_default_message)

            oauthError.retry && oauthError.retryAfter == 0 ->
                resources.getString(
                    R.string.oauth_server_error_first_retry_message,
                    oauthError.errorDescription
                )

            else -> resources.getQuantityString(
                R.plurals.oauth_server_error_subsequent_retry_message,
                oauthError.retryAfter,
                oauthError.errorDescription,
                oauthError.retryAfter
            )
        }

        val errorDetail = alertModelFactory.textOkAlert(message) {
            retryFunc()
        }
        alertEvent.emitValueEvent(errorDetail)
    }

    /**
     * The same pattern as getNudata: cancel any previous load, show the spinner, await the Rx
     * single, clear the spinner in finally, then pass the result along with the session type.
     */
    fun loggedInEssentialData(sessionType: AuthenticationType?) {
        loggedInJob?.cancel()
        loggedInJob = viewModelScope.launch {
            progressState.value =
                ProgressViewModel(parentViewGroupId = ImageResIds.secondResId)

            val result = try {
                essentialDataInitializer.makeLoggedInEssentialDataSingle().await()
            } finally {
                progressState.value = null
            }
            handleLoggedInEssentialDataResult(result, sessionType)
        }
    }

    /**
     * Also reached from the Hodor retry button, which restarts the flow without touching
     * isAuthorizationInitialized.
     */
    internal fun startOauth() {
        logSignUpStart()
        checkNudataSession()
    }

    /**
     * Requires onboardingLocation to be set before a signup reaches this point, because the !!
     * throws when it is null.
     */
    fun trackAccountCreated() {
        datadogEventFactory.addRumAttribute(
            key = "onboarding_location",
            value = onboardingLocationManager.onboardingLocation!!
        )
        datadogEventFactory.logAction("account_created", emptyMap())
    }

    fun logDatadogError(error: String) {
        datadogEventFactory.logAction(error, emptyMap())
    }

    /**
     * Sends the factory's account-create event to Firebase and a Mixpanel "CreateAccount" event
     * with FunnelType set to Invest.
     */
    fun logAccountCreateEvent() {
        val createEvent = signupLoginEventFactory.accountCreateEvent()
        val properties = mapOf("FunnelType" to "Invest")

        firebaseLogger.logEvent(createEvent)
        mixpanelLogger.trackWithProperties("CreateAccount", properties)
    }

    fun logLoginFailure() {
        mixpanelLogger.trackAnalyticsEvent(landingSignupEventFactory.createLoginFailureEvent())
    }

    fun logLoginSuccess() {
        mixpanelLogger.trackAnalyticsEvent(landingSignupEventFactory.createLoginSuccessEvent())
    }

    fun logAuthorizationError(errorDescription: String) {
        mixpanelLogger.trackAnalyticsEvent(landingSignupEventFactory.createAuthorizationErrorEvent(errorDescription))
    }

    /**
     * The when covers both authentication types, mapping each to its Segment origin, and every
     * call also records the Mixpanel authorization-success event.
     */
    fun logVerificationSucceeded(sessionType: AuthenticationType) {
        val origin = when (sessionType) {
            AuthenticationType.SIGNUP -> HodorVerificationSucceededProperties.Origin.SIGNUP
            AuthenticationType.LOGIN -> HodorVerificationSucceededProperties.Origin.LOGIN
        }
        segmentLogger.trackEvent(
            Events.hodorVerificationSucceeded(origin = origin)
        )

        mixpanelLogger.trackAnalyticsEvent(landingSignupEventFactory.createAuthorizationSuccessEvent())
    }

    /**
     * Sends the user agent, app version code, display name and auth token from AppSettings, and
     * runs at the start of every checkNudataSession.
     */
    fun logSignUpEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            landingSignupEventFactory.createSignUpEvent(
                userAgentUtil.userAgent(),
                deviceInfo.appVersionCode,
                deviceInfo.displayName,
                deviceInfo.getAuthToken()
            )
        )
    }

    fun logSignUpResult() {
        mixpanelLogger.trackAnalyticsEvent(landingSignupEventFactory.createSignUpResultEvent())
    }

    fun logSignUpStart() {
        mixpanelLogger.trackAnalyticsEvent(landingSignupEventFactory.createSignUpStartEvent())
    }

    /**
     * For example, with a held session expiring at 10:00, a call at 09:59 reuses it. A call at
     * 10:01 goes to getNudata, which requests a new session before the OAuth screen opens.
     */
    fun checkNudataSession() {
        logSignUpEvent()
        sessionExpiresAt = nudataSessionManager.nudataSession?.expiresAt

        val session = nudataSessionManager.nudataSession
        // A held session is reused unless its expiry is already in the past, so an expiry equal to
        // now still counts. A reused session opens the OAuth screen with the requested type.
        if (session != null && !sessionExpiresAt!!.isBefore(ZonedDateTime.now())) {
            navigateToOauthEvent.emitValueEvent(
                OauthActivityInput(
                    type = authenticationType,
                    nudataSession = nudataSessionManager.nudataSession
                )
            )
        } else {
            getNudata()
        }
    }

    companion object
}
