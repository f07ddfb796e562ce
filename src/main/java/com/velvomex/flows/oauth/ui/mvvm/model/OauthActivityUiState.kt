package com.velvomex.flows.oauth.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.oauth.model.AuthenticationType
import com.velvomex.oauth.model.OauthError
import com.velvomex.oauth.model.OauthToken

data class OauthActivityUiState(
    val launchAuthentication: ConsumableEvent? = null,
    val initializeOauth: ConsumableEvent? = null,
    val completeOauth: ConsumableEvent? = null,
) {
    data class LaunchParams(val type: AuthenticationType, val additionalParameters: Map<String, String>)

    /**
     * Built by the view model from an Either: oauthError is set only on failure, and oauthToken
     * only on success.
     */
    data class CompleteState(val oauthError: OauthError?, val oauthToken: OauthToken?, val type: AuthenticationType)
}
