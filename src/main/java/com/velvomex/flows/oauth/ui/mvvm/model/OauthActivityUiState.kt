/*
 * Holds the one-shot events that an OAuth screen consumes. These are a request to launch
 * authentication with its type and extra parameters, the analytics screen to initialize OAuth
 * with, and the final result. Each field stays null until its event has been emitted.
 */
package com.velvomex.flows.oauth.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.oauth.analytics.OAuthEventFactory
import com.velvomex.oauth.model.AuthenticationType
import com.velvomex.oauth.model.OauthError
import com.velvomex.oauth.model.OauthToken

data class OauthActivityUiState(
    val launchAuthentication: ConsumableEvent<LaunchParams>? = null,
    val initializeOauth: ConsumableEvent<OAuthEventFactory.Keys.Screen>? = null,
    val completeOauth: ConsumableEvent<CompleteState>? = null,
) {
    data class LaunchParams(val type: AuthenticationType, val additionalParameters: Map<String, String>)

    data class CompleteState(val oauthError: OauthError?, val oauthToken: OauthToken?, val type: AuthenticationType)
}
