/*
 * Builds ACTION_VIEW intents that open screens of this app. Each destination method picks a URI
 * from the injected UriBuilder and attaches its arguments as named extras. Most of them go through
 * buildBrowsableIntent, which pins the intent to this app's package, marks it browsable and sets
 * an origin extra. When no in-app activity matches an http or https URI, it swaps in a PDF viewer
 * intent or an in-app web view intent, built by openPdf or buildFallbackIntent. The class holds no
 * mutable state, so its methods may be called in any order.
 */
package com.velvomex.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.features.moneymovementv2.model.MoneyMovementV2Origin
import com.velvomex.flows.moneymovement.MoneyMovementOrigin
import com.velvomex.router.domain.model.AddCashStep
import com.velvomex.router.domain.model.BillingPeriodUnitKey
import com.velvomex.router.domain.model.CardId2
import com.velvomex.router.domain.model.HistoryItem
import com.velvomex.router.domain.model.InvestmentCategoryId
import com.velvomex.router.domain.model.InvestmentCollectionId2
import com.velvomex.router.domain.model.InvestmentSecurityId2
import com.velvomex.router.domain.model.PrefillAddMoneyType
import com.velvomex.router.domain.model.PrefillTransferType
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.router.domain.model.TipOrigin
import com.velvomex.router.domain.model.TransactionCard2
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.BankLinkFlowPurpose
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.router.model.ProductAddOnType
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.statezero.StateRoute
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.router.userprofile.PasswordResetToken2
import com.velvomex.utils.extension.isPdf
import java.net.MalformedURLException
import java.net.URI
import java.net.URL

/**
 * Constructs [Intent] objects for launching routes via Android's intent system.
 *
 * This class translates route definitions and their parameters into
 * VIEW intents restricted to this app's package. It includes fallback logic
 * for web routes that cannot be resolved inside the app.
 *
 * ## Responsibilities
 * - Build intents for both internal routes (via scheme) and external web URLs.
 * - Attach parameters as intent extras.
 * - Fall back to the in-app web view if a web scheme is not resolvable.
 *
 * @property context Used to resolve app package names and build fallback intents.
 * @property crashLogger Logs exceptions while parsing invalid URLs.
 * @property uriBuilder Builds scheme-specific URIs based on destination.
 */
