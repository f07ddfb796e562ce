/*
 * Drives an AppAuth authorization-code login or signup in a Custom Tab and turns the browser
 * result into either a token or an error for the caller. trackScreen registers this presenter for
 * lifecycle events, records the screen and moves the session state to INITIALIZED;
 * trackAuthentication builds the request and shows the browser intent only in that state. The
 * browser result comes back through runAction. It sends failures, back presses and error responses
 * to the callback as a Left, and hands other responses to a coroutine that exchanges the code
 * through registerClient. The outcomes are also logged to Mixpanel, most of them tagged with the
 * current screen.
 */
package com.velvomex.oauth

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import arrow.core.Either
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.oauth.analytics.OAuthEventFactory
import com.velvomex.oauth.analytics.OAuthEventFactory.Keys
import com.velvomex.oauth.analytics.OauthLogger
import com.velvomex.oauth.integration.error.mapper.ErrorMapper
import com.velvomex.oauth.model.AuthenticationType
import com.velvomex.oauth.model.OauthConfig
import com.velvomex.oauth.model.OauthError
import com.velvomex.oauth.model.OauthErrorType
import com.velvomex.oauth.model.OauthSessionState
import com.velvomex.oauth.model.OauthSuccess
import com.velvomex.oauth.model.OauthToken
import com.velvomex.oauth.utils.AuthResponseUtils
import com.velvomex.segment.SegmentDataController
import com.velvomex.utils.http.UserAgentProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.browser.BrowserSelector

/**
 * hodorUtils classifies responses as back presses or errors, authorizationResponseMapper turns
 * error responses into an OauthError, and tokenManager performs the code exchange.
 */
