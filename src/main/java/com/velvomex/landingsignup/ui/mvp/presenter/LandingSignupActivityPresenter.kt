/*
 * Runs the landing and signup screen: it starts an OAuth login, loads the logged-in essential
 * data, and then sends the user to the right screen. onStart hides the toolbar and starts login
 * once per saved state. Login logs device info, then either reuses an unexpired Nudata session or
 * fetches a new one before asking the view to open authentication. onOauthResult either stores the
 * user id and loads essential data, which ends in routeAfterLogin, or shows an error dialog or
 * revokes the token and exits. The saved-state flag, sessionExpiry and three disposables are
 * shared across these steps, and the view must be set through setViewState before any of them
 * runs.
 */
package com.velvomex.landingsignup.ui.mvp.presenter

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.api.alnozo.model.nudata.NudataSessionResponse
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.applegacy.LegacyStringIds
import com.velvomex.base.common.RestrictionHandler
import com.velvomex.base.integration.service.AuthService
import com.velvomex.base.integration.service.NudataSessionService
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.oauth.OAuthClient
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.global.NudataSessionHolder
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.global.StateZeroInvestHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.auth.AuthPluralIds
import com.velvomex.features.auth.StringIds
import com.velvomex.flows.oauth.ui.OauthActivityContract
import com.velvomex.landingsignup.ui.mvp.contract.LandingSignupContract
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.landingsignup.LandingSignupEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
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
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.savedstate.booleanFromLazy
import com.velvomex.ui.core.savedstate.createSavedStateHandle
import com.velvomex.utils.AppSettings
import com.velvomex.utils.http.UserAgentProvider
import arrow.core.Either
import io.reactivex.disposables.Disposable
import java.time.ZonedDateTime

/**
 * The activity is used only to create the saved state handle that backs
 * isAuthorizationInitialized; every other collaborator is injected and kept as a private field.
 */
