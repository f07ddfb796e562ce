/*
 * Handles URIs that Braze in-app messages ask to open. Links the app recognises as its own go
 * through AppRouter. Any other URI becomes a view intent that is started directly. The action is
 * logged afterwards in both cases.
 */
package com.velvomex.braze.notification.inapp

import android.content.Context
import android.content.Intent
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction
import com.velvomex.braze.analytics.BrazeEventLogger
import com.velvomex.router.AppRouter
import com.velvomex.router.IntentRouter
import com.velvomex.router.deeplink.DeepLinkResolver
import com.velvomex.utils.IntentUtils
import javax.inject.Inject

class BrazeInAppUriHandler @Inject constructor(
    private val intentUtils: IntentUtils,
    private val intentFactory: IntentRouter,
    private val deepLinkUtils: DeepLinkResolver,
    private val router: AppRouter,
    private val brazeEventLogger: BrazeEventLogger,
) : BrazeDeeplinkHandler() {

    private fun describeAction(action: UriAction): String {
        // Serialises the extras Bundle by wrapping it in an Intent and rendering that as an intent
        // URI string, so it fits into a single text payload.
        val extras = Intent().putExtra("extras", action.extras).toUri(0)
        return "UriAction(uri: \"${action.uri}\", useWebView: \"${action.useWebView}\"," +
            " channel: \"${action.channel}\", extras: \"$extras\")"
    }

    override fun gotoUri(context: Context, uriAction: UriAction) {
        val uri = uriAction.uri
        if (deepLinkUtils.isCustomSchemeLink(uri) || deepLinkUtils.isAppLink(uri)) {
            router.openLink(context, uri = uri)
        } else {
            val uriIntent = intentFactory.resolveViewIntent(uri = uri)
            // When no intent resolves, nothing opens, but the action below is still logged.
            uriIntent?.let {
                intentUtils.prepareIntent(context, it)
                context.startActivity(it)
            }
        }
        brazeEventLogger.logInAppMessage(describeAction(uriAction))
    }
}