class OauthManagerImpl(
    private val oauthConfig: OauthConfig,
    private val oAuthEventFactory: OAuthEventFactory,
    private val oAuthLogger: OauthLogger,
    private val mixpanelLogger: MixpanelLogger,
    private val userAgentUtil: UserAgentProvider,
    private val authorizationResponseMapper: ErrorMapper,
    private val hodorUtils: AuthResponseUtils,
    private val tokenManager: OAuthApi,
    private val segmentLogger: SegmentDataController,
) : OAuthPresenter {

    companion object

    /**
     * SupervisorJob keeps one failed token fetch from cancelling the whole scope, so later fetches
     * can still launch. Main.immediate runs callbacks on the main thread, and starts at once when
     * already on it.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val loginAuthService = AuthorizationServiceConfiguration(oauthConfig.loginUri, oauthConfig.tokenUri)
    private val signupAuthService = AuthorizationServiceConfiguration(oauthConfig.signupUri, oauthConfig.tokenUri)
    /**
     * Both lazies put off AppAuth setup until the first browser launch. The service holder is
     * built from the same configuration that later supplies the browser matcher.
     */
    private val authConfigLazy = lazy { createAuthConfig() }
    private val authServiceLazy = lazy { createAuthService() }
    /**
     * Changed only through setSessionState. It stays NONE until trackScreen runs, and
     * trackAuthentication launches nothing unless it is INITIALIZED.
     */
    private var sessionState: OauthSessionState = OauthSessionState.NONE
    /**
     * Passed to most analytics events; it stays Unknown until trackScreen supplies a name.
     */
    private var screen: Keys.Screen = Keys.Screen.Unknown

    private fun createAuthConfig(): AppAuthConfiguration = AppAuthConfiguration.Builder().build()

    private fun createAuthService() = AuthorizationServiceHolder(getAuthConfig())

    private fun getAuthConfig(): AppAuthConfiguration = authConfigLazy.value

    private fun getAuthService(): AuthorizationServiceHolder = authServiceLazy.value

    override fun attachView(delegate: OAuthView) {
        // Cancels any token fetch still running from fetchAccessToken while leaving the scope
        // usable for new launches. The delegate argument is not used.
        coroutineScope.coroutineContext.cancelChildren()
        mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createOnStopEvent(screen, sessionState.name.lowercase()))
    }

    /**
     * Each branch reports through callback before it logs. Only Success can lead to a Right, and
     * that happens later, once the token exchange coroutine finishes.
     */
    override fun runAction(
        result: OauthResult,
        callback: (Either<OauthError, OauthSuccess>) -> Unit,
    ) = when (result) {
        is OauthResult.Failure -> handleAuthException(result.exception, callback)
        is OauthResult.Success -> handleResponse(result.authorizationResponse, callback)
        // These three markers come from ResultContract: no intent returned, an intent with neither
        // response nor exception, and a non-OK result code.
        OauthResult.MissingResponse -> {
            val error = OauthError("Authorization response is missing")
            callback(Either.Left(error))
            mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createAuthorizationResultErrorEvent(screen, error.errorDescription))
        }
        OauthResult.MissingData -> {
            val error = OauthError("Missing intent data")
            callback(Either.Left(error))
            mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createAuthorizationResultErrorEvent(screen, error.errorDescription))
        }
        OauthResult.Cancelled -> {
            val error = OauthError("Cancelled by user")
            callback(Either.Left(error))
            mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createAuthorizationResultErrorEvent(screen, error.errorDescription))
        }
    }

    override fun trackScreen(delegate: OAuthView, screenName: Keys.Screen) {
        // Registers this presenter as an observer of the view's lifecycle before the screen is
        // recorded.
        delegate.lifecycle.addObserver(this)
        mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createInitializeEvent(screenName))
        screen = screenName
        // Runs after screen is updated, so the state-change event already carries the new screen.
        setSessionState(OauthSessionState.INITIALIZED)
    }

    override fun trackAuthentication(
        delegate: OAuthView,
        authType: AuthenticationType,
        toolbarColor: Int,
        additionalParameters: Map<String, String>,
    ) {
        // The launch event is logged even when the state check below blocks the launch, and it
        // records the state that was found.
        mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createLaunchAuthenticationEvent(screen, sessionState.name.lowercase()))
        if (sessionState == OauthSessionState.INITIALIZED) {
            launchBrowser(delegate, authType, toolbarColor, additionalParameters)
        }
    }

    override fun handleIntent(delegate: OAuthView, intent: Intent) {
        // Wraps the redirect data of the incoming intent in AppAuth's response-handling intent, so
        // the pending authorization flow can complete.
        delegate.startIntent(
            AuthorizationManagementActivity.createResponseHandlingIntent(
                delegate.currentContext(),
                intent.data,
            ),
        )
        mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createLaunchAuthorizationEvent(screen))
    }

    private fun launchBrowser(
        view: OAuthView,
        authType: AuthenticationType,
        toolbarColor: Int,
        additionalParameters: Map<String, String>,
    ) {
        val authService = getAuthService().getAuthorizationService(view)
        // The two configurations share tokenUri and differ only in the authorization endpoint.
        val serviceConfig = when (authType) {
            AuthenticationType.LOGIN -> loginAuthService
            AuthenticationType.SIGNUP -> signupAuthService
        }
        // Asks for the authorization-code response type. AppAuth's builder generates state and a
        // PKCE code verifier by default, and fetchAccessToken later reads both back. Because map
        // plus keeps the right-hand value, caller parameters override segment_id and
        // client_version when keys clash.
        val request = AuthorizationRequest.Builder(serviceConfig, oauthConfig.clientId, "code", oauthConfig.redirectUri)
            .setAdditionalParameters(buildCustomParameters() + additionalParameters)
            .build()
        val colorParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(toolbarColor)
            .build()
        // Shows the toolbar in the caller's colour, hides the title and share action, and lets the
        // URL bar scroll away.
        val customTabs = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorParams)
            .setShowTitle(false)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .setUrlBarHidingEnabled(true)
            .build()

        try {
            // When no browser can handle the intent, the ActivityNotFoundException is caught and
            // shown to the view as BrowserMissingError instead of propagating.
            val authIntent = authService.getAuthorizationRequestIntent(request, customTabs)!!
            view.showIntent(authIntent)
        } catch (e: ActivityNotFoundException) {
            view.showResult(OauthError("Web browser missing", OauthErrorType.BrowserMissingError))
            mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createBrowserMissingEvent())
        }

        // Runs whether or not the launch succeeded, so the launched event is logged even after a
        // browser-missing error. With no matching browser, the package name becomes a placeholder
        // and the version is empty.
        val detectedBrowser = BrowserSelector.select(view.currentContext(), getAuthConfig().browserMatcher)

        mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createBrowserIntentLaunchedEvent(
            detectedBrowser?.packageName ?: "No detected browser",
            detectedBrowser?.version ?: "",
            request.toUri().toString(),
        ))
    }

    private fun handleResponse(
        authResponse: AuthorizationResponse,
        callback: (Either<OauthError, OauthSuccess>) -> Unit,
    ) = when {
        // The back-button check runs before the error check. Only a response that passes both is
        // treated as an authorization success.
        hodorUtils.isBackButton(authResponse) -> handleBackPressed(callback)
        hodorUtils.hasError(authResponse) -> handleResponseError(authResponse, callback)
        else -> handleSessionError(authResponse, callback)
    }

    private fun handleAuthException(
        exception: AuthorizationException,
        callback: (Either<OauthError, OauthSuccess>) -> Unit,
    ) {
        // Uses a fixed description when the exception has no error string. The numeric exception
        // code goes to both logs.
        val error = OauthError(exception.error ?: "Authorization exception found")
        callback(Either.Left(error))
        mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createAuthorizationResultExceptionEvent(screen, exception.code, error.errorDescription))
        oAuthLogger.logOauthLoginFailure(exception.code, error.errorDescription ?: "unknown")
    }

    private fun handleResponseError(
        authResponse: AuthorizationResponse,
        callback: (Either<OauthError, OauthSuccess>) -> Unit,
    ) {
        // The description and type of the error come from the mapper's reading of the response.
        val error = authorizationResponseMapper.mapToOauthError(authResponse)
        callback(Either.Left(error))
        mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createAuthorizationResultHodorErrorEvent(screen, error.errorDescription))
    }

    private fun handleSessionError(
        authResponse: AuthorizationResponse,
        callback: (Either<OauthError, OauthSuccess>) -> Unit,
    ) {
        // session_type may be absent here, in which case the login log records unknown.
        // handleTokenResult, however, requires it later.
        val sessionType = authResponse.additionalParameters["session_type"]
        mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createAuthorizationResultSuccessEvent(screen, sessionType))
        oAuthLogger.logOauthLoginSuccess(sessionType ?: "unknown")
        fetchAccessToken(authResponse, callback)
    }

    private fun handleBackPressed(callback: (Either<OauthError, OauthSuccess>) -> Unit) {
        val error = OauthError("Back button pressed")
        callback(Either.Left(error))
        mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createBackPressEvent(screen))
    }

    private fun fetchAccessToken(
        authResponse: AuthorizationResponse,
        callback: (Either<OauthError, OauthSuccess>) -> Unit,
    ) {
        // Launched in coroutineScope so attachView can cancel it. CancellationException is
        // rethrown so that cancellation is not reported as a token failure.
        coroutineScope.launch {
            try {
                val clientId = authResponse.request.clientId
                // A missing code, verifier or state throws a NullPointerException here, and the
                // generic catch below reports it as a Left.
                val code = authResponse.authorizationCode!!
                val redirectUri = authResponse.request.redirectUri.toString()
                val codeVerifier = authResponse.request.codeVerifier!!
                val state = authResponse.request.state!!

                handleTokenResult(
                    tokenManager.registerClient(code, clientId, redirectUri, codeVerifier, state),
                    authResponse.additionalParameters,
                    callback,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Also catches exceptions thrown inside handleTokenResult, such as a missing or
                // unknown session_type, so the caller still gets a Left.
                val errorMessage = e.message ?: "Error retrieving tokens"
                callback(Either.Left(OauthError(errorMessage)))
                mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createGetTokenExceptionEvent(screen, errorMessage))
                oAuthLogger.logAccessTokenFailure(errorMessage)
            }
        }
    }

    private fun handleTokenResult(
        result: Either<Throwable, String>,
        additionalParameters: Map<String, String>,
        callback: (Either<OauthError, OauthSuccess>) -> Unit,
    ) = when (result) {
        is Either.Right -> {
            // The token string is wrapped as it is. session_type is upper-cased and matched by
            // name, so "signup" becomes SIGNUP; an absent or unmatched value throws to
            // fetchAccessToken's catch.
            val success = OauthSuccess(
                token = OauthToken(result.value),
                endAuthenticationType = AuthenticationType.valueOf(additionalParameters["session_type"]!!.uppercase()),
            )
            callback(Either.Right(success))
            mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createGetTokenSuccessEvent(screen))
            oAuthLogger.logAccessTokenSuccess()
        }
        is Either.Left -> {
            // A Throwable without a message is reported with the same fallback text used by the
            // catch in fetchAccessToken.
            val errorMessage = result.value.message ?: "Error retrieving tokens"
            callback(Either.Left(OauthError(errorMessage)))
            mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createGetTokenExceptionEvent(screen, errorMessage))
            oAuthLogger.logAccessTokenFailure(errorMessage)
        }
    }

    /**
     * segment_id is sent as an empty string when no segment name is known, and client_version
     * carries the user agent string.
     */
    fun buildCustomParameters(): Map<String, String> {
        return mapOf(
            "segment_id" to (segmentLogger.getSegmentName() ?: ""),
            "client_version" to userAgentUtil.userAgent(),
        )
    }

    private fun setSessionState(state: OauthSessionState) {
        // The event is logged before the field changes, and it reports the new state, not the old
        // one.
        mixpanelLogger.trackAnalyticsEvent(oAuthEventFactory.createSetOauthSessionStateEvent(screen, state.name.lowercase()))
        sessionState = state
    }
}
