/*
 * Turns navigation requests into Android intents and starts them, with public methods that each
 * start one destination. Most methods ask IntentRouter for a ready intent and hand it straight to
 * the caller's Context. Others build an app URI from UriBuilder's base plus a path read from
 * string resources, wrap it with buildBrowsableIntent, and attach extras or flags before starting
 * it. A few methods build system intents by hand for the browser, the app-details settings page,
 * Google Maps and the Play Store. Many methods only delegate to others, so the home-shell
 * destinations all end in openHomeRoute with a HomeRoute.Home value.
 */
package com.velvomex.router

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import com.velvomex.features.moneymovementv2.model.MoneyMovementV2Origin
import com.velvomex.flows.moneymovement.MoneyMovementOrigin
import com.velvomex.router.checking.CardReplacementOption
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.domain.model.AddCashStep
import com.velvomex.router.domain.model.CardId2
import com.velvomex.router.domain.model.HistoryItem
import com.velvomex.router.domain.model.InvestmentCategoryId
import com.velvomex.router.domain.model.InvestmentCollectionId2
import com.velvomex.router.domain.model.InvestmentSecurityId2
import com.velvomex.router.domain.model.Message2
import com.velvomex.router.domain.model.PrefillAddMoneyType
import com.velvomex.router.domain.model.PrefillTransferType
import com.velvomex.router.domain.model.RestrictedModel
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.router.domain.model.TransactionCard2
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.utils.IntentUtils
import com.velvomex.utils.extension.isPdf
import java.net.URI

/**
 * Builds destination intents via [IntentRouter] and starts them with the supplied [Context].
 */
