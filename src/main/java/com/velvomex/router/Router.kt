/*
 * Starts app screens and some outside destinations by building an Intent and launching it from the
 * caller's Context. Most methods pass their arguments to IntentFactory and start the Intent it
 * returns. Four methods (help center, login, message, restricted screen) build a route URI
 * themselves: UriBuilder's base plus a path read from string resources. They hand that URI to the
 * factory, then add extras or flags before starting. A few build platform Intents directly for the
 * Play Store, maps, a browser and system app settings. The only state shared between calls is the
 * Resources taken at construction and a lazily read query key.
 */
package com.velvomex.router

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.checking.CardReplacementOption
import com.velvomex.router.domain.model.AccountId2
import com.velvomex.router.domain.model.BankAccountId
import com.velvomex.router.domain.model.CardId2
import com.velvomex.router.domain.model.CardRef
import com.velvomex.router.domain.model.Card2
import com.velvomex.router.domain.model.FlowSource
import com.velvomex.router.domain.model.FlowType
import com.velvomex.router.domain.model.HistoryItem
import com.velvomex.router.domain.model.InvestmentCollectionId2
import com.velvomex.router.domain.model.Message2
import com.velvomex.router.domain.model.PrefillAddMoneyType
import com.velvomex.router.domain.model.PrefillTransferType
import com.velvomex.router.domain.model.RestrictedScreen
import com.velvomex.router.domain.model.StashAccountType
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.ClickableLink
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.onboarding.OnboardingEntry
import com.velvomex.router.subscriptionmanagement.SubscriptionManagementRoutes
import com.velvomex.utils.IntentUtils
import com.velvomex.utils.extension.UrlUtils
import java.net.URI

/**
 * Keeps no per-call state, so one instance can serve any caller. Each method needs a Context that
 * can start activities, and that Context may differ from the one given to the constructor.
 */
