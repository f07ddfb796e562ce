/*
 * Declines every link: canResolve always answers false, and resolveIntents returns an empty array
 * rather than null.
 */
package com.velvomex.router.deeplink

import android.content.Intent
import android.net.Uri
import com.velvomex.router.UriIntentResolver

/**
 * No-op implementation for deeplink handling.
 */
class NoOpDeeplinkHandler : UriIntentResolver {

    override fun resolveIntents(uri: Uri, origin: String): Array<Intent> {
        return arrayOf()
    }

    override fun canResolve(uri: Uri) = false
}
