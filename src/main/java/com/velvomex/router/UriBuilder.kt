/*
 * Maps each Route to an app Uri built from string resources. baseBuilder supplies the scheme and
 * authority, and routeBuilder appends the route's path string, with slashes trimmed from both
 * ends, as one path segment. Each lazy property computes its Uri on first read and keeps it for
 * this instance, so each property reads its resources once. routeForUri goes the other way,
 * matching an incoming Uri's last path segment against every route's trimmed path string.
 * splashWithRedirect nests another Uri inside the splash Uri as a query parameter.
 */
package com.velvomex.router

import android.content.Context
import android.content.res.Resources
import android.net.Uri

/**
 * Builds Uris for [Route]s.
 */
class UriBuilder(private val context: Context) {
    /**
     * Every string lookup in this class goes through this Resources object, which is taken from
     * the constructor's context.
     */
    private val resources = context.resources

    /**
     * Returns the query parameter name to be used by the splash screen
     * to handle redirects.
     */
    private val queryUrl: String by lazy { resources.getString(R.string.redirect_query_param_name) }
    /**
     * Each property below calls routeUri on its first read and caches the result. Kotlin's default
     * lazy mode is synchronized, so concurrent first reads still compute the value only once.
     */
    private val aboutStash by lazy { routeUri(Route.ABOUT_STASH) }
    val accountStatements by lazy { routeUri(Route.ACCOUNT_STATEMENTS) }
    val activityHistory by lazy { routeUri(Route.ACTIVITY_HISTORY) }
    val addMoney by lazy { routeUri(Route.ADD_MONEY) }
    val addOnInsights by lazy { routeUri(Route.ADD_ON_INSIGHTS) }
    val addOnRetire by lazy { routeUri(Route.ADD_ON_RETIRE) }
    val addOnStockBack by lazy { routeUri(Route.ADD_ON_STOCK_BACK) }
    val aiChat by lazy { routeUri(Route.AI_CHAT) }
    val appetizer by lazy { routeUri(Route.APPETIZER) }
    val autoSaveEntry by lazy { routeUri(Route.AUTO_SAVE_ENTRY) }
    val manageSubscriptionEntry by lazy { routeUri(Route.MANAGE_SUBSCRIPTION) }
    val bankLinkNew by lazy { routeUri(Route.BANK_LINK_NEW) }
    val bankLinkRelink by lazy { routeUri(Route.BANK_LINK_RELINK) }
    val bankLinkUpgrade by lazy { routeUri(Route.BANK_LINK_UPGRADE) }
    val billingPeriod by lazy { routeUri(Route.BILLING_PERIOD) }
    val cards by lazy { routeUri(Route.CARDS) }
    val cardBasic by lazy { routeUri(Route.CARD_BASIC) }
    val checkout by lazy { routeUri(Route.CHECKOUT) }
    val custodianRegistration by lazy { routeUri(Route.CUSTODIAN_REGISTRATION) }
    val debitEntry by lazy { routeUri(Route.DEBIT_ENTRY) }
    val discover by lazy { routeUri(Route.DISCOVER) }
    val disputes by lazy { routeUri(Route.DISPUTES) }
    val documentVerification by lazy { routeUri(Route.DOCUMENT_VERIFICATION) }
    val editSuitabilityQuestions by lazy { routeUri(Route.EDIT_SUITABILITY_QUESTIONS) }
    val educationalPost by lazy { routeUri(Route.EDUCATIONAL_POST) }
    private val externalBankLink by lazy { routeUri(Route.EXTERNAL_BANK_LINK) }
    val fullscreenVideo by lazy { routeUri(Route.FULLSCREEN_VIDEO) }
    val home by lazy { routeUri(Route.HOME) }
    val homeInsurance by lazy { routeUri(Route.HOME_INSURANCE) }
    private val identity by lazy { routeUri(Route.IDENTITY) }
    val inAppReview by lazy { routeUri(Route.IN_APP_REVIEW) }
    val invest by lazy { routeUri(Route.INVEST) }
    val investBuy by lazy { routeUri(Route.INVEST_BUY) }
    val investAnalysisBreakdown by lazy { routeUri(Route.INVEST_ANALYSIS_BREAKDOWN) }
    val investSell by lazy { routeUri(Route.INVEST_SELL) }
    val investAutoInvest by lazy { routeUri(Route.INVEST_AUTO_INVEST) }
    val investSettingsDrip by lazy { routeUri(Route.INVEST_SETTINGS_DRIP) }
    val investTips by lazy { routeUri(Route.INVEST_TIPS) }
    val investTradingBlocked by lazy { routeUri(Route.INVEST_TRADING_BLOCKED) }
    val landingSignup by lazy { routeUri(Route.LANDING_SIGNUP) }
    val learn by lazy { routeUri(Route.LEARN) }
    val manageBankAccount by lazy { routeUri(Route.MANAGE_BANK_ACCOUNT) }
    val microDepositConfirm by lazy { routeUri(Route.MICRO_DEPOSIT_CONFIRM) }
    val moneyMovement by lazy { routeUri(Route.MONEY_MOVEMENT) }
    val onboarding by lazy { routeUri(Route.ONBOARDING) }
    val stateZero by lazy { routeUri(Route.STATE_ZERO) }
    val pdf by lazy { routeUri(Route.PDF) }
    val plasticUpdateCard by lazy { routeUri(Route.PLASTIC_UPDATE_CARD) }
    val poisonPill by lazy { routeUri(Route.POISON_PILL) }
    val portfolio by lazy { routeUri(Route.PORTFOLIO) }
    val reactivateAccount by lazy { routeUri(Route.REACTIVATE_ACCOUNT) }
    val referral by lazy { routeUri(Route.REFERRAL) }
    val resetPassword by lazy { routeUri(Route.RESET_PASSWORD) }
    private val restricted by lazy { routeUri(Route.RESTRICTED) }
    val search by lazy { routeUri(Route.SEARCH) }
    val setSchedule by lazy { routeUri(Route.SET_SCHEDULE) }
    val settingsSecurities by lazy { routeUri(Route.SETTINGS_SECURITIES) }
    val smartInvestSignUp by lazy { routeUri(Route.SMART_INVEST_SIGN_UP) }
    /**
     * splashWithRedirect returns this cached Uri as it is when the deep link is null.
     */
    private val splash by lazy { routeUri(Route.SPLASH) }
    val taxDocument by lazy { routeUri(Route.TAX_DOCUMENT) }
    val tradeConfirmation by lazy { routeUri(Route.TRADE_CONFIRMATION) }
    val transfer by lazy { routeUri(Route.TRANSFER) }
    val userProfile by lazy { routeUri(Route.USER_PROFILE) }
    val webView by lazy { routeUri(Route.WEB_VIEW) }
    private val startInvesting by lazy { routeUri(Route.START_INVESTING) }
    val solutionsHomeInsurance by lazy { routeUri(Route.SOLUTIONS_HOME_INSURANCE) }
    val stockParty by lazy { routeUri(Route.STOCK_PARTY) }
    val stockReward by lazy { routeUri(Route.STOCK_REWARD) }

