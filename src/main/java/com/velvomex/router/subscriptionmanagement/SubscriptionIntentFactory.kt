package com.velvomex.router.subscriptionmanagement

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.velvomex.router.UriBuilder
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.utils.IntentUtils

/**
 * Factory class for creating intents to launch subscription management flows.
 *
 * This class constructs properly configured [Intent] instances for launching subscription
 * management activities with specific destinations like Tier, Benefits, Manage, etc.
 * It uses the [UriBuilder] to create the necessary deeplink URIs.
 *
 * @param uriBuilder The [UriBuilder] used to generate the base deeplink URI.
 */
class SubscriptionIntentFactory(
    private val uriBuilder: UriBuilder,
    private val intentUtils: IntentUtils,
) {

    /**
     * Creates a new intent configured to launch a specific subscription management [entry].
     *
     * This method constructs a complete [Intent] with:
     * - The appropriate [Uri] built by [uriBuilder].
     * - The application's package set as the target.
     * - The "browsable" category for deep linking.
     * - Extras indicating the route and launch mode.
     *
     * @param context The context used to access package information.
     * @param entry The [SubscriptionRoute] indicating which screen the intent should launch to.
     * @return A fully configured [Intent] ready to be launched.
     */
    fun createIntent(context: Context, entry: SubscriptionRoute): Intent {
        val builtIntent = Intent(Intent.ACTION_VIEW, uriBuilder.manageSubscriptionEntry).apply {
            // Restricting to this app's package keeps the view intent from resolving to another
            // app that handles the same URI.
            setPackage(context.applicationContext.packageName)
            addCategory(Intent.CATEGORY_BROWSABLE)
            // The screen to open travels in the "route" extra, not the URI. The launch mode is
            // EXTERNAL for every intent built here.
            putExtras(
                bundleOf(
                    "route" to entry,
                    "launch_mode" to SubscriptionManagementLaunchMode.EXTERNAL,
                ),
            )
        }
        // Called after every field is set, so the helper sees the finished intent.
        intentUtils.prepare(context, builtIntent)
        return builtIntent
    }
}
