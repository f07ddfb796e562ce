package com.velvomex.repo.main.aggregator

import com.velvomex.base.common.RestrictionHandler
import com.velvomex.client.oauth.OAuthClient
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.user.UserManager
import kotlinx.coroutines.delay

/**
 * Client to deinit/reset any essential client services
 *
 * @property restrictionHandler dynamically changes android app settings
 * @property userManager stores user data
 * @property oAuthClient revokes oAuth sessions
 * @property environmentConfiguration configurations for app
 */
class EssentialDataDeinitializer(
    private val restrictionHandler: RestrictionHandler,
    private val userManager: UserManager,
    private val oAuthClient: OAuthClient,
    private val environmentConfiguration: AppConfig
) {
    companion object {}

    /**
     * Revokes session with server, disables user change listener, and clears user data
     */
    suspend fun resetUserData() {
        // Revocation must run first, while userManager still holds the auth token. Clearing user
        // data earlier would leave no token to send.
        oAuthClient.revokeUserSuspend(
            environmentConfiguration.oauthClientId,
            environmentConfiguration.oauthRedirectUri,
            userManager.authToken
        )

        // Fixed pause of 2000 ms between revoking the session and turning off the user change
        // listener.
        delay(2000)

        // Listening is turned off before clearUserData runs, so the clear happens with it
        // disabled.
        restrictionHandler.toggleUserChangeListening(enabled = false)

        userManager.clearUserData()
    }
}
