/*
 * Closed set of splash events: reset, idle, a deep-link Uri, or an OAuth Intent.
 */
package com.velvomex.features.splash.model

import android.content.Intent
import android.net.Uri

sealed class SplashEvent {
    data object Reset : SplashEvent()

    /**
     * Plain object, so unlike Reset it lacks data-object toString and equals.
     */
    object Idle : SplashEvent()

    data class Deeplink(
        val uri: Uri
    ) : SplashEvent()

    data class Oauth(
        val intent: Intent
    ) : SplashEvent()
}