    /**
     * Returns the [Uri.Builder] with the scheme, authority and empty hierarchical paths set.
     *
     * @see [Uri.Builder]
     */
    fun baseBuilder(): Uri.Builder {
        // No path is set here, so callers append their own segments. Each call returns a new
        // builder, so appending to one result never changes another.
        return Uri.Builder()
            .scheme(resources.getString(R.string.uri_scheme))
            .authority(resources.getString(R.string.uri_authority))
    }

    /**
     * Finds the [Route] whose path matches the last path segment of [uri]
     * and returns its canonical [Uri], or null if none matches.
     */
    fun routeForUri(uri: Uri): Uri? {
        // Routes are checked in declaration order, and the first match wins if two routes share a
        // trimmed path string. An empty path gives a null last segment, which never equals a
        // String, so the result is null. For example, an incoming path of /a/buy yields "buy",
        // which would match a route whose string is "/buy/". The returned Uri is the route's
        // canonical one, so the incoming Uri's other segments, its query and its host are dropped.
        return Route.values()
            .find { uri.pathSegments.lastOrNull() == resources.getString(it.stringId).trim('/') }
            ?.let { return routeUri(it) }
    }

    fun routeUri(route: Route): Uri {
        return routeBuilder(route).build()
    }

    fun routeBuilder(route: Route): Uri.Builder {
        // trim removes slashes only at the ends of the string. appendPath encodes what remains, so
        // an inner slash, as in "a/b", becomes %2F inside a single segment rather than splitting
        // it into two.
        return baseBuilder().appendPath(resources.getString(route.stringId).trim('/'))
    }

    /**
     * Like [routeUri] for the splash route but adds the given [deepLink] as a query parameter.
     */
    fun splashWithRedirect(deepLink: Uri?): Uri {
        // The deep link is percent-encoded as one query value, so its own slashes and query
        // survive inside the splash Uri. A null deep link yields the plain splash Uri.
        if (deepLink == null) return splash
        // The query parameter name is read from resources only on the first redirect. The builder
        // starts fresh from routeBuilder rather than from the cached splash Uri.
        return routeBuilder(Route.SPLASH).appendQueryParameter(queryUrl, deepLink.toString()).build()
    }
}
