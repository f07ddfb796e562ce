/*
 * Decides whether a link string can be opened and, if so, starts activities for it. canHandle logs
 * the link, then sends external web links to openIntent, unwraps OneLink hosts through their af_dp
 * query parameter, and normalizes other links before routeAppLink chooses between typed app links
 * and custom-scheme deep links. handleAppLink derives an account id from the account_type or
 * account_id query parameters, and launchAppLinkIntents makes it the current account before
 * starting the resolved intents. Every path returns true only after activities are started, and
 * false when nothing was resolved.
 */
package com.velvomex.base.deeplink

import android.content.Context
import android.net.Uri
import com.velvomex.base.extensions.isPdf
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.ContextPermissionChecker
import com.velvomex.router.IntentRouter
import com.velvomex.router.deeplink.AppLinkType
import com.velvomex.router.deeplink.DeepLinkResolver
import com.velvomex.router.deeplink.DeeplinkIntentResolver
import com.velvomex.router.error.OnelinkMissingQueryException
import com.velvomex.router.error.StartActivitiesTriage
import com.velvomex.router.toUri
import com.velvomex.router.webview.WebLinkResolver
import com.velvomex.utils.AccountFinder
import com.velvomex.utils.IntentUtils
import com.velvomex.utils.UriNormalizer
import java.net.URI
import java.util.UUID

