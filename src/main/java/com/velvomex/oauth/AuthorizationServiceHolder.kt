package com.velvomex.oauth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

internal class AuthorizationServiceHolder(
    private val appAuthConfig: AppAuthConfiguration
) : LifecycleObserver {

    private var authService: AuthorizationService? = null

    /**
     * Returns an instance of AuthorizationService.
     *
     * The AuthorizationService is created when this method is called while no
     * instance is held. During this call it also attaches itself to the
     * passed [delegate] to get notified about the lifecycle changes.
     *
     * When the [delegate]'s lifecycle reaches the `paused` state, this instance will dispose
     * the underlying AuthorizationService and release its resources.
     *
     * @param delegate the delegate view that is going to use the `AuthorizationService`.
     * @return the instance of `AuthorizationService`.
     */
    fun getAuthorizationService(delegate: OAuthView): AuthorizationService {
        if (authService == null) {
            authService = AuthorizationService(
                delegate.currentContext(),
                appAuthConfig
            )
            // Registered only when a new service is created; after ON_PAUSE clears it, the next
            // call builds another service and registers again.
            delegate.lifecycle.addObserver(this)
        }

        return authService!!
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun dispose() {
        authService?.dispose()
        // Cleared so the next getAuthorizationService call builds a fresh service instead of
        // returning the disposed one.
        authService = null
    }
}