class AppRouter(
    private val context: Context,
    private val factory: IntentRouter,
    private val uriBuilder: UriBuilder,
    private val intentUtils: IntentUtils,
) {
    /**
     * Read once from the constructor's Context. Every method shadows that Context with its own
     * parameter, so path and key strings come from here while activities start from the caller's
     * Context.
     */
    private val resources: Resources = context.resources

    companion object {
        /** How many routes back the router's history reaches; the DRIP flow's route id holds the same value. */
        const val MAX_HISTORY_DEPTH = 10
    }

    /**
     * Starts the same factory intent as startAccountLink and openEmptyState.
     */
    fun openLogin(context: Context) {
        context.startActivity(factory.openNewBankLink())
    }

    // profile: the sign-in screen, e.g. once a password is reset
    fun openLoginScreen(context: Context) {
        context.startActivity(factory.openLogin(false))
    }

    /**
     * The sign-in screen is reached through an app URI rather than a factory method. It is built
     * from the base URI, the sign-in path and a query parameter keyed by queryParamKey whose value
     * is keepCurrentUser as text, so true yields "true". Email and password ride along as extras
     * and may be null.
     */
    fun openSignIn(
        context: Context,
        keepCurrentUser: Boolean,
        email: String?,
        password: String?,
        skipOnboarding: Boolean,
        clearTask: Boolean,
    ) {
        // removePrefix drops at most one leading slash, so a stored path "/x" becomes "x" and
        // "//x" becomes "/x". A path without a leading slash is kept as it is.
        val uri = uriBuilder.baseBuilder()
            .appendPath(resources.getString(StringResources.signInPath).removePrefix("/"))
            .appendQueryParameter(queryParamKey, keepCurrentUser.toString())
            .build()

        val intent = factory.buildBrowsableIntent(uri).apply {
            // By Android's rules, FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
            // FLAG_ACTIVITY_NEW_TASK, so both are set.
            if (clearTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The extras use plain string keys, so the receiving screen has to read exactly
            // "email", "password" and "skip_onboarding" to get these values.
            putExtra("email", email)
            putExtra("password", password)
            putExtra("skip_onboarding", skipOnboarding)
        }

        context.startActivity(intent)
    }

    /**
     * Resolved from resources on first use, which is the first openSignIn call, and then kept for
     * the router's lifetime. Kotlin's lazy is synchronized by default, so concurrent first calls
     * still read the resource only once.
     */
    private val queryParamKey: String by lazy {
        resources.getString(StringResources.signInQueryKey)
    }

    fun openReferral(context: Context, source: String?) {
        context.startActivity(factory.openBankRelink(source))
    }

    fun openAddMoney(
        context: Context,
        origin: String,
        prefillType: PrefillAddMoneyType?,
    ) {
        context.startActivity(factory.openAddMoney(origin, prefillType))
    }

    fun openRestrictedScreen(
        context: Context,
        clearStackBeforeAdd: Boolean,
        model: RestrictedModel,
    ) {
        val uri = uriBuilder.baseBuilder()
            .appendPath(resources.getString(StringResources.restrictedScreenPath).removePrefix("/"))
            .build()

        // The steps run in this order: the model extra is attached, then the application-context
        // preparation runs, then the back stack is cleared on request. Both helpers are static
        // IntentUtils calls that work on this intent before it starts.
        val intent = factory.buildBrowsableIntent(uri).apply {
            putExtra("RESTRICTED_SCREEN_KEY", model)
            // The type check only matches the Application object itself, so an Activity or any
            // wrapping Context skips this preparation.
            if (context is Application) {
                IntentUtils.prepareForApplicationContext(this)
            }
            if (clearStackBeforeAdd) {
                IntentUtils.clearBackStack(this)
            }
        }

        context.startActivity(intent)
    }

    fun openGoals(context: Context) {
        context.startActivity(factory.openMicrosBankLink())
    }

    fun openUriLink(context: Context, uri: Uri) {
        // Unlike most routes, the deeplink intent passes through the injected
        // intentUtils.prepareForContext with the caller's Context before it starts.
        context.startActivity(factory.openDeeplink(uri).also { intentUtils.prepareForContext(context, it) })
    }

    fun openVideo(context: Context, videoUri: String, startAtSeconds: Long) {
        context.startActivity(factory.openVideo(videoUri, startAtSeconds))
    }

    fun openArticle(context: Context, origin: String = "") {
        context.startActivity(factory.openOriginPage(origin))
    }

    fun openItem(context: Context, id: InvestmentCategoryId) {
        context.startActivity(factory.openCategory(id))
    }

    fun openForum(context: Context, origin: String) {
        context.startActivity(factory.openCrewPage(origin, false))
    }

    /**
     * When the caller gives no origin, it falls back to MoneyMovementOrigin.UNKNOWN, which is also
     * how openAddCash reaches this flow.
     */
    fun openMoneyMovement(
        context: Context,
        flowType: AddCashStep,
        origin: MoneyMovementOrigin = MoneyMovementOrigin.UNKNOWN,
    ) {
        context.startActivity(factory.openMoneyMovement(flowType, origin))
    }

    fun openMoneyMovementV2(context: Context, origin: MoneyMovementV2Origin) {
        context.startActivity(factory.openMoneyMovementV2(origin))
    }

    fun openOnboarding(
        context: Context,
        flags: Int? = null,
        flowType: OnboardingFlowType = OnboardingFlowType.SHORTENED,
    ) {
        context.startActivity(factory.openOnboardingFlow(flowType).apply {
            // When flags is null, the intent keeps only what the factory set. Otherwise addFlags
            // ORs the value in, so the factory's own flags stay in place and are not replaced.
            if (flags != null) {
                addFlags(flags)
            }
        })
    }

    /** The launch screen (the sign-in landing), left to from [source]. */
    fun openLaunchScreen(context: Context, source: String) {
        // Starts the same welcome intent as openLoans.
        context.startActivity(factory.openWelcome())
    }

    fun openOriginPage(context: Context, origin: String) {
        context.startActivity(factory.openBankLinkChange(origin))
    }

    fun openItemById(context: Context, id: InvestmentCollectionId2) {
        context.startActivity(factory.openCollection(id))
    }

    fun openHistoryItem(context: Context, historyItem: HistoryItem) {
        context.startActivity(factory.openHistoryItem(historyItem))
    }

    /**
     * Built the same way as openStartPageWithFlags, but this version runs the intent through
     * intentUtils.prepareForContext and adds no flags from the caller.
     */
    fun openStartPage(context: Context) {
        val uri = uriBuilder.baseBuilder()
            .appendPath(resources.getString(StringResources.startPagePath).removePrefix("/"))
            .build()

        val intent = factory.buildBrowsableIntent(uri)

        intentUtils.prepareForContext(context, intent)
        context.startActivity(intent)
    }

    /**
     * Only the caller's flags are added and prepareForContext is skipped. Starting from a
     * non-activity Context therefore needs FLAG_ACTIVITY_NEW_TASK in flags, as Android requires.
     */
    fun openStartPageWithFlags(context: Context, flags: Int) {
        val uri = uriBuilder.baseBuilder()
            .appendPath(resources.getString(StringResources.startPagePath).removePrefix("/"))
            .build()

        context.startActivity(factory.buildBrowsableIntent(uri).addFlags(flags))
    }

    /**
     * Opens the app link [uri] as [openUriLink] does; without one, the start page opens.
     */
    fun openLink(context: Context, uri: Uri?) {
        if (uri != null) openUriLink(context, uri) else openStartPage(context)
    }

    fun openAccounts(context: Context) {
        context.startActivity(factory.openHomeAlt())
    }

    /**
     * The message goes into the intent under the "message" key. The intent is then prepared for
     * the caller's Context, as in openStartPage, before it starts.
     */
    fun openMessage(context: Context, message: Message2) {
        val uri = uriBuilder.baseBuilder()
            .appendPath(resources.getString(StringResources.messagePath).removePrefix("/"))
            .build()

        val intent = factory.buildBrowsableIntent(uri)
        intent.putExtra("message", message)

        intentUtils.prepareForContext(context, intent)
        context.startActivity(intent)
    }

    fun openInsights(context: Context, origin: String) {
        context.startActivity(factory.openPrefillPage(origin))
    }

    fun openAccountSettings(context: Context, accountId: StashAccountId2) {
        context.startActivity(factory.openAccountTransactions(accountId))
    }

    fun openAccountStatement(context: Context, accountId: StashAccountId2? = null) {
        context.startActivity(factory.openAccountStatements(accountId))
    }

    /**
     * source defaults to null and is passed to the factory unchanged.
     */
    fun openPdfDocument(context: Context, pdfUri: URI, source: String? = null) {
        context.startActivity(factory.openPdf(pdfUri, source))
    }

    fun openTransferPrefilled(
        context: Context,
        origin: String,
        prefillType: PrefillTransferType? = null,
        isSubscriptionUpgrading: Boolean = false,
    ) {
        context.startActivity(factory.openTransfer(origin, prefillType))
    }

    fun openAccountBalance(context: Context, accountId: StashAccountId2) {
        context.startActivity(factory.openAccountActivity(accountId))
    }

    fun openAccountWithType(context: Context, accountId: StashAccountId2, accountType: CardId2? = null) {
        context.startActivity(factory.openCardDetail(accountId, accountType))
    }

    fun openAccountSummary(context: Context, accountId: StashAccountId2) {
        context.startActivity(factory.openAccountOverview(accountId))
    }

    fun openCreditsCenter(context: Context) {
        context.startActivity(factory.openCategories())
    }

    fun openTransfers(context: Context) {
        context.startActivity(factory.openStateRoute())
    }

    fun openCreditCards(context: Context) {
        context.startActivity(factory.openPlaceholder())
    }

    fun openAppSettings(context: Context) {
        // The data URI has the form package:<packageName>, which the settings app reads to open
        // this app's own details page. FLAG_ACTIVITY_NEW_TASK lets the start succeed even from a
        // non-activity Context such as the Application.
        val appSettingsIntent = Intent().apply {
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = android.net.Uri.fromParts("package", context.packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(appSettingsIntent)
    }

    fun openProfile(context: Context) {
        context.startActivity(factory.openProfile())
    }

    fun openLoans(context: Context) {
        context.startActivity(factory.openWelcome())
    }

    /**
     * Starts the same profile intent as openProfile.
     */
    fun openHelpCenter(context: Context) {
        context.startActivity(factory.openProfile())
    }

    fun openInBrowser(context: Context, uri: URI, asCustomTab: Boolean = false) {
        // With asCustomTab, a VIEW intent carries a main-activity selector for the browser
        // category, and the URI is set as the VIEW intent's data. Otherwise a plain VIEW intent
        // goes to whatever app handles the URI.
        val intent = if (asCustomTab) {
            Intent(Intent.ACTION_VIEW).apply {
                selector = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            }
        } else {
            Intent(Intent.ACTION_VIEW)
        }
        intent.data = uri.toUri()

        context.startActivity(intent)
    }

    fun openSavings(context: Context) {
        context.startActivity(factory.openSecondary())
    }

    fun openBudget(context: Context) {
        context.startActivity(factory.openBankLinkSettings())
    }

    fun openSubscriptions(context: Context) {
        context.startActivity(factory.openReviewPage())
    }

    fun openSupport(context: Context) {
        context.startActivity(factory.openCrewLanding())
    }

    fun openAccountRewards(context: Context, accountId: StashAccountId2) {
        context.startActivity(factory.openAccountSettings(accountId))
    }

    fun openSecurityCenter(context: Context, isActivity: Boolean) {
        context.startActivity(factory.openAccountType(isActivity))
    }

    fun openCardActivation(context: Context) {
        context.startActivity(factory.openTaxes())
    }

    fun openUri(context: Context, uri: Uri, origin: String) {
        context.startActivity(factory.openUri(uri, origin))
    }

    fun openMapSearch(
        context: Context,
        latitude: Double,
        longitude: Double,
        place: String,
        optionalQuery: String?,
    ) {
        // Builds a Google Maps search URL with api=1, a text query and a map center. For example,
        // place "Cafe" and query "open now" at 40.7, -74.0 give query "Cafe open now" and center
        // "40.7,-74.0".
        val uri = Uri.Builder()
            .scheme("https")
            .authority("www.google.com")
            .appendEncodedPath("maps/search/")
            .appendQueryParameter("api", "1")
            .appendQueryParameter("query", String.format("%s %s", place, optionalQuery ?: ""))
            .appendQueryParameter("center", String.format("%s,%s", latitude, longitude))
            .build()
        // The Android Uri reaches java.net.URI through its string form. asCustomTab is left false,
        // so this becomes a plain VIEW intent for whichever app handles the URL.
        openInBrowser(
            context = context,
            uri = URI.create(uri.toString()),
        )
    }

    fun openNotifications(context: Context) {
        context.startActivity(factory.openNotifications())
    }

    fun openScreen(context: Context, screen: String, source: String? = null) {
        context.startActivity(factory.openAiChat(screen, source))
    }

    fun openPlayStoreListing(context: Context) {
        // The package name is appended to the store URL as it is. Unlike openAppSettings, no
        // FLAG_ACTIVITY_NEW_TASK is added, so the caller's Context has to be one that can start an
        // activity without it.
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
        })
    }

    fun openPlayStoreSearch(context: Context, query: String) {
        // Uri.encode escapes spaces and reserved characters, so "budget app" becomes
        // q=budget%20app and an ampersand in the query cannot start a new parameter.
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            // The query is encoded and appended to the URL.
            data = Uri.parse("https://play.google.com/store/search?q=" + Uri.encode(query))
        })
    }

    /**
     * All home-shell destinations funnel through here: openMyStash, openDebitHome, openDebitRoute,
     * openDebitCard, openSchedule and, via startHome, openHome each pass a HomeRoute.Home value.
     * With no route given, the Feed tab opens.
     */
    fun openHomeRoute(context: Context, route: HomeRoute.Home = HomeRoute.Home.Feed) {
        context.startActivity(factory.openHomeRoute(route))
    }

    // start-home: the starts the home shell's events call (guesses from their names: see README "Start and home")
    fun startHome(context: Context, origin: String) = openHomeRoute(context)

    /**
     * Same as openMoneyMovementFlow: the money movement flow at AddCashStep.AddCashDisabled, with
     * the origin left to IntentRouter's own default.
     */
    fun startRouterFlow(context: Context) = openMoneyMovementFlow(context)

    /**
     * Same intent as openStartPage, including the prepareForContext step.
     */
    fun startMainFlow(context: Context) = openStartPage(context)

    /**
     * Starts the same factory intent as openLogin and openEmptyState.
     */
    fun startAccountLink(context: Context) {
        context.startActivity(factory.openNewBankLink())
    }

    // profile: the data-sharing screen's way back to a linked bank, instantly or by the manual (micro-deposit) link
    fun openEmptyState(context: Context) = context.startActivity(factory.openNewBankLink())

    /**
     * Starts the same factory intent as openGoals.
     */
    fun openAccountList(context: Context) = context.startActivity(factory.openMicrosBankLink())

    // start-home: the rail's transfer menu: move money goes to the home shell, add cash without money transfer to the money movement flow
    fun openHome(context: Context, origin: String, startIntentRouteSource: Boolean) = startHome(context, origin)

    /**
     * Goes through openMoneyMovement, so the origin is MoneyMovementOrigin.UNKNOWN. The step
     * defaults to AddCashDisabled, matching openMoneyMovementFlow's step.
     */
    fun openAddCash(context: Context, step: AddCashStep = AddCashStep.AddCashDisabled) = openMoneyMovement(context, step)

    // start-home: the tax center the home feed opens (the tax documents screen)
    fun openTaxCenter(context: Context, from: String) {
        // Uses the two-argument buildBrowsableIntent with uriBuilder's taxDocument and the
        // caller's from value, instead of a path read from resources.
        context.startActivity(factory.buildBrowsableIntent(uriBuilder.taxDocument, from))
    }

    fun openMyStash(context: Context) {
        openHomeRoute(context, HomeRoute.Home.MyStash())
    }

    fun openDebitHome(context: Context) {
        // CardManagement is built with no arguments here. openBank also lands here, so both open
        // the same debit screen.
        openHomeRoute(context, HomeRoute.Home.Debit(CheckingRoute.CardManagement()))
    }

    fun openDebitRoute(context: Context, entryPoint: CheckingRoute? = null) {
        // A null entryPoint passes into HomeRoute.Home.Debit unchanged.
        openHomeRoute(context, HomeRoute.Home.Debit(entryPoint))
    }

    fun openDebitCard(context: Context, replacement: CardReplacementOption?) {
        // A null replacement is still wrapped in CardManagement, so this always opens the card
        // management screen, with or without a replacement option.
        openHomeRoute(
            context = context,
            route = HomeRoute.Home.Debit(
                CheckingRoute.CardManagement(replacement),
            ),
        )
    }

    fun openResolvedLink(context: Context, model: WebViewModel) {
        // PDF URLs go to the factory's PDF screen, with the URL converted to java.net.URI and no
        // source given. Every other URL goes to a web view built from the whole model.
        val intent = if (model.url.isPdf) {
            factory.openPdf(model.url.toURI())
        } else {
            factory.buildWebViewIntent(model)
        }

        context.startActivity(intent)
    }

    fun openDashboard(context: Context) {
        context.startActivity(factory.openLinkedAccounts())
    }

    fun openPaymentHub(context: Context) {
        context.startActivity(factory.openBillPay())
    }

    fun openRewards(context: Context) {
        context.startActivity(factory.openHome())
    }

    fun openOffers(context: Context) {
        context.startActivity(factory.openRetireAddOn())
    }

    fun openFundingSource(
        context: Context,
        source: TransactionSource,
        accountId: StashAccountId2?,
        origin: String,
    ) {
        context.startActivity(factory.openSourceAccount(source, accountId, origin))
    }

    fun openCard(
        context: Context,
        card: TransactionCard2,
        accountId: StashAccountId2? = null,
        cashAmount: Float? = null,
        origin: String,
    ) {
        context.startActivity(factory.openCardAmount(card, accountId, cashAmount, origin))
    }

    fun openMoneyMovementFlow(context: Context) {
        // This passes only the step, unlike openMoneyMovement, so any origin comes from
        // IntentRouter's default. startRouterFlow ends here too.
        context.startActivity(factory.openMoneyMovement(AddCashStep.AddCashDisabled))
    }

    fun openAccountHistory(context: Context, accountId: StashAccountId2? = null) {
        context.startActivity(factory.openAccountDetail(accountId))
    }

    fun openCardOrigin(context: Context, card: TransactionCard2, origin: String) {
        context.startActivity(factory.openCardOrigin(card, origin))
    }

    fun openSubscriberContent(
        context: Context,
        flowType: SubscriberContentFlowType = SubscriberContentFlowType.HOME,
        origin: String,
    ) {
        context.startActivity(factory.openContentFlow(flowType, origin))
    }

    fun openSubscriptionManagement(
        context: Context,
        route: SubscriptionRoute,
        launchMode: SubscriptionManagementLaunchMode,
    ) {
        context.startActivity(factory.openSubscriptionManagement(route, launchMode))
    }

    fun openCardById(context: Context, origin: String, cardId: InvestmentSecurityId2) {
        context.startActivity(factory.openCardUuid(origin, cardId))
    }

    fun openCardSettingsFor(context: Context, origin: String, cardId: CardId2) {
        context.startActivity(factory.openCardById(origin, cardId))
    }

    fun openCardOptions(context: Context, origin: String, cardId: InvestmentSecurityId2) {
        context.startActivity(factory.openCardFromUuid(origin, cardId))
    }

    fun openHistoryDeeplink(
        context: Context,
        fromTaskRoot: Boolean = false,
        deepLinkUri: Uri? = null,
    ) {
        // With the defaults, fromTaskRoot is false and no deep link URI is passed; both values go
        // to openResetTask unchanged.
        context.startActivity(factory.openResetTask(fromTaskRoot, deepLinkUri))
    }

    // where money movement's success screen sends the user on
    /** The invest home, where the set schedule is managed. */
    fun openSchedule(context: Context) = openHomeRoute(context, HomeRoute.Home.Invest())

    /** The banking home. */
    fun openBank(context: Context) = openDebitHome(context)
}