class DeepLinkRouter(
    private val appLinkFactory: DeeplinkIntentBuilder,
    private val deepLinkFactory: DeeplinkIntentResolver,
    private val webLinkFactory: WebLinkResolver,
    private val accountsManager: InvestAccountsStore,
    private val deepLinkUtils: DeepLinkResolver,
    private val deepLinkParser: UriNormalizer,
    private val coachParamStashAccountTypeUtil: AccountFinder,
    private val crashLogger: CrashReporter,
    private val deepLinkLogger: DeepLinkLogger,
    private val intentFactory: IntentRouter,
    private val startActivitiesTriage: StartActivitiesTriage,
    private val intentUtils: IntentUtils,
) : ContextPermissionChecker {
    override fun canHandle(context: Context, link: String, origin: String): Boolean {
        // An empty link is rejected before it is parsed or logged.
        if (link.isEmpty()) return false
        val uri = Uri.parse(link)

        // Every non-empty link is logged here, with sensitive ids redacted, whether or not it ends
        // up routed.
        deepLinkLogger.logDeeplink(link)

        return if (deepLinkUtils.isExternalWebLink(uri)) {
            handleUri(context, uri)
        } else {
            val linkUri = if (deepLinkUtils.isOneLinkHost(uri)) {
                // For a OneLink host the real target is the af_dp query value; a value that
                // normalizes returns straight out of canHandle through handleAppLink with the
                // DEFAULT type, skipping routeAppLink.
                uri.getQueryParameter("af_dp")
                    ?.let { deepLinkParser.normalize(it)?.toUri() }
                    ?.also {
                        return handleAppLink(
                            context,
                            it,
                            AppLinkType.DEFAULT,
                            origin,
                        )
                    }
                ?: run {
                    // A OneLink with no af_dp, or one whose value fails to normalize, is recorded
                    // as a crash and reported as unhandled.
                    crashLogger.recordExceptionWithMessages(
                        OnelinkMissingQueryException(link),
                    )
                    return false
                }
            } else {
                // Other links are normalized; a null result falls through to false below.
                deepLinkParser.normalize(link)?.toUri()
            }
            linkUri?.let { routeAppLink(context, it, origin) } ?: false
        }
    }

    private fun handleUri(context: Context, uri: Uri): Boolean = openIntent(context, uri)

    private fun openIntent(
        context: Context,
        uri: Uri,
    ): Boolean {
        // Links ending in .pdf, in any case, need a java.net.URI for openPdf; a string that
        // URI.create rejects makes this return false instead of throwing.
        val intent = if (uri.isPdf()) {
            val uri: URI = try {
                java.net.URI.create(uri.toString())
            } catch (e: IllegalArgumentException) {
                return false
            }
            intentFactory.openPdf(uri)
        } else {
            // If either builder returns null, no activity is started and the result is false.
            webLinkFactory.resolveIntent(uri)
        } ?: return false

        intentUtils.prepareIntent(context, intent)
        context.startActivity(intent)
        return true
    }

    /**
     * A resolvable app link type wins; otherwise only custom-scheme links are tried as plain deep
     * links, and any other link yields false through the short-circuiting &&.
     */
    private fun routeAppLink(context: Context, uri: Uri, origin: String): Boolean =
        deepLinkUtils.resolveAppLinkType(uri)?.let { type ->
            handleAppLink(context, uri, type, origin)
        } ?: (
            deepLinkUtils.isCustomSchemeLink(uri) &&
                launchDeepLink(
                    context,
                    uri,
                    origin,
                )
            )

    fun handleAppLink(
        context: Context,
        deeplink: Uri,
        type: AppLinkType,
        origin: String,
    ): Boolean {
        // account_type is matched against the loaded invest accounts; the id stays null when the
        // parameter is absent or no account matches, and it is a var so account_id can replace it.
        var accountId: StashAccountId? =
            deeplink.getQueryParameter("account_type")?.let { type ->
                val stashAccountType: String = type
                coachParamStashAccountTypeUtil.findAccount(
                    stashAccountType,
                    accountsManager.accounts,
                )?.id
            }

        (deeplink.getQueryParameter("account_id") ?: "")
            .run {
                if (isNotEmpty()) {
                    try {
                        // A UUID found anywhere in account_id overrides the account_type result;
                        // for example, x12345678-aaaa-bbbb-cccc-1234567890ab yields the id
                        // 12345678-aaaa-bbbb-cccc-1234567890ab, while a value with no UUID leaves
                        // accountId unchanged.
                        UUID_REGEX.find(this)?.value?.let {
                            UUID.fromString(it)
                        }?.run { accountId = StashAccountId(this) }
                    } catch (e: IllegalArgumentException) {
                        // A UUID.fromString failure is recorded with the full deeplink, and any id
                        // taken from account_type is kept.
                        crashLogger.recordExceptionWithMessages(
                            e,
                            "An invalid account id parameter was detected for deeplink: $deeplink",
                        )
                    }
                }
            }

        return launchAppLinkIntents(
            context = context,
            deeplink = deeplink,
            pathSegments = deeplink.pathSegments,
            accountId = accountId,
            type = type,
            origin = origin,
        )
    }

    fun launchAppLinkIntents(
        context: Context,
        deeplink: Uri,
        pathSegments: List<String>,
        accountId: StashAccountId?,
        type: AppLinkType,
        origin: String,
    ): Boolean {
        val intents = appLinkFactory.resolveIntents(
            deeplink = deeplink,
            pathSegments = pathSegments,
            type = type,
            origin = origin,
        )

        // With no intents nothing changes: the current account is not updated and false is
        // returned.
        if (intents.isNullOrEmpty()) {
            return false
        }

        // The current account is set, possibly to null, before the intents are prepared and
        // started.
        accountsManager.updateCurrentAccount(accountId)
        intentUtils.prepareIntents(context, intents)

        // Starting is handed to StartActivitiesTriage along with the link, path segments and
        // account, instead of calling context.startActivities directly.
        startActivitiesTriage.startActivities(
            context = context,
            deeplink = deeplink,
            pathSegments = pathSegments,
            accountId = accountId,
            origin = origin,
            intents = intents,
        )

        return true
    }

    fun launchDeepLink(context: Context, uri: Uri, origin: String): Boolean {
        // Custom-scheme links go through the deep link resolver; unlike app links, no account is
        // updated and the intents start directly on the context.
        val intents = deepLinkFactory.resolve(uri, origin) ?: return false

        intentUtils.prepareIntents(context, intents)
        context.startActivities(intents)
        return true
    }

    companion object {
        /**
         * Unanchored and accepting both hex cases, so it finds a UUID inside a longer account_id
         * value, unlike the logger's lowercase, word-bounded pattern.
         */
        private val UUID_REGEX = Regex(
            "[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}",
        )
    }
}
