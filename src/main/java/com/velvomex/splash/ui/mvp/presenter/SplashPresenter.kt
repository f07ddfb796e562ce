/*
 * Decides where the app goes at launch. handleIntent classifies the launch intent. onAttach holds
 * the splash on screen and starts initialization, which either hands off an OAuth redirect or zips
 * the deep link with the essential-data load. The result is routed on the main thread: load errors
 * go to session handling or a retry alert, a disabled version goes to the upgrade screen, and
 * everything else goes through a chain of user-state checks in routeDeepLink. The pending request
 * is kept in disposable so that release can cancel it, and the view is held through a ViewDelegate
 * bound to lifecycleHelper, which dispose clears.
 */
package com.velvomex.splash.ui.mvp.presenter

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
import androidx.fragment.app.FragmentActivity
import arrow.core.Either
import arrow.core.Option
import com.velvomex.api.common.model.StashErrors
import com.velvomex.appsflyer.AppsFlyerInitializer
import com.velvomex.base.common.RestrictionHandler
import com.velvomex.base.common.SessionMonitor
import com.velvomex.base.deeplink.DeepLinkController
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.util.StateZeroValidationUtil
import com.velvomex.datamanager.global.LocationManager2
import com.velvomex.datamanager.global.PoisonPill
import com.velvomex.datamanager.global.RescuedUserManager
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.signup.main.factory.OnboardingFlowTypeFactory
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.repo.main.aggregator.EssentialDataInitializer
import com.velvomex.repo.main.aggregator.EssentialDataInitializer.InitializationSuccessStatus
import com.velvomex.router.deeplink.DeepLinkUtils
import com.velvomex.splash.analytics.SplashEventLogger
import com.velvomex.splash.model.InitializationResultModel
import com.velvomex.splash.model.InitializationState
import com.velvomex.splash.ui.mvp.contract.SplashContract
import com.velvomex.splash.util.SplashInitializationStateHandler
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.utils.DeviceInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SplashPresenter(
    private val deepLinkUtils: DeepLinkUtils,
    private val dataLoader: EssentialDataInitializer,
    private val userManager: UserManager,
    private val restrictionHandler: RestrictionHandler,
    private val deepLinkController: DeepLinkController,
    private val deviceInfo: DeviceInfo,
    private val resources: Resources,
    private val appsFlyerInitializer: AppsFlyerInitializer,
    private val sessionMonitor: SessionMonitor,
    private val poisonPill: PoisonPill,
    private val splashInitializationStateHandler: SplashInitializationStateHandler,
    private val onboardingFlowTypeFactory: OnboardingFlowTypeFactory,
    private val splashEventLogger: SplashEventLogger,
    private val onboardingLocationManager: LocationManager2,
    private val rescuedUserManager: RescuedUserManager,
    private val stateZeroValidationUtil: StateZeroValidationUtil,
    private val inAppErrorFactory: InAppErrorFactory,
    private val alertModelFactory: AlertModelFactory,
    private val activity: FragmentActivity,
) : MvpPresenter {

    private var disposable: Disposable? = null

    /**
     * Returning true keeps the splash drawn; it is swapped for dismissCondition whenever an alert
     * must be visible or the activity stops.
     */
    private val keepOnScreenCondition =
        KeepOnScreenCondition { true }

    private val dismissCondition =
        KeepOnScreenCondition { false }

    /**
     * Stays Initial until handleIntent runs, so startInitialization loads data with no deep link
     * if the intent was never handled.
     */
    private var initializationState: InitializationState = InitializationState.Initial

    private val lifecycleHelper: DisposableManager = DisposableManager()
    var view: SplashContract.View by ViewDelegate(lifecycleHelper)

    /**
     * Right carries the data-load status together with the deep link; Left carries the load
     * errors.
     */
    internal fun onDeepLinkAndDataComplete(result: InitializationResultModel) =
        when (val initialization = result.initialization) {
            is Either.Right -> onInitializationSuccess(initialization.value, result.deepLink)
            is Either.Left -> onDataLoadedError(initialization.value)
        }

    fun handleIntent(intent: Intent) {
        initializationState = splashInitializationStateHandler.fromIntent(intent)
    }

    /**
     * The deep link side emits exactly one item and then completes, so zip emits at most one
     * InitializationResultModel: for example, if initialize emits one status, one result is
     * routed.
     */
    internal fun requestDeepLinkAndData() {
        splashEventLogger.logDataRequested()
        val request = Observable.zip(
            createDeepLinkObservable(),
            dataLoader.initialize(),
            ::InitializationResultModel,
        )
        // Results are observed on the main thread because routing touches the view and starts
        // activities.
        disposable =
            request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onDeepLinkAndDataComplete)
    }

    fun attachView(view: SplashContract.View) {
        this.view = view
    }

    fun handleRescueDeepLink(deepLink: Option<Uri>) {
        // Some(parsed constant) is compared with the incoming option, so None never matches; this
        // only ever sets the flag to true and never clears it.
        if (Option(Uri.parse(RESCUE_DEEPLINK)) == deepLink) {
            rescuedUserManager.setRescuedUser(true)
        }
    }

    /**
     * Only the WithDeepLink state yields Some; Initial, OAuthRedirect, or a null link all yield
     * None.
     */
    fun createDeepLinkObservable(): Observable<Option<Uri>> =
        Observable.just(
            Option.fromNullable((initializationState as? InitializationState.WithDeepLink)?.deepLink),
        )

    /**
     * Signed-out path: onboarding opens when there is no link, when the link is unsupported, or
     * when the controller returns false; only a link the controller accepts skips onboarding.
     */
    fun handleExternalDeepLink(deepLink: Option<Uri>) {
        fun navigate() {
            view.openOnboardingFlow(onboardingFlowTypeFactory.create())
            splashEventLogger.logSignedOutOnboarding()
        }
        deepLink.fold({ navigate() }) {
            if (deepLinkUtils.isSupportedDeepLink(it)) {
                if (!deepLinkController.handleDeepLink(activity, it.toString(), EXTERNAL_SOURCE)) {
                    navigate()
                }
            } else {
                navigate()
            }
        }
    }

    fun navigateToPinCreate() {
        view.navigateToPinCreate()
        splashEventLogger.logPinCreate()
    }

    /**
     * Marks the session initialized before restrictions are checked and handled.
     */
    fun finishSessionSetup() {
        restrictionHandler.setInitialized(true)
        restrictionHandler.checkRestrictions()
        restrictionHandler.handleRestriction()
        splashEventLogger.logRestricted()
    }

    /**
     * Example: with deepLink None, deepLinkString is null, so the user goes home when there is no
     * saved onboarding location and not state zero; otherwise the user goes to the start screen. A
     * link the controller rejects takes the same path.
     */
    fun routeDeepLinkFallback(deepLink: Option<Uri>) {
        restrictionHandler.setInitialized(true)
        val deepLinkString = deepLink.orNull()?.toString()
        if (deepLinkString != null &&
            deepLinkController.handleDeepLink(activity, deepLinkString, EXTERNAL_SOURCE)
        ) {
            splashEventLogger.logDeepLinkHandled(deepLinkString)
        } else if (!onboardingLocationManager.hasOnboardingLocation() && !stateZeroValidationUtil.isStateZero()) {
            view.navigateToHome()
            splashEventLogger.logHomeNavigation()
        } else {
            navigateToStartScreen()
        }
    }

    /**
     * When offline, an alert offers retry, which re-enters this method and checks connectivity
     * again, or cancel, which finishes the view; the splash is dismissed so the alert can be seen.
     * When online, an OAuth redirect skips the data load entirely.
     */
    internal fun startInitialization() {
        if (deviceInfo.isOffline()) {
            val alertText = resources.getString(com.velvomex.features.noconnection.R.string.splash_no_connection)
            view.showAlert(
                alertModelFactory.makeErrorWithRetryAlert(
                    alertText,
                    ::startInitialization,
                    view::finish,
                ),
            )
            view.setKeepOnScreenCondition(dismissCondition)
            splashEventLogger.logNoConnection()
        } else {
            appsFlyerInitializer.initialize()
            when (initializationState) {
                is InitializationState.WithDeepLink, InitializationState.Initial -> requestDeepLinkAndData()
                is InitializationState.OAuthRedirect -> handleOAuthRoute()
            }
        }
    }

    /**
     * Cancels an in-flight request so that a result arriving after onStop is never routed; the
     * next onStart starts the whole sequence again.
     */
    override fun release() {
        disposable?.dispose()
        disposable = null
        view.setKeepOnScreenCondition(dismissCondition)
    }

    override fun onAttach() {
        view.setKeepOnScreenCondition(keepOnScreenCondition)
        splashEventLogger.logSplashStarted()
        startInitialization()
    }

    /**
     * The OAuth manager receives the splash's intent before the activity finishes.
     */
    fun handleOAuthRoute() {
        view.handleOAuthIntent()
        view.finish()
        splashEventLogger.logOAuthRoute()
    }

    fun navigateToOnboarding() {
        view.openOnboardingFlow(onboardingFlowTypeFactory.create())
        splashEventLogger.logOnboardingResumed()
    }

    fun navigateToStartScreen() {
        view.navigateToStart()
        splashEventLogger.logStartNavigation()
    }

    /**
     * If the session monitor consumes the error, the splash just finishes. Otherwise retry calls
     * requestDeepLinkAndData directly, which skips the offline check and AppsFlyer initialization
     * done in startInitialization.
     */
    fun onDataLoadedError(stashErrors: StashErrors) {
        if (sessionMonitor.handleSessionError(stashErrors)) {
            view.finish()
            splashEventLogger.logSessionEnded()
        } else {
            view.showAlert(
                alertModelFactory.makeInAppErrorAlert(
                    inAppErrorFactory.mapErrors(stashErrors),
                    ::requestDeepLinkAndData,
                    view::finish,
                ),
            )
            view.setKeepOnScreenCondition(dismissCondition)
            splashEventLogger.logDataLoadError()
        }
    }

    override fun dispose() {
        lifecycleHelper.clear()
    }

    fun onInitializationSuccess(
        status: InitializationSuccessStatus,
        deepLink: Option<Uri>,
    ) {
        // This branch does not call view.finish, so the splash activity stays open beneath the
        // upgrade screen.
        if (status == InitializationSuccessStatus.SUCCESS_VERSION_DISABLED) {
            poisonPill.setVersionDisabled(true)
            view.navigateToUpgrade()
            splashEventLogger.logVersionDisabled()
        } else {
            routeDeepLink(deepLink)
        }
    }

    /**
     * The first matching check wins: for example, a logged-in user who has a PIN, is not
     * restricted and has no onboarding to resume reaches routeDeepLinkFallback. The rescue check
     * runs first regardless of login, and the view finishes after every branch, once the branch
     * has started its navigation.
     */
    fun routeDeepLink(deepLink: Option<Uri>) {
        handleRescueDeepLink(deepLink)
        when {
            !userManager.isLoggedIn() -> handleExternalDeepLink(deepLink)
            !userManager.hasPin() -> navigateToPinCreate()
            userManager.currentUser().isRestricted() -> finishSessionSetup()
            onboardingLocationManager.shouldResumeOnboarding() -> navigateToOnboarding()
            else -> routeDeepLinkFallback(deepLink)
        }
        view.finish()
    }

    companion object {
        private const val RESCUE_DEEPLINK = "https://app.company.example/rescue-transfer"
        /**
         * Passed to DeepLinkController as the source for every link handled here.
         */
        private const val EXTERNAL_SOURCE = "External"
    }
}
