/*
 * Checks TokenManager's refresh rules, using real UserPreferences over an in-memory store and a
 * mocked OAuthClient. refreshAccessToken gets the header value of the request that failed. If that
 * value does not carry the stored access token, the stored token is returned and the client is not
 * called. Otherwise, the stored refresh token goes to the client together with the client id and
 * redirect URI from the mocked AppConfig. A Right response replaces both stored tokens; a Left
 * keeps them and yields null.
 */
package com.velvomex.base.manager

import arrow.core.Either
import com.velvomex.client.oauth.OAuthClient
import com.velvomex.client.oauth.model.TokenResponse
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.datastore.keyvalue.KeyValueStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.any
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.mockito.kotlin.verifyNoInteractions
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenManagerTest {

    /** The user's stored preferences, in memory. */
    private val store = object : KeyValueStore {
        // Each test instance has its own map, so tokens never carry over between tests.
        val values = HashMap<String, Any?>()

        @Suppress("UNCHECKED_CAST")
        override fun <T> getValue(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T

        override fun contains(key: String, value: Any?): Boolean {
            values[key] = value
            return true
        }

        override fun clear() = values.clear()
    }
    /**
     * UserPreferences gets the store through this lambda and reads and writes tokens through it.
     */
    private val preferences = UserPreferences { store }
    private val config = mock<AppConfig> {
        on { oauthClientId } doReturn "client"
        on { oauthRedirectUri } doReturn "velvomex://oauth"
    }

    /**
     * The last constructor argument is a bare mock that none of these tests checks.
     */
    private fun tokenManager(client: OAuthClient) = TokenManager(preferences, config, client, mock())

    @Test
    fun aStaleTokenIsAnsweredWithTheStoredOneWithoutARefresh() = runBlocking {
        // The stored token differs from the one in the header ("Bearer expired"), so another
        // refresh is taken to have replaced it already.
        preferences.accessToken = "replaced-meanwhile"
        val client = mock<OAuthClient>()

        assertEquals("replaced-meanwhile", tokenManager(client).refreshAccessToken("Bearer expired"))
        verifyNoInteractions(client)
    }

    @Test
    fun theCurrentTokenIsRefreshedAndTheNewPairStored() = runBlocking {
        preferences.accessToken = "current"
        preferences.refreshToken = "refresh-1"
        val response = TokenResponse(accessToken = "access-2", tokenType = "Bearer", refreshToken = "refresh-2")
        val client = mock<OAuthClient> {
            // The stub matches only these exact arguments. So the test also pins that the stored
            // refresh token and the config's client id and redirect URI are what the client
            // receives.
            onBlocking { refreshToken("refresh-1", "client", "velvomex://oauth") } doReturn Either.Right(response)
        }

        assertEquals("access-2", tokenManager(client).refreshAccessToken("Bearer current"))
        assertEquals("access-2", preferences.accessToken)
        assertEquals("refresh-2", preferences.refreshToken)
    }

    @Test
    fun aFailedRefreshGivesNoTokenAndKeepsTheStoredPair() = runBlocking {
        preferences.accessToken = "current"
        preferences.refreshToken = "refresh-1"
        val client = mock<OAuthClient> {
            onBlocking { refreshToken(any(), any(), any()) } doReturn Either.Left(IllegalStateException("refused"))
        }

        assertNull(tokenManager(client).refreshAccessToken("Bearer current"))
        assertEquals("current", preferences.accessToken)
        assertEquals("refresh-1", preferences.refreshToken)
    }

    @Test
    fun withoutATokenThereIsNoMetadata() = runBlocking {
        // The store starts empty, so there is no access token to read metadata from.
        assertNull(tokenManager(mock()).getAccessTokenMetadata())
    }
}