class IntentRouter(
    private val context: Context,
    private val uriBuilder: UriBuilder,
    private val crashLogger: CrashReporter
) {

    // region Core Intent Methods

    private fun buildFallbackIntent(url: String): Intent? {
        // A blank URL yields null, which callers treat as having no intent. Any other string is
        // parsed as a java.net.URL. That constructor throws MalformedURLException for a protocol
        // it does not know, so a link with a custom, non-web scheme lands in the catch below.
        return if (url.isNotBlank()) {
            val webUrl = try {
                URL(url)
            } catch (e: MalformedURLException) {
                // The failing URL is recorded along with the exception. A fixed website string
                // resource then replaces it, so the user still gets a page instead of no intent.
                crashLogger.recordExceptionWithMessages(e, url)
                URL(context.resources.getString(Route.STASH_WEBSITE))
            }
            // Goes through buildWebViewIntent, so a URL that isPdf marks as a PDF opens the PDF
            // viewer instead of the web view. The title is always the brand name string resource.
            buildWebViewIntent(
                WebViewModel(
                    url = webUrl,
                    title = context.getString(Route.BRAND_NAME)
                )
            )
        } else {
            null
        }
    }

    // endregion

    // region General Intent Builders

    /** Opens the internal web view, or the PDF viewer for PDF links */
    fun buildWebViewIntent(webViewModel: WebViewModel): Intent {
        // For a PDF, the model's title is dropped: openPdf receives only the URI, so the viewer
        // gets a null title extra.
        return if (webViewModel.url.isPdf) {
            openPdf(webViewModel.url.toURI())
        } else {
            // The whole model is passed as one extra under web_view_model, so the web view screen
            // reads both URL and title from that single value.
            buildBrowsableIntent(uriBuilder.webView).apply {
                putExtra("web_view_model", webViewModel)
            }
        }
    }

    /** Opens a slug page */
    fun openSlugPage(slug: String, origin: String): Intent {
        // buildBrowsableIntent has already stored a null origin. Putting origin here afterwards
        // replaces it, because extras are keyed by name.
        return buildBrowsableIntent(uriBuilder.educationalPost).apply {
            putExtra("slug", slug)
            putExtra("origin", origin)
        }
    }

    /** Builds a view intent, falling back to the in-app web view when no activity handles it */
    fun resolveViewIntent(uri: Uri): Intent? {
        // No package is set on this intent, unlike buildBrowsableIntent, so resolveActivity may
        // match an activity in another installed app.
        var intent: Intent? = Intent(Intent.ACTION_VIEW, uri)
        if (intent?.resolveActivity(context.packageManager) == null)
            // Used only when nothing handles the URI. The result is null only when the URI string
            // is blank, because that is the one case where buildFallbackIntent returns null.
            intent = buildFallbackIntent(uri.toString())
        return intent
    }

    // endregion

    // region Specific Destination Builders

    fun openCardById(origin: String, cardId: CardId2): Intent {
        // Passing origin into buildBrowsableIntent stores it there, rather than through a separate
        // putExtra call.
        return buildBrowsableIntent(uriBuilder.cards, origin).apply {
            putExtra("card_id", cardId)
        }
    }

    fun openTip(slug: String, origin: TipOrigin): Intent {
        return buildBrowsableIntent(uriBuilder.investTips).apply {
            putExtra("slug", slug)
            // tip_origin is a key separate from origin, which stays null for this intent.
            putExtra("tip_origin", origin)
        }
    }

    fun openOnboardingFlow(flowType: OnboardingFlowType): Intent {
        return buildBrowsableIntent(uriBuilder.onboarding).apply {
            putExtra("content_flow_type", flowType)
        }
    }

    fun openVideo(videoUri: String, playBackPosition: Long): Intent {
        return buildBrowsableIntent(uriBuilder.fullscreenVideo).apply {
            putExtra("uri", videoUri)
            putExtra("position", playBackPosition)
        }
    }

    fun openSubscriptionManagement(
        route: SubscriptionRoute,
        launchMode: SubscriptionManagementLaunchMode,
    ): Intent {
        // The path comes from a string resource with any trailing slash removed before it is
        // appended. build() is asserted non-null with !!, so a null result throws
        // NullPointerException here.
        val baseUri = uriBuilder.baseBuilder()
            .appendPath(context.resources.getString(Route.STASH_SUBSCRIPTION_MANAGEMENT_ROUTE)
                .removeSuffix("/")
            )
            .build()!!

        return buildBrowsableIntent(baseUri).apply {
            putExtra("route", route)
            // The cast selects the Parcelable overload of putExtra. A launch mode value that is
            // not Parcelable makes the cast throw ClassCastException when this method is called.
            putExtra("launch_mode", launchMode as Parcelable)
        }
    }

    fun openIncompleteFlow(accountId: StashAccountId2?): Intent {
        return buildBrowsableIntent(uriBuilder.custodianRegistration).apply {
            putExtra("is_incomplete_flow", true)
            // accountId may be null, in which case the extra is stored with a null value next to
            // is_incomplete_flow set to true.
            putExtra("account_id", accountId)
        }
    }

    fun openAccountOverview(accountId: StashAccountId2): Intent {
        return buildBrowsableIntent(uriBuilder.portfolio).apply {
            putExtra("account_id", accountId)
        }
    }

    fun openHomeRoute(route: HomeRoute.Home): Intent {
        return buildBrowsableIntent(uriBuilder.home).apply {
            putExtra("route", route)
        }
    }

    fun openStateRoute(
        route: StateRoute.StateRouteDestination = StateRoute.StateRouteDestination.FeedRoute
    ): Intent {
        return buildBrowsableIntent(uriBuilder.stateZero).apply {
            putExtra("route", route)
        }
    }

    fun openCrewLanding(): Intent = buildBrowsableIntent(uriBuilder.referral)

    fun openCollection(id: InvestmentCollectionId2): Intent {
        return buildBrowsableIntent(uriBuilder.discover).apply {
            putExtra("collection_uuid", id)
        }
    }

    fun openDashboard(): Intent = buildBrowsableIntent(uriBuilder.home)

    fun openCategories(): Intent = buildBrowsableIntent(uriBuilder.discover)

    fun openAddMoney(origin: String, prefillType: PrefillAddMoneyType?): Intent {
        return buildBrowsableIntent(uriBuilder.addMoney, origin).apply {
            putExtra("prefill_type", prefillType)
        }
    }


    /**
     * No return type is declared; the result is the Intent returned by apply, which carries
     * selected_tab on the discover route.
     */
    fun openTab(tab: String) = buildBrowsableIntent(uriBuilder.discover).apply {
        putExtra("selected_tab", tab)
    }

    fun openResetTask(reset: Boolean = false, webData: Uri? = null): Intent {
        return buildBrowsableIntent(uriBuilder.splashWithRedirect(webData)).apply {
            // NEW_TASK combined with CLEAR_TASK removes every activity already in the target task,
            // so the splash screen starts as its root.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK))
            putExtra("reset", reset)
        }
    }

    /**
     * Uses the same task-clearing flags as openResetTask, but opens the home route directly and
     * adds no reset extra.
     */
    fun openHomeClearing(): Intent = buildBrowsableIntent(uriBuilder.home).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun openHomeAlt(): Intent = buildBrowsableIntent(uriBuilder.custodianRegistration)

    fun openHistoryItem(historyItem: HistoryItem): Intent {
        return buildBrowsableIntent(uriBuilder.activityHistory).apply {
            putExtra("account_history_item", historyItem)
        }
    }

    fun openCategory(id: InvestmentCategoryId): Intent {
        return buildBrowsableIntent(uriBuilder.discover).apply {
            putExtra("category_uuid", id)
        }
    }

    fun openCardUuid(origin: String, cardId: InvestmentSecurityId2): Intent {
        return buildBrowsableIntent(uriBuilder.cards, origin).apply {
            // origin is written twice under the same key with the same value: once by
            // buildBrowsableIntent and again here.
            putExtra("origin", origin)
            putExtra("card_uuid", cardId)
        }
    }

    /**
     * Builds the same intent as openCardUuid: the cards route with origin and card_uuid.
     */
    fun openCardFromUuid(
        origin: String,
        cardId: InvestmentSecurityId2,
    ): Intent = buildBrowsableIntent(uriBuilder.cards, origin).apply {
        putExtra("origin", origin)
        putExtra("card_uuid", cardId)
    }

    /** Opens sign-in; the flag tells it the session ended while the app was in use */
    fun openLogin(launchFromUnauthorized: Boolean): Intent {
        // Here a leading slash is stripped from the sign-in path, whereas
        // openSubscriptionManagement and openContentFlow strip a trailing one.
        val loginUri = uriBuilder.baseBuilder()
            .appendPath(context.resources.getString(StringResources.signInPath).removePrefix("/"))
            .build()
        return buildBrowsableIntent(loginUri).apply {
            putExtra("launch_from_unauthorized", launchFromUnauthorized)
        }
    }

    fun openInAppReview(): Intent = buildBrowsableIntent(uriBuilder.inAppReview)

    fun openPlaceholder(): Intent = buildBrowsableIntent(uriBuilder.cards)

    fun openSecondary(): Intent = buildBrowsableIntent(uriBuilder.smartInvestSignUp)

    fun openNotifications(): Intent = buildBrowsableIntent(uriBuilder.userProfile)

    fun openProfile(): Intent = buildBrowsableIntent(uriBuilder.userProfile)

    fun openSupport(): Intent = buildBrowsableIntent(uriBuilder.webView)

    fun openOriginPage(origin: String?): Intent {
        return buildBrowsableIntent(uriBuilder.educationalPost).apply {
            putExtra("origin", origin)
        }
    }

    fun openMoneyMovement(
        action: AddCashStep,
        origin: MoneyMovementOrigin = MoneyMovementOrigin.UNKNOWN,
    ): Intent {
        return buildBrowsableIntent(uriBuilder.moneyMovement).apply {
            putExtra("money_movement_action", action)
            putExtra("origin", origin)
        }
    }

    fun openMoneyMovementV2(origin: MoneyMovementV2Origin): Intent {
        // The URI comes from routeUri with a Route key rather than from a UriBuilder property.
        return buildBrowsableIntent(uriBuilder.routeUri(Route.MONEY_MOVEMENT_V2)).apply {
            putExtra("origin", origin)
        }
    }

    fun openDeeplink(deeplink: Uri): Intent {
        // The deep link is used twice: splashWithRedirect wraps it into the launched URI, and the
        // link is also kept whole under url.
        return buildBrowsableIntent(uriBuilder.splashWithRedirect(deeplink)).apply {
            putExtra("url", deeplink)
        }
    }

    /** Opens the appetizer web page for an appetizer link */
    fun openAppetizer(deeplink: Uri): Intent {
        return buildBrowsableIntent(uriBuilder.appetizer).apply {
            putExtra("url", deeplink)
        }
    }

    fun openDeeplinkRoute(deeplink: Uri): Intent {
        // Unlike openDeeplink, the launched URI is the plain splash route, so the deep link
        // reaches the splash screen only through the url extra.
        return buildBrowsableIntent(uriBuilder.routeUri(Route.SPLASH)).apply {
            putExtra("url", deeplink)
        }
    }

    /**
     * Builds the intent directly instead of calling buildBrowsableIntent, so there is no resolve
     * check, no web fallback and no origin extra. The PDF location is stored as a java.net.URI,
     * which is Serializable, and title may be null.
     */
    fun openPdf(pdfUri: URI, title: String? = null): Intent {
        val viewerUri = uriBuilder.pdf

        return Intent(Intent.ACTION_VIEW, viewerUri).apply {
            // Setting the package limits resolution to this app's activities, as setPackage does
            // in buildBrowsableIntent.
            `package` = context.packageName
            addCategory(Intent.CATEGORY_BROWSABLE)
            putExtra("uri", pdfUri)
            putExtra("title", title)
        }
    }

    fun openAiChat(sourceScreen: String, ragFocus: String?): Intent {
        return buildBrowsableIntent(uriBuilder.aiChat).apply {
            putExtra("source_screen", sourceScreen)
            putExtra("ai_chat_focus", ragFocus)
        }
    }

    fun openTransfer(
        origin: String,
        prefillType: PrefillTransferType? = null,
        firstFundEligible: Boolean = false,
    ): Intent {
        // origin is put after the intent is built, replacing the null stored by
        // buildBrowsableIntent. prefill_type may be null, and first_fund_eligible defaults to
        // false.
        return buildBrowsableIntent(uriBuilder.transfer).apply {
            putExtra("origin", origin)
            putExtra("prefill_type", prefillType)
            putExtra("first_fund_eligible", firstFundEligible)
        }
    }

    /**
     * Builds the same intent as openAccountOverview: the portfolio route with account_id.
     */
    fun openAccountSettings(accountId: StashAccountId2): Intent {
        return buildBrowsableIntent(uriBuilder.portfolio).apply {
            putExtra("account_id", accountId)
        }
    }

    fun openBankLinkSettings(): Intent = buildBrowsableIntent(uriBuilder.manageBankAccount)

    fun openUserToken(token: PasswordResetToken2): Intent {
        return buildBrowsableIntent(uriBuilder.resetPassword).apply {
            putExtra("token", token)
        }
    }

    fun openHome(): Intent = buildBrowsableIntent(uriBuilder.home)

    fun openAccountDetail(accountId: StashAccountId2?): Intent {
        return buildBrowsableIntent(uriBuilder.activityHistory).apply {
            putExtra("account_id", accountId)
        }
    }

    /**
     * openNewBankLink, openBankLinkChange and openMicrosBankLink all open bankLinkNew. Only the
     * bank_link_purpose extra (NEW, CHANGE or MICROS) tells these flows apart.
     */
    fun openNewBankLink(): Intent {
        return buildBrowsableIntent(uriBuilder.bankLinkNew).apply {
            putExtra("bank_link_purpose", BankLinkFlowPurpose.NEW)
        }
    }

    fun openBankRelink(origin: String?): Intent {
        // origin is nullable here and is passed through to buildBrowsableIntent, so a null origin
        // leaves the extra null.
        return buildBrowsableIntent(uriBuilder.bankLinkRelink, origin).apply {
            putExtra("bank_link_purpose", BankLinkFlowPurpose.RELINK)
        }
    }

    fun openBankUpgrade(origin: String): Intent {
        return buildBrowsableIntent(uriBuilder.bankLinkUpgrade, origin).apply {
            putExtra("bank_link_purpose", BankLinkFlowPurpose.UPGRADE)
        }
    }

    fun openBankLinkChange(origin: String): Intent {
        return buildBrowsableIntent(uriBuilder.bankLinkNew, origin).apply {
            putExtra("bank_link_purpose", BankLinkFlowPurpose.CHANGE)
        }
    }

    fun openMicrosBankLink(): Intent {
        return buildBrowsableIntent(uriBuilder.bankLinkNew).apply {
            putExtra("bank_link_purpose", BankLinkFlowPurpose.MICROS)
        }
    }

    fun openLinkedAccounts(): Intent = buildBrowsableIntent(uriBuilder.manageBankAccount)

    fun openCardOrigin(card: TransactionCard2, origin: String): Intent {
        return buildBrowsableIntent(uriBuilder.investSell).apply {
            putExtra("card", card)
            putExtra("origin", origin)
        }
    }

    fun openInbox(): Intent = buildBrowsableIntent(uriBuilder.reactivateAccount)

    fun openTaxes(): Intent = buildBrowsableIntent(uriBuilder.poisonPill)

    fun openPrefillPage(origin: String): Intent = buildBrowsableIntent(uriBuilder.search, origin)

    fun openReviewPage(): Intent = buildBrowsableIntent(uriBuilder.homeInsurance)

    fun openSettings(): Intent = buildBrowsableIntent(uriBuilder.settingsSecurities)

    fun openCrewPage(origin: String, trackYourCrewPage: Boolean): Intent {
        return buildBrowsableIntent(uriBuilder.referral).apply {
            putExtra("origin", origin)
            putExtra("track_your_crew_page", trackYourCrewPage)
        }
    }

    fun openRetireAddOn(): Intent {
        return buildBrowsableIntent(uriBuilder.addOnRetire).apply {
            putExtra("add_on_type", ProductAddOnType.RETIRE)
        }
    }

    fun openStockback(): Intent {
        return buildBrowsableIntent(uriBuilder.addOnStockBack).apply {
            putExtra("add_on_type", ProductAddOnType.STOCKBACK)
        }
    }

    fun openInsightsTiers(source: String?): Intent {
        return buildBrowsableIntent(uriBuilder.addOnInsights).apply {
            putExtra("add_on_type", ProductAddOnType.INSIGHTS)
            // The literal is the receiver, so a null source is handled without a null check. TIERS
            // or tiers gives true; null or any other string gives false.
            putExtra("skip_to_tiers", "tiers".equals(source, ignoreCase = true))
        }
    }

    fun openContentFlow(
        flowType: SubscriberContentFlowType,
        origin: String?,
    ): Intent {
        // Builds the path the same way as openSubscriptionManagement, but from the content flow
        // route resource. The non-null assertion on build() applies here too.
        val baseUri = uriBuilder.baseBuilder()
            .appendPath(context.resources.getString(Route.STASH_CONTENT_FLOW_ROUTE).removeSuffix("/"))
            .build()!!

        return buildBrowsableIntent(baseUri).apply {
            putExtra("content_flow_type", flowType)
            putExtra("origin", origin)
        }
    }

    fun openAccountType(accountType: Boolean): Intent {
        return buildBrowsableIntent(uriBuilder.userProfile).apply {
            putExtra("account_type", accountType)
        }
    }

    fun openSourceAccount(source: TransactionSource, accountId: StashAccountId2?, origin: String): Intent {
        return buildBrowsableIntent(uriBuilder.investAutoInvest).apply {
            putExtra("source", source)
            putExtra("account_id", accountId)
            putExtra("origin", origin)
        }
    }

    fun openCardAmount(
        card: TransactionCard2,
        accountId: StashAccountId2?,
        amount: Float?,
        origin: String,
    ): Intent {
        return buildBrowsableIntent(uriBuilder.investBuy).apply {
            putExtra("card", card)
            putExtra("account_id", accountId)
            putExtra("amount", amount)
            putExtra("origin", origin)
        }
    }

    fun openCardDetail(accountId: StashAccountId2, cardId: CardId2? = null): Intent {
        return buildBrowsableIntent(uriBuilder.activityHistory).apply {
            putExtra("account_id", accountId)
            putExtra("card_id", cardId)
        }
    }

    fun openBillingPeriod(billingPeriod: BillingPeriodUnitKey): Intent {
        return buildBrowsableIntent(uriBuilder.billingPeriod).apply {
            putExtra("billing_period", billingPeriod)
        }
    }

    /** Opens the in-app route mapped from [uri], or [uri] itself when it has no mapping */
    fun openUri(uri: Uri, origin: String): Intent {
        // routeForUri decides whether the URI maps to an in-app route. The mapped URI is used when
        // there is one; otherwise the incoming URI goes straight to buildBrowsableIntent, which
        // may still fall back to a web view or PDF intent for http or https.
        val intent = if (uriBuilder.routeForUri(uri) != null) {
            buildBrowsableIntent(uriBuilder.routeForUri(uri)!!)
        } else {
            buildBrowsableIntent(uri)
        }
        // Set after the intent is built, so the origin also reaches a fallback web view or PDF
        // intent. buildBrowsableIntent creates those replacements without the origin it was given.
        intent.putExtra("origin", origin)
        return intent
    }

    fun openAccountStatements(accountId: StashAccountId2?): Intent {
        return buildBrowsableIntent(uriBuilder.accountStatements).apply {
            putExtra("account_id", accountId)
        }
    }

    /**
     * Builds the same intent as openAccountTransactions: the activityHistory route with a non-null
     * account_id.
     */
    fun openAccountActivity(accountId: StashAccountId2): Intent {
        return buildBrowsableIntent(uriBuilder.activityHistory).apply {
            putExtra("account_id", accountId)
        }
    }

    fun openAccountTransactions(accountId: StashAccountId2): Intent {
        return buildBrowsableIntent(uriBuilder.activityHistory).apply {
            putExtra("account_id", accountId)
        }
    }

    fun openBillPay(): Intent = buildBrowsableIntent(uriBuilder.moneyMovement)

    fun openWelcome(): Intent = buildBrowsableIntent(uriBuilder.landingSignup)

    fun openDocuments(): Intent = buildBrowsableIntent(uriBuilder.taxDocument)

    // endregion

    // region Intent Helpers

    fun buildBrowsableIntent(uri: Uri, origin: String? = null): Intent {
        // Pinning the package keeps resolution inside this app. The origin extra is stored even
        // when it is null.
        var intent = Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage(context.packageName)
            addCategory(Intent.CATEGORY_BROWSABLE)
            putExtra("origin", origin)
        }

        // fallback to web if scheme not resolvable
        if (intent.resolveActivity(context.packageManager) == null && uri.scheme in webSchemes) {
            intent = if (uri.toString().contains(".pdf")) {
                openPdf(URI(uri.toString()))
            } else {
                // The !! holds because a URI with an http or https scheme never produces a blank
                // string, the only input for which buildFallbackIntent returns null.
                buildFallbackIntent(uri.toString())!!
            }
        }
        return intent
    }

    companion object {
        // read by the account history and account selector flows' flag constants
        const val MAX_DEPTH = 1

        /**
         * Compared with uri.scheme by list equality, which is case-sensitive, so only lower-case
         * http or https triggers the web fallback.
         */
        private val webSchemes = listOf("http", "https")
    }

    // endregion
}
