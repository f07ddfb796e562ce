/*
 * Turns the launch intent into a splash event: a true "reset" extra wins first, then an extracted
 * deep link becomes an OAuth or ordinary deep-link event, and no link gives Idle.
 */
package com.velvomex.features.splash.util

import android.content.Intent
import android.net.Uri
import com.velvomex.features.splash.model.SplashEvent
import com.velvomex.router.deeplink.DeepLinkResolver

internal class SplashDestinationResolver(
    private val deepLinkUtils: DeepLinkResolver,
) {
    fun resolve(intent: Intent): SplashEvent {
        // A missing extras bundle or key counts as false, so only an explicit true resets.
        if (intent.extras?.getBoolean("reset") == true) {
            return SplashEvent.Reset
        }

        val originalDeeplink = deepLinkUtils.extractDeepLink(intent)

        return if (originalDeeplink != null) {
            resolveDeeplink(intent, originalDeeplink)
        } else {
            SplashEvent.Idle
        }
    }

    fun resolveDeeplink(
        intent: Intent,
        originalDeeplink: Uri,
    ): SplashEvent {
        val pathSegments = originalDeeplink.pathSegments
        return when {
            // Only the first path segment is checked, and the OAuth event carries the whole
            // intent.
            pathSegments.firstOrNull() == "authorize" -> SplashEvent.Oauth(intent)
            else -> SplashEvent.Deeplink(originalDeeplink)
        }
    }
}
