/*
 * Runs the splash screen. At construction it resolves how the app was launched from the intent,
 * then shows a retry alert, loads essential data, forwards an OAuth intent, or clears user data
 * and reloads. Load results come back through onRequestResult, which leads to an error alert, a
 * version-disabled flag, or routeByUserState, which checks the user in a fixed order to pick a
 * destination. Outcomes are emitted into nine state flows, and uiState merges them into one
 * SplashActivityUiState for the activity. The deep link handlers need an activity set through
 * setActivityReference, or they skip their routing.
 */
package com.velvomex.features.splash.ui.mvvm.viewmodel

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.core.splashscreen.SplashScreen
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.common.RestrictionHandler
import com.velvomex.base.deeplink.DeepLinkRouter
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.util.OnboardingGate
import com.velvomex.datamanager.asset.AssetCallback
import com.velvomex.datamanager.global.EnabledFlagHolder
import com.velvomex.datamanager.global.EnabledFlagSetter
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.signup.main.factory.OnboardingFlowTypeFactory
import com.velvomex.features.splash.SplashStrings
import com.velvomex.features.splash.analytics.SplashAnalyticsLogger
import com.velvomex.features.splash.model.InitializationResultModel
import com.velvomex.features.splash.model.SplashEvent
import com.velvomex.features.splash.ui.mvvm.model.SplashActivityUiState
import com.velvomex.features.splash.util.SplashDestinationResolver
import com.velvomex.repo.main.aggregator.EssentialDataDeinitializer
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.repo.main.aggregator.EssentialDataInitializer
import com.velvomex.repo.main.aggregator.EssentialDataInitializer.InitializationSuccessStatus
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.deeplink.DeepLinkResolver
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.utils.AppSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

