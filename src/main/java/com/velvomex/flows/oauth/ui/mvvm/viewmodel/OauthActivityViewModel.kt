/*
 * Drives an OAuth activity. On first creation it emits an event naming the analytics screen for
 * login or signup, then an event to launch authentication whose extra parameters carry session and
 * third-party properties. When the activity reports a result, the view model logs a success or
 * error event, emits the completion event and clears the initialized flag kept in saved state. The
 * three event flows are merged into one UI state, which the activity reads through getUiState.
 */
package com.velvomex.flows.oauth.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.analytics.api.ValueStore
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.flows.oauth.analytics.OauthAnalyticsEvents
import com.velvomex.flows.oauth.ui.mvvm.model.OauthActivityUiState
import com.velvomex.oauth.analytics.OAuthEventFactory
import com.velvomex.oauth.model.AuthenticationType
import com.velvomex.oauth.model.AuthenticationType.LOGIN
import com.velvomex.oauth.model.AuthenticationType.SIGNUP
import com.velvomex.oauth.model.OauthError
import com.velvomex.oauth.model.OauthErrorType
import com.velvomex.oauth.model.OauthSuccess
import com.velvomex.thirdparty.properties.ThirdPartyProperties
import com.velvomex.thirdparty.properties.ThirdPartyPropertyKey
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.savedstate.savedStateBoolean
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.ui.core.savedstate.savedStateNullableNudataSession
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class OauthActivityViewModel(
    savedStateHandle: SavedStateHandle,
    private val datadogEventFactory: DatadogLogger,
    private val oAuthEventFactory: OauthAnalyticsEvents,
    private val thirdPartyPropertyRepository: ThirdPartyProperties,
    private val experimentRunner: ValueStore,
) : ViewModel() {

    /**
     * Read from saved state. It picks the screen and launch type that are emitted, and it is the
     * fallback type when a result carries no success.
     */
    private val authenticationType by savedStateHandle.savedStateProperty<AuthenticationType>("authenticationType")
    private val nudataSession by savedStateHandle.savedStateNullableNudataSession("nudataSession")
    /**
     * Kept in saved state, so a view model recreated while authentication is pending does not emit
     * the initialize and launch events again. onOauthResult clears it.
     */
    private var isOauthInitialized by savedStateHandle.savedStateBoolean("state_is_oauth_initialized", false)

    private val launchAuthenticationFlow = createEmptyStateFlow<OauthActivityUiState.LaunchParams>()
    private val initializeOauthFlow = createEmptyStateFlow<OAuthEventFactory.Keys.Screen>()
    private val completeOauthFlow = createEmptyStateFlow<OauthActivityUiState.CompleteState>()

    /**
     * Any emission rebuilds the state from the current value of all three flows. An
     * already-delivered event therefore stays in later states until its own flow changes. The
     * state starts all-null.
     */
    private val uiState: StateFlow<OauthActivityUiState> = combine(
        launchAuthenticationFlow,
        initializeOauthFlow,
        completeOauthFlow,
    ) { _ ->
        OauthActivityUiState(
            launchAuthentication = launchAuthenticationFlow.value,
            initializeOauth = initializeOauthFlow.value,
            completeOauth = completeOauthFlow.value,
        )
    }.stateInWhileSubscribed(viewModelScope, OauthActivityUiState())

    init {
        if (!isOauthInitialized) {
            isOauthInitialized = true
            // Initialize oauth with the screen for login or signup
            initializeOauthFlow.emitValueEvent(
                when (authenticationType) {
                    LOGIN -> OAuthEventFactory.Keys.Screen.Welcome
                    SIGNUP -> OAuthEventFactory.Keys.Screen.SignUp
                },
            )

            // Convert the oauth params into an event to launch the authentication process
            emitLaunchParams()
        }

        // Runs on every construction, not only the first. It also runs after emitLaunchParams, so
        // launch parameters built during this init are read before this instance stores the
        // session id.
        thirdPartyPropertyRepository.setProperty(
            propertyKey = ThirdPartyPropertyKey.NudataSessionId,
            value = nudataSession?.id ?: "",
        )
    }

    fun getUiState(): StateFlow<OauthActivityUiState> = uiState

    fun handleCompleteState(completeState : OauthActivityUiState.CompleteState) {
        val oauthError = completeState.oauthError
        val oauthToken = completeState.oauthToken
        val type = completeState.type

        // Branches are checked in order, so an UnknownError login logs only the dismiss event and
        // never also the general error event. Signup errors, and results with neither a token nor
        // an error, log nothing.
        when {
            type == LOGIN && oauthToken != null -> {
                trackLoginSuccess()
            }

            type == LOGIN && oauthError?.error == OauthErrorType.UnknownError -> {
                trackSpecificLoginError()
            }

            type == LOGIN && oauthError != null -> {
                trackLoginError()
            }

            type == SIGNUP && oauthToken != null -> {
                trackSignupSuccess()
            }
        }
    }

    fun trackSpecificLoginError() {
        datadogEventFactory.logException(
            event = oAuthEventFactory.loginDismissEvent(),
        )
    }

    fun trackLoginError() {
        datadogEventFactory.logException(
            event = oAuthEventFactory.loginErrorEvent(),
        )
    }

    fun trackLoginSuccess() {
        datadogEventFactory.logException(
            event = oAuthEventFactory.loginSuccessEvent(),
        )
    }

    fun trackSignupSuccess() {
        datadogEventFactory.logException(
            event = oAuthEventFactory.profileCreateEvent(),
        )
    }

    fun onOauthResult(result: Either<OauthError, OauthSuccess>) {
        // Map result into a single value for success / error response
        val error = result.swap().orNull()
        val success = result.orNull()
        val token = success?.token
        // An error result has no success to supply an end type, so it falls back to the saved
        // type. A success can end with a different type than it started with: a login ending as
        // SIGNUP logs the profile-create event.
        val type = success?.endAuthenticationType ?: authenticationType
        val completeState = OauthActivityUiState.CompleteState(
            oauthError = error,
            oauthToken = token,
            type = type,
        )

        handleCompleteState(completeState = completeState)
        completeOauthFlow.emitValueEvent(completeState)

        // Reset oauth initialized state
        isOauthInitialized = false
    }

    private fun buildAnalyticsParams(): Map<String, String> {
        val isExperimentEnabled = experimentRunner.getBoolean(
            "04-17-2024-third-party-properties-android",
            false,
        )
        // The experiment flag defaults to false, which leaves only the session fields. When the
        // flag is on, each property is added under its key prefixed with tp_, so a key named
        // source becomes tp_source.
        val thirdPartyProps = if (isExperimentEnabled) {
            thirdPartyPropertyRepository
                .getProperties()
                .map { item -> "tp_${item.key.key}" to item.value }
        } else {
            listOf()
        }

        // A missing session yields an empty map. Third-party pairs are added after the session
        // fields, so on a duplicate key the third-party value wins.
        return nudataSession?.let {
            mapOf(
                "nudata_session_id" to it.id,
                "nudata_session_expires_at" to it.expiresAt.toString(),
                "nudata_session_hash" to it.hash,
            )
        }.orEmpty() + thirdPartyProps
    }

    /**
     * Builds the extra parameters at call time, so they reflect the session and properties present
     * when launch is requested.
     */
    private fun emitLaunchParams() {
        launchAuthenticationFlow.emitValueEvent(
            OauthActivityUiState.LaunchParams(
                type = authenticationType,
                additionalParameters = buildAnalyticsParams(),
            ),
        )
    }

    companion object
}