@Suppress("TooManyFunctions")
class Router(
    context: Context,
    private val factory: IntentFactory,
    private val uriBuilder: UriBuilder,
    private val intentUtils: IntentUtils,
) {

    /**
     * Read once from the constructor's context and used only to look up route paths and the
     * session-expired query key. It is declared before querySessionExpired, so it is set by the
     * time that lazy value is first read.
     */
    private val resources: Resources = context.resources

    fun openRecord(context: Context, id: InvestmentCollectionId2) {
        context.startActivity(factory.recordIntent(id))
    }

    fun openSubscriptionManagement(context: Context, route: SubscriptionManagementRoutes, launchMode: SubscriptionManagementLaunchMode){
        context.startActivity(factory.subscriptionManagementIntent(route, launchMode))
    }

    fun openHelpCenter(context: Context) {
        // The leading slash is stripped so the builder gets a bare segment. A resource written as
        // "/help" is appended as "help" and the builder alone joins it to the base URI.
        val intent = factory.routeIntent(uriBuilder.baseBuilder().appendPath(resources.getString(R.string.help_center_path).removePrefix("/")).build())
        // IntentUtils adds whatever flags it chooses for this kind of context before the start,
        // unlike the plain factory-based methods.
        intentUtils.applyContextFlags(context, intent)
        context.startActivity(intent)
    }

    fun openAccountDetails(context: Context, accountId: AccountId2){
        context.startActivity(factory.accountDetailsIntent(accountId))
    }

    fun openSettings(context: Context) {
        context.startActivity(factory.settingsIntent())
    }

    fun openAccountLimits(context: Context, accountId: AccountId2) {
        context.startActivity(factory.accountLimitsIntent(accountId))
    }

    fun openAbout(context: Context){
        context.startActivity(factory.aboutIntent())
    }

    /**
     * The origin string and the optional prefill type go to the factory unchanged. A null type
     * leaves any prefill choice to the factory.
     */
    fun startTransfer(context: Context, origin: String, type: PrefillTransferType? = null, flag_transfer_v2_feature: Boolean = false){
        context.startActivity(factory.transferIntent(origin, type))
    }

    fun openRewards(context: Context) {
        context.startActivity(factory.rewardsIntent())
    }

    fun openDashboard(context: Context){
        context.startActivity(factory.dashboardIntent())
    }

    fun openDebitHome(context: Context) {
        // Opens home on the Debit tab with a CardManagement route built from its defaults.
        // openDebitForRecord does the same but supplies a replacement option.
        openHome(context, HomeRoute.Home.Debit(CheckingRoute.CardManagement()))
    }

    fun openVideo(context: Context, videoUri: String, timeMs: Long) {
        context.startActivity(factory.videoIntent(videoUri, timeMs))
    }

    fun openDocument(context: Context, model: ClickableLink) {
        // URLs that UrlUtils classifies as external are converted to a URI and opened through the
        // external-URI intent. All others open the in-app document screen, which gets the whole
        // ClickableLink model rather than just its url.
        val intent = if (UrlUtils.isExternalUrl(model.url)) {
            factory.externalUriIntent(model.url.toURI())
        } else {
            factory.documentIntent(model)
        }
        context.startActivity(intent)
    }

    fun openNotifications(context: Context, flag_transfer_v2_feature: Boolean){
        context.startActivity(factory.notificationsIntent(flag_transfer_v2_feature))
    }

    fun openOnboardingEntry(context: Context, entry: OnboardingEntry, origin: String) {
        context.startActivity(factory.onboardingEntryIntent(entry, origin))
    }

    /**
     * Because the route defaults to Feed, openHome(context) lands on the feed. openInvest and the
     * Debit helpers reuse this method with other HomeRoute.Home values.
     */
    fun openHome(context: Context, route: HomeRoute.Home = HomeRoute.Home.Feed) {
        context.startActivity(factory.homeIntent(route))
    }

    fun openWelcome(context: Context) {
        context.startActivity(factory.welcomeIntent())
    }

    fun openAccountType(context: Context, accountType: StashAccountType) {
        context.startActivity(factory.accountTypeIntent(accountType))
    }

    fun openSupport(context: Context) {
        context.startActivity(factory.supportIntent())
    }

    fun openAccountSource(context: Context, source: FlowSource, accountId: AccountId2?, origin: String) {
        context.startActivity(factory.accountSourceIntent(source, accountId, origin))
    }

    fun openCardDetails(context: Context, card: Card2, accountId: AccountId2? = null, amount: Float? = null, origin: String) {
        context.startActivity(factory.cardDetailsIntent(card, accountId, amount, origin))
    }

    fun openInvest(context: Context) {
        openHome(context, HomeRoute.Home.Invest())
    }

    fun openCardFlow(context: Context) {
        context.startActivity(factory.flowIntent(FlowType.Card))
    }

    fun openCardOrigin(context: Context, card: Card2, origin: String) {
        context.startActivity(factory.cardOriginIntent(card, origin))
    }

    fun openSignUp(context: Context) {
        context.startActivity(factory.signUpIntent())
    }

    fun openAccountOverview(context: Context, accountId: AccountId2? = null) {
        context.startActivity(factory.accountOverviewIntent(accountId))
    }

    fun openPlayStoreListing(context: Context) {
        // A generic ACTION_VIEW intent for the store listing of this app's own package name. The
        // platform decides which installed app handles the https link.
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
        })
    }

    fun openLoginWithCredentials(context: Context, sessionExpired: Boolean, email: String?, password: String?, skipOnboarding: Boolean, clearTask: Boolean) {
        // The route URI carries a query parameter whose name comes from the query_session_expired
        // resource. Its value is Boolean.toString, so the URI ends with either "=true" or
        // "=false".
        val intent = factory.routeIntent(uriBuilder
            .baseBuilder().appendPath(resources.getString(R.string.login_path).removePrefix("/"))
            .appendQueryParameter(getQuerySessionExpired(), sessionExpired.toString())
            .build())

        // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so the login
        // screen becomes the root. Without clearTask the login screen is pushed on top of the
        // current stack.
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // The email and password extras are set even when they are null, so the key is present
        // with a null value. The receiver must read these extras with the companion constants.
        intent.putExtra(Router.EMAIL_KEY, email)
        intent.putExtra(Router.PASSWORD_KEY, password)
        intent.putExtra(Router.SKIP_ONBOARDING, skipOnboarding)

        context.startActivity(intent)
    }

    fun openRegistration(context: Context) {
        context.startActivity(factory.registrationIntent())
    }

    fun openOffers(context: Context) {
        context.startActivity(factory.offersIntent())
    }

    fun openMap(context: Context, latitude: Double, longitude: Double, place: String, label: String?) {
        // The query parameter is always "place label" with a space between them, so a null label
        // gives a trailing space. For example, place "Cafe" with label null becomes "Cafe ".
        // Latitude 40.5 and longitude -74.0 become center "40.5,-74.0". The resulting URI goes
        // through openExternalUri with useBrowser false.
        openExternalUri(context, URI.create(Uri.Builder()
            .scheme("https")
            .authority("www.google.com")
            .appendEncodedPath("maps/search/")
            .appendQueryParameter("api", "1")
            .appendQueryParameter("query", String.format("%s %s", place, label ?: ""))
            .appendQueryParameter("center", String.format("%s,%s", latitude, longitude))
            .build()
            .toString()))
    }

    fun openPlayStoreSearch(context: Context, query: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            // Uri.encode escapes the user's query so spaces or "&" cannot split the q parameter.
            // For example, "a b&c" becomes "a%20b%26c".
            data = Uri.parse("https://play.google.com/store/search?q=${Uri.encode(query)}")
        })
    }

    fun openLink(context: Context, url: String?) {
        context.startActivity(factory.linkIntent(url))
    }

    fun openAccountSummary(context: Context, accountId: AccountId2, cardRef: CardRef? = null) {
        context.startActivity(factory.accountSummaryIntent(accountId, cardRef))
    }

    fun openFlow(context: Context, flowType: FlowType) {
        context.startActivity(factory.flowIntent(flowType))
    }

    /**
     * @param useBrowser If true, the user expects a web browser to be opened.
     */
    fun openExternalUri(
        context: Context,
        uri: URI,
        useBrowser: Boolean = false
    ) {
        // With useBrowser set, the main-selector intent limits resolution to apps in the browser
        // category. Otherwise any app that handles the URI, such as a maps app, may open it.
        val intent = if (useBrowser) {
            Intent(Intent.ACTION_VIEW).apply {
                selector = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            }
        } else {
            Intent(Intent.ACTION_VIEW)
        }
        // The data is set after the branch, so both the browser-only and the open intent carry the
        // same URI.
        intent.data = uri.toUri()
        context.startActivity(intent)
    }

    fun openOnboarding(context: Context, flags: Int? = null, flowType: OnboardingFlowType = OnboardingFlowType.SHORTENED) {
        val intent = factory.onboardingIntent(flowType)
        // A null flags argument leaves the factory's flags untouched. A non-null value is OR'd
        // into the existing flags rather than replacing them.
        flags?.let {
            intent.addFlags(it)
        }
        context.startActivity(intent)
    }

    fun openHistoryItem(context: Context, historyItem: HistoryItem) {
        context.startActivity(factory.historyItemIntent(historyItem))
    }

    fun openIntentUri(context: Context, uri: Uri?) {
        context.startActivity(factory.intentUriIntent(uri))
    }

    fun openAccountHistory(context: Context, accountId: AccountId2) {
        context.startActivity(factory.accountHistoryIntent(accountId))
    }

    fun openPdf(context: Context, pdfUri: URI, origin: String? = null) {
        context.startActivity(factory.pdfIntent(pdfUri, origin))
    }

    fun openAddMoney(context: Context, origin: String, type: PrefillAddMoneyType?) {
        context.startActivity(factory.addMoneyIntent(origin, type))
    }

    fun openScreen(context: Context, screen: String, extra: String? = null) {
        context.startActivity(factory.screenIntent(screen, extra))
    }

    fun openPromo(context: Context) {
        context.startActivity(factory.promoIntent())
    }

    fun openAccountTransactions(context: Context, accountId: AccountId2) {
        context.startActivity(factory.accountTransactionsIntent(accountId))
    }

    fun openUri(context: Context, uri: Uri, origin: String) {
        context.startActivity(factory.uriIntent(uri, origin))
    }

    fun openMessage(context: Context, message: Message2) {
        // Follows the same route-building pattern as openHelpCenter, using the message path.
        val intent = factory.routeIntent(uriBuilder.baseBuilder()
            .appendPath(resources.getString(R.string.message_path).removePrefix("/"))
            .build())
        // The extra key "message" is a literal, not a companion constant, so the receiving screen
        // must read exactly that key.
        intent.putExtra("message", message)
        intentUtils.applyContextFlags(context, intent)
        context.startActivity(intent)
    }

    fun openDeepLink(context: Context, uri: Uri) {
        context.startActivity(factory.deepLinkIntent(uri))
    }

    fun openLegal(context: Context, origin: String) {
        context.startActivity(factory.legalIntent(origin, false))
    }

    fun openAppSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // This builds a "package:" URI naming this app, which the details-settings action uses to
        // pick the app to show.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        // NEW_TASK lets this start work even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openRestrictedScreen(context: Context, flag_transfer_v2_feature: Boolean,
                             model: RestrictedScreen
    ) {
        // Built the same way as the other route URIs, with the restricted-screen path resource.
        // The RestrictedScreen model travels as an extra under RESTRICTED_SCREEN_KEY.
        val intent = factory.routeIntent(uriBuilder.baseBuilder()
            .appendPath(resources.getString(R.string.restricted_screen_path).removePrefix("/"))
            .build())
        intent.putExtra(RESTRICTED_SCREEN_KEY, model)

        // An Application context has no task of its own, so a new-task flag is added only in that
        // case. A start from an Activity joins that activity's task.
        if (context is Application) {
            IntentUtils.addNewTaskFlag(intent)
        }

        // When the feature flag is set, the task is also cleared, so the restricted screen
        // replaces whatever was on the back stack.
        if (flag_transfer_v2_feature) {
            IntentUtils.addClearTaskFlag(intent)
        }

        context.startActivity(intent)
    }

    /**
     * The origin defaults to an empty string, so callers that omit it still pass a non-null value
     * to the factory.
     */
    fun openTerms(context: Context, origin: String = "") {
        context.startActivity(factory.termsIntent(origin))
    }

    fun openSplash(context: Context) {
        context.startActivity(factory.splashIntent())
    }

    fun openProfile(context: Context, origin: String) {
        context.startActivity(factory.profileIntent(origin))
    }

    fun openPrivacy(context: Context) {
        context.startActivity(factory.privacyIntent())
    }

    fun openAccountActivity(context: Context, accountId: AccountId2? = null) {
        context.startActivity(factory.accountActivityIntent(accountId))
    }

    fun openGuide(context: Context, origin: String) {
        context.startActivity(factory.guideIntent(origin))
    }

    fun openFaq(context: Context) {
        context.startActivity(factory.faqIntent())
    }

    fun openRewardsList(context: Context) {
        context.startActivity(factory.rewardsListIntent())
    }

    fun openCardLink(context: Context, origin: String, cardId: CardId2) {
        context.startActivity(factory.cardLinkIntent(origin, cardId))
    }

    fun openSecurity(context: Context) {
        context.startActivity(factory.securityIntent())
    }

    fun openCardSummary(context: Context, origin: String, cardId: CardRef) {
        context.startActivity(factory.cardSummaryIntent(origin, cardId))
    }

    fun openDeposit(context: Context) {
        context.startActivity(factory.depositIntent())
    }

    fun openCardPayment(context: Context, origin: String, cardId: CardId2) {
        context.startActivity(factory.cardPaymentIntent(origin, cardId))
    }

    fun openBankAccount(context: Context, id: BankAccountId) {
        context.startActivity(factory.bankAccountIntent(id))
    }

    /**
     * The flow type defaults to HOME, but origin has no default. Callers that skip the flow type
     * must therefore name the origin argument.
     */
    fun openSubscriberContent(context: Context, flowType: SubscriberContentFlowType = SubscriberContentFlowType.HOME, origin: String) {
        context.startActivity(factory.subscriberContentIntent(flowType, origin))
    }

    fun openAccountLink(context: Context) {
        context.startActivity(factory.accountLinkIntent())
    }

    /**
     * A null route opens the Debit tab without any specific checking sub-screen.
     */
    fun openDebitWithTarget(context: Context, route: CheckingRoute? = null) {
        openHome(context, HomeRoute.Home.Debit(route))
    }

    fun openOptions(context: Context) {
        context.startActivity(factory.optionsIntent())
    }

    fun openTax(context: Context) {
        context.startActivity(factory.taxIntent())
    }

    /**
     * The record may be null and is passed straight into CardManagement. A null record is
     * equivalent to what openDebitHome sends.
     */
    fun openDebitForRecord(context: Context, record: CardReplacementOption?) {
        openHome(context, HomeRoute.Home.Debit(CheckingRoute.CardManagement(record)))
    }

    fun openDebitRoute(activity: Context, checkingRoute: CheckingRoute) {
        openHome(activity, HomeRoute.Home.Debit(checkingRoute))
    }

    /**
     * Only the login URI uses this. The resource is read on the first call and the cached string
     * is returned after that.
     */
    private fun  getQuerySessionExpired(): String {
        return querySessionExpired.value
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still read the resource
     * only once.
     */
    private val querySessionExpired: Lazy<String> =
        lazy { resources.getString(R.string.query_session_expired) }

    companion object {

        /**
         * These keys are shared with the screens that read the extras. Changing a value here
         * without changing the reader makes that extra appear absent there.
         */
        const val EMAIL_KEY = "email"
        const val PASSWORD_KEY = "password"
        const val RESTRICTED_SCREEN_KEY = "RESTRICTED_SCREEN_KEY"
        const val SKIP_ONBOARDING = "skip_onboarding"
    }
}