public class SplashActivityViewModel internal constructor(
    private val deepLinkUtils: DeepLinkResolver,
    private val dataLoader: EssentialDataInitializer,
    private val userManager: UserManager,
    private val restrictionHandler: RestrictionHandler,
    private val deepLinkController: DeepLinkRouter,
    private val deviceInfo: AppSettings,
    private val resources: Resources,
    private val poisonPill: EnabledFlagSetter,
    splashInitializationStateHandler: SplashDestinationResolver,
    private val onboardingFlowTypeFactory: OnboardingFlowTypeFactory,
    private val splashEventLogger: SplashAnalyticsLogger,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val rescuedUserManager: EnabledFlagHolder,
    private val stateZeroValidationUtil: OnboardingGate,
    private val inAppErrorFactory: InAppErrorFactory,
    private val alertModelFactory: AlertModelFactory,
    private val assetPrefetcher: AssetCallback,
    private val essentialDataDeInitializer: EssentialDataDeinitializer,
    private val intent: Intent,
) : ViewModel() {

    /**
     * Each flow feeds a differently named field of SplashActivityUiState: homeNavigation feeds
     * navigateToOnboardingFlow, onboardingNavigation feeds navigateToHomeActivity, onboardingEvent
     * feeds navigateToPinCreateConfirmActivity and maintenanceEvent feeds navigateToStateZeroHome.
     */
    public val splashVisible = createEmptyStateFlow<SplashScreen.KeepOnScreenCondition>()
    public val homeNavigation = createEmptyStateFlow<OnboardingFlowType>()
    public val versionDisabledEvent = createEmptyStateFlow<Unit>()
    public val onboardingEvent = createEmptyStateFlow<Unit>()
    public val onboardingNavigation = createEmptyStateFlow<Unit>()
    public val deepLinkIntentEvent = createEmptyStateFlow<Intent>()
    public val maintenanceEvent = createEmptyStateFlow<Unit>()
    public val finishEvent = createEmptyStateFlow<Unit>()
    public val alertEvent = createEmptyStateFlow<AlertModel>()

    /**
     * Held weakly and possibly null. When it is unset or the activity is gone,
     * handleExternalDeepLink returns without emitting, and handleDefaultRoute emits only finish.
     */
    private var activityReference: WeakReference<Activity>? = null

    /**
     * Resolved once from the launch intent. startInitialization branches on it, and
     * requestDeepLinkAndData takes a uri from it only when it is a Deeplink.
     */
    private var initializationState = splashInitializationStateHandler.resolve(intent)

    /**
     * Holds the running data load so that a retry cancels the previous load before starting
     * another.
     */
    private var deepLinkJob: Job? = null

    /**
     * A new value is produced whenever any of the nine flows changes. It is shared while
     * subscribed, starting from an empty SplashActivityUiState.
     */
    public val uiState: StateFlow<SplashActivityUiState> = run {
        val state = combine(
            splashVisible,
            homeNavigation,
            versionDisabledEvent,
            onboardingEvent,
            onboardingNavigation,
            deepLinkIntentEvent,
            maintenanceEvent,
            finishEvent,
            alertEvent,
        ) {
            // Reads each flow's current value instead of the lambda's arguments.
            SplashActivityUiState(
                alertModel = alertEvent.value,
                splashScreenCondition = splashVisible.value,
                navigateToOnboardingFlow = homeNavigation.value,
                navigateToPoisonPillActivity = versionDisabledEvent.value,
                navigateToPinCreateConfirmActivity = onboardingEvent.value,
                navigateToHomeActivity = onboardingNavigation.value,
                navigateToAuthorization = deepLinkIntentEvent.value,
                navigateToStateZeroHome = maintenanceEvent.value,
                finish = finishEvent.value,
            )
        }
        // Logs the splash screen view once per collection.
        val loggedScreenViewed = AtomicBoolean(false)
        // Combining state with an onEach copy of itself exists only to run the logging side
        // effect; the second value is discarded.
        combine(
            state,
            state.onEach {
                if (!loggedScreenViewed.get()) {
                    splashEventLogger.logSplashScreen()
                    loggedScreenViewed.set(true)
                }
            },
        ) { value, _ -> value }
            .onCompletion {
                // Clearing the flag when collection ends lets the next subscription log the screen
                // view again.
                loggedScreenViewed.set(false)
            }
            .onStart {
                // Logging here runs before the first emission, so the onEach check above finds the
                // flag set and skips a second log.
                if (!loggedScreenViewed.get()) {
                    splashEventLogger.logSplashScreen()
                    loggedScreenViewed.set(true)
                }
            }
            .stateInWhileSubscribed(
                scope = viewModelScope,
                initialValue = SplashActivityUiState(),
            )
    }

    /**
     * This block sits after every flow and state property, so startInitialization can emit into
     * them. Moved above them, it would run against uninitialized properties.
     */
    init {
        startInitialization()
    }

    /**
     * Set the WeakReference of the activity.
     */
    public fun setActivityReference(
        activityReference: WeakReference<Activity>?,
    ) {
        this.activityReference = activityReference
    }

    /**
     * Navigate to home screen.
     */
    public fun navigateHome() {
        emitValueEvent(
            stateFlow = homeNavigation,
            value = onboardingFlowTypeFactory.determineFlowType(),
        )
        splashEventLogger.logOnboarding()
    }

    /**
     * Show a retry alert when the essential data failed to load.
     */
    public fun onDataLoadedError(stashErrors: List<ErrorDetail>) {
        // Retry reruns the whole data load, and the other action finishes the activity.
        val alertModel = alertModelFactory.errorsRetryAlert(
            stashErrors,
            ::requestDeepLinkAndData,
        ) { finishEvent.emitEvent() }
        emitValueEvent(alertEvent, alertModel)
        // A false condition lets the system splash be dismissed so the alert can be seen.
        emitValueEvent(splashVisible, returnFalse)
        splashEventLogger.logDataLoadError()
    }

    /**
     * Show maintenance error.
     */
    public fun showMaintenance() {
        maintenanceEvent.emitEvent()
        splashEventLogger.logStateZero()
    }

    /**
     * Forward the intent to the deep link handler and finish.
     */
    public fun handleDeepLink(intent: Intent) {
        emitValueEvent(
            stateFlow = deepLinkIntentEvent,
            value = intent,
        )
        finishEvent.emitEvent()
        splashEventLogger.logAuthorizationRedirect()
    }

    /**
     * Handle a successful data initialization result.
     */
    public fun onInitializationResult(
        resultStatus: InitializationSuccessStatus,
        uri: Uri?,
    ) {
        if (resultStatus == InitializationSuccessStatus.SUCCESS_VERSION_DISABLED) {
            // The flag is set before the event is emitted, so it is already stored when the
            // activity reacts.
            poisonPill.setEnabled(true)
            versionDisabledEvent.emitEvent()
            splashEventLogger.logVersionDisabled()
        } else {
            routeByUserState(uri)
        }
    }

    /**
     * Get reply message to result of data initialization.
     */
    public fun onRequestResult(result: InitializationResultModel) {
        // Left is treated as a list of errors and Right as a success status. A value of another
        // type would throw ClassCastException at these casts.
        result.dataEither.fold(
            ifLeft = {
                @Suppress("UNCHECKED_CAST")
                onDataLoadedError(it as List<ErrorDetail>)
            },
            ifRight = {
                onInitializationResult(it as InitializationSuccessStatus, result.deepLink)
            },
        )
    }

    /**
     * Initialize the deep link flow.
     */
    internal fun requestDeepLinkAndData() {
        splashEventLogger.logLoadingData()
        // Idle, Oauth and Reset states give a null uri, so only a Deeplink launch carries a
        // destination into routing.
        val uri = (initializationState as? SplashEvent.Deeplink)?.uri
        // Cancelling first keeps a retry from the error alert from running two loads at once.
        deepLinkJob?.cancel()
        deepLinkJob = viewModelScope.launch {
            // Suspends until the load finishes. The result is then handled on viewModelScope,
            // which runs on the main thread.
            val dataResult = dataLoader.makeLoadAllSingleSuspend()
            onRequestResult(
                InitializationResultModel(
                    deepLink = uri,
                    dataEither = dataResult,
                ),
            )
        }
    }

    /**
     * Handle the rescue transfer link and do nothing if the coming intent is not rescue link.
     */
    public fun handleRescueTransfer(uri: Uri?) {
        // Exact string equality with one fixed link, so any query parameter or trailing slash
        // fails the match. A null uri becomes the text "null" and does not match.
        if ("https://app.fintech.example/rescue-transfer" == uri.toString()) {
            rescuedUserManager.setEnabled(true)
            splashEventLogger.logRescuedUser()
        }
    }

    /**
     * Handle routing to the appropriate route.
     *
     * No authenticated is sent to external for sign up.
     * No PIN is sent to PIN creation.
     * If no issues, direct to homepage and use the deep link as destination.
     */
    public fun routeByUserState(deepLink: Uri?) {
        // Runs before the branch is chosen, so a rescue link sets the flag whatever route follows.
        handleRescueTransfer(deepLink)

        // The first true branch wins. For example, an authenticated user without a PIN goes to PIN
        // creation even if restricted. requireUser is only reached once the user is authenticated
        // and has a PIN.
        when {
            !userManager.isAuthenticated -> handleExternalDeepLink(deepLink)

            !userManager.hasAppPin() -> handleOnboardingRedirect()

            userManager.requireUser().hasRestrictedReason -> handleRestricted()

            onboardingLocationManager.isInitialRegistration() -> navigateHome()

            else -> handleDefaultRoute(deepLink)
        }
        // Emitted after every branch, including handleRestricted, which emits nothing else.
        finishEvent.emitEvent()
    }

    /**
     * Unauthenticated users: hand reset password links to the deep link controller,
     * otherwise start the onboarding flow.
     */
    public fun handleExternalDeepLink(uri: Uri?) {
        // With no activity available, no onboarding flow is emitted.
        val activity = activityReference?.get() ?: return
        // Only reset password links are offered to the controller; any other link falls through to
        // onboarding.
        val mustBeExternal = uri != null && deepLinkUtils.isResetPasswordLink(uri)
        // When the controller accepts the link, the method returns before emitting the onboarding
        // flow.
        if (mustBeExternal &&
            deepLinkController.canHandle(
                context = activity,
                link = uri.toString(),
                origin = "External",
            )
        ) {
            return
        }

        emitValueEvent(
            stateFlow = homeNavigation,
            value = onboardingFlowTypeFactory.determineFlowType(),
        )
        splashEventLogger.logWelcome()
    }

    /**
     * Send users without an app PIN to PIN creation.
     */
    public fun handleOnboardingRedirect() {
        onboardingEvent.emitEvent()
        splashEventLogger.logPinCreate()
    }

    /**
     * Handle restricted users.
     */
    public fun handleRestricted() {
        // Listening is turned on before the reason is cleared and the data refreshed.
        restrictionHandler.toggleUserChangeListening(true)
        restrictionHandler.clearRestrictedReason()
        restrictionHandler.refresh()
        splashEventLogger.logUserRestricted()
    }

    /**
     * Open the deep link if it can be handled, otherwise route to onboarding or maintenance.
     */
    public fun handleDefaultRoute(uri: Uri?) {
        // Emits finish here, and routeByUserState emits finish again after this returns.
        val activity = activityReference?.get() ?: run {
            finishEvent.emitEvent()
            return
        }
        restrictionHandler.toggleUserChangeListening(true)

        val deepLinkUri = uri?.toString()
        // A handled deep link takes priority, then the state-zero checks, and the home screen is
        // the fallback.
        if (deepLinkUri != null &&
            deepLinkController.canHandle(
                context = activity,
                link = deepLinkUri,
                origin = "External",
            )
        ) {
            // Only logging happens on this branch; no navigation flow is emitted.
            splashEventLogger.logDeeplink(deepLinkUri)
        } else if (onboardingLocationManager.isRegContentHome() ||
            stateZeroValidationUtil.isEligible()
        ) {
            splashEventLogger.logStateZero()
            maintenanceEvent.emitEvent()
        } else {
            onboardingNavigation.emitEvent()
            splashEventLogger.logHome()
        }
    }

    /**
     * The reload starts only after resetUserData returns. Because the state is Reset,
     * requestDeepLinkAndData passes a null uri, and this branch never sets the splash condition to
     * true.
     */
    private fun resetUserData() {
        viewModelScope.launch {
            essentialDataDeInitializer.resetUserData()
            // Refetch now that user data has been cleared
            requestDeepLinkAndData()
        }
    }

    internal fun startInitialization() {
        // When isLoggedIn returns true, a retry alert is shown and logged as device offline. Retry
        // reruns this whole method, which repeats the check.
        if (deviceInfo.isLoggedIn()) {
            val alertModel = alertModelFactory.retryAlert(
                message = resources.getString(SplashStrings.splashTitle),
                retryListener = ::startInitialization,
            ) {
                finishEvent.emitEvent()
            }

            emitValueEvent(alertEvent, alertModel)
            emitValueEvent(splashVisible, returnFalse)
            splashEventLogger.logDeviceOffline()
            return
        }
        // Assets are reloaded on every path that gets past the alert check, before routing starts.
        assetPrefetcher.reload()
        when (val state = initializationState) {
            is SplashEvent.Deeplink,
            SplashEvent.Idle,
            -> {
                // A true condition keeps the system splash on screen while data loads.
                emitValueEvent(splashVisible, returnTrue)
                requestDeepLinkAndData()
            }

            is SplashEvent.Oauth -> {
                emitValueEvent(splashVisible, returnTrue)
                // An OAuth launch forwards its own intent and finishes without loading essential
                // data.
                handleDeepLink(state.intent)
            }

            SplashEvent.Reset -> resetUserData()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the reference so no load handle stays after the model is cleared.
        deepLinkJob?.cancel()
        deepLinkJob = null
    }

    public interface Factory {
        /**
         * The given intent is both stored and resolved into the initial splash state.
         */
        public fun create(intent: Intent): SplashActivityViewModel
    }

    public companion object {
        /**
         * Two shared constant conditions, so the same instance is emitted each time the splash
         * should stay or be released.
         */
        private val returnTrue = SplashScreen.KeepOnScreenCondition { true }
        private val returnFalse = SplashScreen.KeepOnScreenCondition { false }
    }
}
