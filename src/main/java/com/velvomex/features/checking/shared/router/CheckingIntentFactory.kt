/*
 * Builds explicit, browsable ACTION_VIEW intents aimed at the checking deep link. The URI's
 * scheme, authority and path all come from string resources, and each intent is bound to this
 * app's own package. context and resources are lateinit, so both must be assigned before any build
 * method runs.
 */
package com.velvomex.features.checking.shared.router

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import com.velvomex.features.checking.shared.StringIds

/**
 * Factory responsible for building an intent to launch the checking feature
 */
class CheckingIntentFactory {
    lateinit var context: Context
    lateinit var resources: Resources

    fun buildBaseUri(): Uri.Builder {
        return Uri.Builder()
            .scheme(resources.getString(StringIds.deepLinkScheme))
            .authority(resources.getString(StringIds.deepLinkAuthority))
    }

    /**
     * Raw checking intent built from the checking deep link path
     */
    fun buildDefaultIntent(): Intent {
        return buildBrowsableIntent(
            buildBaseUri()
                .path(resources.getString(StringIds.deepLinkCheckingPath))
                .build()
        )
    }

    fun buildIntentWithOrigin(origin: String): Intent {
        return buildDefaultIntent().apply {
            putExtra("origin", origin)
        }
    }

    fun buildBrowsableIntent(uri: Uri): Intent =
        Intent(Intent.ACTION_VIEW, uri).apply {
            // Setting the package keeps the deep link inside this app instead of offering it to
            // other apps that handle the same URI.
            setPackage(context.packageName)
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
}