internal class LandingSignupActivityPresenter(
    private val accountsManager: InvestAccountsStore,
    private val alertModelFactory: AlertModelFactory,
    private val authService: AuthService,
    private val deviceInfo: AppSettings,
    private val environmentConfiguration: AppConfig,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val datadogEventLogger: DatadogLogger,
    private val landingSignupEventFactory: LandingSignupEventFactory,
    private val oauthClient: OAuthClient,
    private val essentialDataInitializer: EssentialDataInitializer,
    private val resources: Resources,
    private val restrictionHandler: RestrictionHandler,
    private val userAgentUtil: UserAgentProvider,
    private val userManager: UserManager,
    private val viewUtils: ViewUtils,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val datadogEventFactory: DatadogLogger,
    private val nudataSessionService: NudataSessionService,
    private val nudataSessionManager: NudataSessionHolder,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val bankInfo: ExternalBankAccountStore,
    private val stateZeroSelectionManager: StateZeroInvestHolder,
    activity: FragmentActivity,
) : BasePresenter {
    /**
     * Each disposable is passed back into its viewUtils subscribe call together with the new
     * source, and all three are disposed and nulled in onDestroy.
     */
    private var essentialDataDisposable: Disposable? = null
    private var revokeDisposable: Disposable? = null
    private var nudataDisposable: Disposable? = null
    /**
     * Written by navigateToOauthLogin and storeNudataSession, but read only in
     * navigateToOauthLogin's expiry check.
     */
    private var sessionExpiry: ZonedDateTime? = null
    private val savedStateHandle = activity.createSavedStateHandle()
    private val delegateHolder = DelegateHolder()
    var view: LandingSignupContract by LateInitProperty(delegateHolder)
    /**
     * Stored in the saved state under STATE_IS_AUTHORIZATION_INITIALIZED with a default of false,
     * so the value survives activity recreation.
     */
    internal var isAuthorizationInitialized: Boolean by savedStateHandle.booleanFromLazy(
        key = STATE_IS_AUTHORIZATION_INITIALIZED,
        defaultValue = false,
    )

    fun setViewState(view: LandingSignupContract) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeHidden())
        // The flag is set before login starts, so a recreated activity whose saved state holds
        // true does not launch a second login. onLoggedInEssentialDataResponse clears it again, so
        // a later onStart starts a fresh login.
        if (!isAuthorizationInitialized) {
            isAuthorizationInitialized = true
            navigateToOauthLogin()
        }
    }

    fun routeOnboarding() {
        // A connected bank account, or no brokerage account, leads to the loading flow. For
        // example, no connected bank plus an existing brokerage account makes the condition false
        // and shows the signup form.
        if (bankInfo.isConnected() || !stateZeroSelectionManager.hasBrokerageAccount()) {
            navigateToRegistrationFlow()
        } else {
            navigateToRegistration()
        }
    }

    internal fun getLoggedInEssentialData() {
        // The dialog is hidden first because the errors-retry alert calls this method again as its
        // retry action.
        view.hideDialog()
        essentialDataDisposable = viewUtils.subscribeOnce(
            essentialDataDisposable,
            essentialDataInitializer.makeLoggedInEssentialDataSingle(),
            ::onLoggedInEssentialDataResponse,
        )
    }

    /**
     * Called to un-authorize the Stash api
     */
    private fun logOutAuthService() {
        // The result of the forced logout is not observed; it is subscribed to with no handlers.
        authService.forceLogout().subscribe()
    }

    /**
     * Shows an alert whose action logs the user out of the auth service.
     */
    fun showPendingDialog() {
        view.showAlert(
            alertModelFactory.okAlert(
                message = LegacyStringIds.pendingDialogText,
                okListener = ::logOutAuthService,
            ),
        )
    }

    fun getNudata() {
        // The view is passed in so that progress shows while the session request runs;
        // onGetNudataResponse handles both outcomes.
        nudataDisposable = viewUtils.subscribeWithProgress(
            nudataDisposable,
            nudataSessionService.createNudataSession(),
            ::onGetNudataResponse,
            view,
        )
    }

    /**
     * Shows the authorization error dialog.
     */
    fun showAuthErrorDialog() {
        // The positive button only shows the retry message through showRetryMessage, while the
        // negative button returns to the landing screen.
        view.showAlert(
            alertModelFactory.confirmAlert(
                title = StringIds.authErrorTitle,
                message = StringIds.authErrorMessage,
                positive = StringIds.authErrorRetry,
                positiveListener = ::showRetryMessage,
                negativeListener = ::dismissProgress,
            ),
        )
    }

    companion object {
        private const val STATE_IS_AUTHORIZATION_INITIALIZED = "state_is_authorization_initialized"
    }

    /**
     * Routes the user once the logged-in essential data has loaded.
     */
    fun routeAfterLogin() {
        // Branches are tested in order and the first match wins. A restricted user without an app
        // PIN goes to the registration flow, while a restricted user with a PIN enters restricted
        // mode. The onboarding location is checked before any account state.
        when {
            userManager.requireUser().isRestricted() && !userManager.hasAppPin() -> navigateToRegistrationFlow()

            userManager.requireUser().isRestricted() -> applyRestrictedMode()

            onboardingLocationManager.onboardingLocation == OnboardingLocation.REG_CONTENT_HOME -> navigateToRegistration()

            onboardingLocationManager.onboardingLocation == OnboardingLocation.HOME -> routeOnboarding()

            accountsManager.hasUnlinkedAccount() -> navigateToRegistrationFlow()
            // This branch needs at least one account and either no brokerage account or one that
            // is not pending. With a brokerage account that is pending, it falls to the else
            // branch and still reaches the dashboard.
            accountsManager.accounts.isNotEmpty() &&
                (!accountsManager.hasBrokerageAccount() || !accountsManager.requireBrokerageAccount().isPending()) -> {
                // Inside the branch, a pending IRA account shows the pending dialog instead of the
                // dashboard.
                if (accountsManager.hasIraAccount() && accountsManager.requireIraAccount().isPending()) {
                    showPendingDialog()
                } else {
                    navigateToDashboard()
                }
            }
            else -> navigateToDashboard()
        }
    }

    private fun showRetryMessage() {
        val retryMessage = resources.getString(StringIds.authErrorRetryMessage)
        view.showError(retryMessage)
    }

    private fun dismissProgress() {
        view.showLandingScreen()
    }

    internal fun navigateToOauthLogin() {
        logDeviceInfo()
        // The expiry is captured from the held session, and the null check on the session comes
        // first in the condition so the expiry is compared only when a session exists.
        sessionExpiry = nudataSessionManager.nudataSession?.expiresAt
        // For example, a session whose expiry is earlier than now is treated like a missing one,
        // and a new session is fetched before authentication opens.
        if (nudataSessionManager.nudataSession == null || sessionExpiry!!.isBefore(
                ZonedDateTime.now(),
            )
        ) {
            getNudata()
        } else {
            // An unexpired held session is reused and passed straight to authentication.
            view.navigateToAuthentication(
                AuthenticationType.LOGIN,
                nudataSessionManager.nudataSession,
            )
        }
    }

    /**
     * The dashboard, registration and registration-flow routes all show the landing screen first,
     * then each changes a different part of the view.
     */
    fun navigateToDashboard() {
        view.showLandingScreen()
        view.hideLoading()
    }

    fun navigateToRegistration() {
        view.showLandingScreen()
        view.showSignupForm()
    }

    fun navigateToRegistrationFlow() {
        view.showLandingScreen()
        view.showLoading()
    }

    fun onOauthResult(oauthResult: OauthActivityContract.OauthActivityResult?) {
        // A null result revokes the current token, if there is one, and leaves the landing screen.
        if (oauthResult == null) {
            revokeAccessToken()
            return
        }

        // The left side carries an OauthError and the right side an OauthToken; the token path
        // also receives the authentication type from the result.
        oauthResult.response.fold(
            ifLeft = {
                handleOauthError(oauthError = it)
            },
            ifRight = {
                onOauthTokenReceived(
                    oauthToken = it,
                    authenticationType = oauthResult.type,
                )
            },
        )
    }

    fun onOauthTokenReceived(oauthToken: OauthToken, authenticationType: AuthenticationType) {
        logVerificationSucceeded(authenticationType)
        // The user id is taken from the access token before essential data loads, so the load runs
        // for the identified user.
        userManager.storeUserIdFromToken(oauthToken.accessToken)
        getLoggedInEssentialData()
    }

    fun logVerificationSucceeded(authenticationType: AuthenticationType) {
        // The when covers both AuthenticationType values, so each login or signup maps to a
        // matching Segment origin.
        segmentLogger.trackEvent(
            Events.hodorVerificationSucceeded(
                when (authenticationType) {
                    AuthenticationType.LOGIN -> HodorVerificationSucceededProperties.Origin.LOGIN
                    AuthenticationType.SIGNUP -> HodorVerificationSucceededProperties.Origin.SIGNUP
                },
            ),
        )
        mixpanelLogger.trackAnalyticsEvent(
            landingSignupEventFactory.createAuthorizationSuccessEvent(),
        )
    }

    internal fun onLoggedInEssentialDataResponse(
        response: Either<List<ErrorDetail>, EssentialDataInitializer.InitializationSuccessStatus>,
    ) {
        // The flag is cleared before looking at success or failure, so either outcome allows the
        // next onStart to start login again.
        isAuthorizationInitialized = false
        response.fold(
            ifLeft = {
                onLoggedInEssentialDataError(errors = it)
            },
            ifRight = {
                onEssentialDataInitialized(
                    successStatus = it,
                )
            },
        )
    }

    fun onLoggedInEssentialDataError(errors: List<ErrorDetail>) {
        // Only the first error's message goes into the Datadog message, but the retry alert
        // receives the whole list.
        datadogEventFactory.buildErrorMessage("launch info failed- ", errors.first().message)
        logLaunchInfoFailed()
        val alert = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::getLoggedInEssentialData,
        )
        // The view is refreshed before the alert shows; the alert's retry action reruns
        // getLoggedInEssentialData.
        view.refresh()
        view.showAlert(alert)
    }

    /**
     * A failed session request does not block login: authentication opens with a null session.
     */
    internal fun onGetNudataResponse(response: Either<List<ErrorDetail>, NudataSessionResponse>) {
        return response.fold(
            ifLeft = {
                view.navigateToAuthentication(
                    AuthenticationType.LOGIN,
                    null,
                )
            },
            ifRight = { storeNudataSession(it) },
        )
    }

    fun storeNudataSession(sessionResponse: NudataSessionResponse) {
        // The expiry comes from the response, but navigation passes the session currently held by
        // nudataSessionManager, which this method does not write.
        sessionExpiry = sessionResponse.session?.expiresAt
        view.navigateToAuthentication(
            AuthenticationType.LOGIN,
            nudataSessionManager.nudataSession,
        )
    }

    fun handleOauthError(oauthError: OauthError) {
        // A null description is logged as an empty string.
        logError(oauthError.errorDescription.orEmpty())

        // Only an unknown error skips the dialogs and goes straight to revoking the token and
        // exiting.
        when (oauthError.error) {
            OauthErrorType.BrowserMissingError -> showAuthErrorDialog()
            OauthErrorType.HodorServerError -> showHodorErrorDialog(oauthError = oauthError)
            OauthErrorType.UnknownError -> revokeAccessToken()
        }
    }

    /**
     * For example, isRetry true with retryAfter 0 retries login and formats hodorRetryMessage with
     * the description. isRetry true with retryAfter 30 revokes the token and uses the plural
     * message with 30. A null description shows the generic message, but the action still follows
     * the first check.
     */
    fun showHodorErrorDialog(oauthError: OauthError) {
        // Retry the login right away only when the server allows it, otherwise revoke the token
        val action =
            if (oauthError.isRetry && oauthError.retryAfter == 0) {
                ::navigateToOauthLogin
            } else {
                ::revokeAccessToken
            }

        val errorDescription =
            when {
                // Handle error description being null
                oauthError.errorDescription == null -> {
                    resources.getString(StringResources2.genericErrorMessage)
                }
                oauthError.isRetry &&
                    oauthError.retryAfter == 0 -> {
                    resources.getString(
                        StringIds.hodorRetryMessage,
                        oauthError.errorDescription,
                    )
                }
                else -> {
                    // The first retryAfter picks the plural form; the description and retryAfter
                    // after it are the format arguments of that string.
                    resources.getQuantityString(
                        AuthPluralIds.hodorRetryAfterMessage,
                        oauthError.retryAfter,
                        oauthError.errorDescription,
                        oauthError.retryAfter,
                    )
                }
            }

        view.showAlert(
            alertModelFactory.textOkAlert(
                message = errorDescription,
                okListener = action,
            ),
        )
    }

    /**
     * Exits the landing screen
     */
    fun exitLanding() {
        // Analytics are logged and restriction listening is turned off before the back press
        // leaves the screen.
        logOnboardingComplete()
        restrictionHandler.toggleUserChangeListening(enabled = false)
        view.onBackPressed()
    }

    fun applyRestrictedMode() {
        // Listening is turned on before the restricted reason is cleared and the handler
        // refreshed.
        restrictionHandler.toggleUserChangeListening(enabled = true)
        restrictionHandler.clearRestrictedReason()
        restrictionHandler.refresh()
    }

    internal fun revokeAccessToken() {
        // Without an auth token there is nothing to revoke, so exit right away.
        if (userManager.authToken.isBlank()) {
            exitLanding()
            return
        }
        // The revoke request uses the configured OAuth client id and redirect URI with the stored
        // token, and progress shows while it runs.
        revokeDisposable =
            viewUtils.subscribeWithProgress(
                disposable = revokeDisposable,
                single = oauthClient.revokeUser(
                    clientId = environmentConfiguration.oauthClientId,
                    redirectUri = environmentConfiguration.oauthRedirectUri,
                    token = userManager.authToken,
                ),
                onComplete = ::handleRevokeAccessTokenResponse,
                view = view,
            )
    }

    /**
     * The response is not inspected, so a failed revoke still exits the landing screen.
     */
    internal fun handleRevokeAccessTokenResponse(response: Either<*, *>) {
        exitLanding()
    }

    /**
     * Each subscription is disposed and its field nulled, so none of them can call back into the
     * view after the presenter is destroyed.
     */
    override fun onDestroy() {
        essentialDataDisposable?.dispose()
        essentialDataDisposable = null
        revokeDisposable?.dispose()
        revokeDisposable = null
        nudataDisposable?.dispose()
        nudataDisposable = null
    }

    fun logLaunchInfoFailed() {
        mixpanelLogger.trackAnalyticsEvent(landingSignupEventFactory.createLoginFailureEvent())
    }

    fun logEssentialDataLoaded() {
        mixpanelLogger.trackAnalyticsEvent(landingSignupEventFactory.createLoginSuccessEvent())
    }

    fun logError(errorDescription: String) {
        mixpanelLogger.trackAnalyticsEvent(
            landingSignupEventFactory.createAuthorizationErrorEvent(
                errorDescription,
            ),
        )
    }

    /**
     * The user agent, app version code and display name are sent as the login event; the fourth
     * argument is always an empty string.
     */
    fun logDeviceInfo() {
        mixpanelLogger.trackAnalyticsEvent(
            landingSignupEventFactory.createLoginEvent(
                userAgentUtil.userAgent(),
                deviceInfo.appVersionCode,
                deviceInfo.getDisplayName(),
                "",
            ),
        )
    }

    fun logOnboardingComplete() {
        mixpanelLogger.trackAnalyticsEvent(landingSignupEventFactory.createOauthImpressionEvent())
        // The logout event is sent to Datadog through logException rather than as a Mixpanel
        // event.
        datadogEventLogger.logException(landingSignupEventFactory.createLogoutEvent())
    }

    /**
     * The view refresh, the success event and the user-updated notice all happen before
     * routeAfterLogin picks the next screen.
     */
    fun onEssentialDataInitialized(successStatus: EssentialDataInitializer.InitializationSuccessStatus) {
        view.refresh()
        logEssentialDataLoaded()
        userManager.notifyUserUpdated()
        routeAfterLogin()
    }

    override fun onStop() {
        // The delegate holder backing view is reset when the screen stops; setViewState writes the
        // view again through the same property.
        delegateHolder.reset()
    }
}
