/*
 * Handles Braze push broadcasts by letting the base receiver act first and then routing a
 * notification-opened action through the notification's "uri" extra. Deep links and app links go
 * to the router. Other URIs are turned into an intent and started. A missing or blank uri hands
 * the router null. The four helpers are field-injected, so they must be set before onReceive runs.
 */
package com.velvomex.base.notifications.braze

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvomex.router.IntentFactory
import com.velvomex.router.Router
import com.velvomex.utils.IntentUtils
import com.velvomex.utils.deeplink.DeepLinkUtils
import javax.inject.Inject

class BrazeBroadcastReceiver : BaseBrazeBroadcastReceiver() {

    @Inject
    lateinit var deepLinkUtils: DeepLinkUtils

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var intentUtils: IntentUtils

    private fun handleOpenedNotification(context: Context, bundle: Intent) {
        // Obtain a handle on the clicked deeplink
        val retrievedUri: Uri? = bundle.getStringExtra("uri").takeUnless {
            it.isNullOrBlank()
        }?.let(Uri::parse)

        if (retrievedUri != null) {
            if (deepLinkUtils.isDeepLink(retrievedUri) || deepLinkUtils.isAppLink(retrievedUri)) {
                router.handleDeepLink(context, retrievedUri)
            } else {
                val intent = intentFactory.createIntent(retrievedUri)
                // If the factory yields no intent for this URI, the tap starts nothing.
                if (intent != null) {
                    intentUtils.prepareIntent(context, intent)
                    context.startActivity(intent)
                }
            }
        } else {
            router.handleDeepLink(context, null)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if ("com.braze.push.intent.NOTIFICATION_OPENED" == intent.action) {
            handleOpenedNotification(context, intent)
        }
    }
}
