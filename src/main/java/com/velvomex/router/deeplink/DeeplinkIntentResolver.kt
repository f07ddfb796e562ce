/*
 * Turns a deep-link Uri into an ordered array of Intents chosen by its first path segment, with a
 * home-route intent first and any target screen after it. resolve dispatches to one private
 * builder per segment, and the bank-accounts and my_stash builders call ensureBrokerageSelected on
 * the accounts store before building intents. A null result means the link is not handled: it has
 * no path, a negative post id or an unknown first segment.
 */
package com.velvomex.router.deeplink

import android.content.Intent
import android.net.Uri
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.router.IntentRouter
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.utils.AppSettings
import com.velvomex.utils.Validators

class DeeplinkIntentResolver(
    private val accountsManager: InvestAccountsStore,
    private val webViewModels: DestinationRegistry,
    private val intentFactory: IntentRouter,
    private val deviceInfo: AppSettings,
    private val homeRouteFactory: HomeRouteFactory
) {

    companion object

    /**
     * The action is the second path segment: /bank-accounts/upgrade gives home plus upgrade,
     * /bank-accounts/relink gives home plus relink, and anything else gives only home.
     */
    private fun buildBankAccountsIntents(action: String?, origin: String): Array<Intent> {
        accountsManager.ensureBrokerageSelected()
        val homeIntent = intentFactory.openHomeRoute(homeRouteFactory.feedRoute())
        return when {
            "upgrade" == action -> {
                val upgradeIntent = intentFactory.openBankUpgrade(origin)
                arrayOf(homeIntent, upgradeIntent)
            }
            "relink" == action -> {
                val relinkIntent = intentFactory.openBankRelink(origin)
                arrayOf(homeIntent, relinkIntent)
            }
            else -> arrayOf(homeIntent)
        }
    }

    private fun buildExternalBankLinkIntents(): Array<Intent> {
        val homeIntent = intentFactory.openHomeRoute(homeRouteFactory.feedWithBankLinkEntryRoute())
        return arrayOf(homeIntent)
    }

    /**
     * Called with the uri's second and third path segments, so firstSegment here is the segment
     * after my_stash.
     */
    private fun buildMyStashIntents(
        uri: Uri,
        firstSegment: String?,
        secondSegment: String?,
        origin: String
    ): Array<Intent>? {
        accountsManager.ensureBrokerageSelected()

        return when {
            Validators.isNotBlank(secondSegment) && "education_post" == secondSegment -> {
                val homeRoute = intentFactory.openHomeRoute(homeRouteFactory.learnRoute())
                val postId = uri.getQueryParameter("post_id").orEmpty()
                // A missing or non-numeric post_id counts as 0 and passes this check, while
                // post_id=-3 makes the whole link resolve to null.
                if ((postId.toIntOrNull() ?: 0) < 0) {
                    return null
                }

                // These two post ids open the rates link in a web view, and any other id opens the
                // slug page.
                val child =
                    if (postId == "4019" || postId == "1265") {
                        intentFactory.buildWebViewIntent(webViewModels.ratesLink)
                    } else {
                        intentFactory.openSlugPage(postId, origin)
                    }
                arrayOf(homeRoute, child)
            }

            "learn" == firstSegment -> {
                arrayOf(intentFactory.openHomeRoute(homeRouteFactory.learnRoute()))
            }

            else -> {
                arrayOf(intentFactory.openHomeRoute(homeRouteFactory.feedRoute()))
            }
        }
    }

    fun resolve(uri: Uri, origin: String): Array<Intent>? {
        val segments = uri.pathSegments
        // Because at least one segment exists past this point, firstSegment is never null in the
        // dispatch below.
        if (segments.isEmpty()) return null

        val firstSegment = segments.getOrNull(0)
        val secondSegment = segments.getOrNull(1)
        val thirdSegment = segments.getOrNull(2)

        return when (firstSegment) {
            "bank-accounts" -> buildBankAccountsIntents(secondSegment, origin)
            "my_stash" -> buildMyStashIntents(uri, secondSegment, thirdSegment, origin)
            "external-bank-link" -> buildExternalBankLinkIntents()
            else -> {
                // An unhandled link throws only when verbose logging is on; otherwise it resolves
                // to null.
                if (deviceInfo.isVerboseLogging) {
                    throw RuntimeException("Deep link not handled! uri: $uri")
                }
                null
            }
        }
    }
}
