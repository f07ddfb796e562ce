/*
 * Turns a deep-link Uri and its path segments into an ordered array of Intents, or null when the
 * link is not handled. resolveIntents picks buildIntents or buildLearnIntents from the
 * AppLinkType. buildIntents first lets the injected UriIntentResolver set claim the link, then
 * allows only the manage-subscription link while either onboarding gate holds, and otherwise maps
 * the first path segment to a private builder. Most builders put a home-route intent ahead of the
 * target intent. When a route resolver returns null, the failure is sent to the crash reporter and
 * a fixed default route is used instead of throwing.
 */
package com.velvomex.base.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.base.util.OnboardingGate
import com.velvomex.configuration.AppConfig
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.moneymovementv2.model.MoneyMovementV2Origin
import com.velvomex.router.IntentRouter
import com.velvomex.router.UriIntentResolver
import com.velvomex.router.deeplink.AppLinkType
import com.velvomex.router.deeplink.DeeplinkRouter
import com.velvomex.router.domain.model.BillingPeriodUnitKey
import com.velvomex.router.domain.model.CardId2
import com.velvomex.router.domain.model.InvestmentCollectionId2
import com.velvomex.router.domain.model.InvestmentSecurityId2
import com.velvomex.router.domain.model.PrefillTransferType
import com.velvomex.router.domain.model.TipOrigin
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.onboarding.OnboardingDeeplinkResolver
import com.velvomex.router.onboarding.OnboardingEntry
import com.velvomex.router.onboarding.OnboardingIntentFactory
import com.velvomex.router.statezero.DeeplinkResolver
import com.velvomex.router.statezero.StateRoute
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.router.userprofile.IntentFactory
import com.velvomex.router.userprofile.PasswordResetToken2
import com.velvomex.router.userprofile.UserProfileRouteProvider
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.utils.AppSettings
import com.velvomex.utils.UuidConverter
import com.velvomex.utils.UuidParser
import com.velvomex.utils.Validators
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DeeplinkIntentBuilder @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val userManager: UserManager,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val stateZeroValidationUtil: OnboardingGate,
    private val stateZeroRouteResolver: DeeplinkResolver,
    private val validationUtils: Validators,
    private val intentFactory: IntentRouter,
    private val environmentConfiguration: AppConfig,
    private val deviceInfo: AppSettings,
    private val homeRouteFactory: HomeRouteFactory,
    private val profileIntentFactory: IntentFactory,
    private val profileRouteFactory: UserProfileRouteProvider,
    private val routeResolver: DeeplinkRouter,
    private val crashlyticsLogger: CrashReporter,
    private val onboardingRouteResolver: OnboardingDeeplinkResolver,
    private val onboardingIntentFactory: OnboardingIntentFactory,
    private val collectionValidationUtil: UuidConverter,
    private val cardUuidValidationUtil: UuidParser,
    private val webViewModels: DestinationRegistry,
    private val deeplinkShortCircuit: Set<@JvmSuppressWildcards UriIntentResolver>,
    private val sharedFeatureFlags: SharedFeatureFlags,
    private val investAccountsStore: InvestAccountsStore
) {

    /**
     * Returns null for an empty path, for an unknown first segment, and for every slug other than
     * manage-subscription while an onboarding gate holds. Only the first three segments are read:
     * index 0 picks the branch, and indexes 1 and 2 are optional arguments for some builders.
     */
    fun buildIntents(
        deeplink: Uri,
        pathSegments: List<String>,
        origin: String
    ): Array<Intent>? {
        // Checked before pathSegments[0] is read, which would throw on an empty list.
        if (pathSegments.isEmpty()) return null

        val slug = pathSegments[0]
        // getOrNull yields null for a short path, so the builders that take these values must
        // accept null. For example, /tips gives a null second segment.
        val segOrNull = pathSegments.getOrNull(1)
        val thirdSegment = pathSegments.getOrNull(2)

        // Resolvers are tried in the set's iteration order, and the first whose canResolve is true
        // wins. Its result is returned even when null, and because this runs before the onboarding
        // gates, claimed links bypass them.
        deeplinkShortCircuit.forEach { resolver ->
            if (resolver.canResolve(deeplink)) return resolver.resolveIntents(deeplink, origin)
        }

        // Only the manage-subscription link is handled here.
        if (onboardingLocationManager.isRegContentHome) {
            // Any slug other than manage-subscription gives null here, so the when below is never
            // reached.
            return manageSubscriptionIntents(deeplink, slug, origin)
        }

        // Likewise while the state-zero check applies.
        if (stateZeroValidationUtil.isEligible()) {
            return manageSubscriptionIntents(deeplink, slug, origin)
        }

        // Slugs match case-sensitively because a when on a String compares with equals. Many slugs
        // share homeFeedIntents, which leaves the destination to routeResolver. Both discover and
        // cards go to cardsIntents, and account-verifications and document-uploads share one
        // builder.
        return when (slug) {
            "user-profile" -> homeFeedIntents(deeplink)
            "profile" -> homeFeedIntents(deeplink)
            "bank-accounts" -> bankAccountsIntents(segOrNull, origin)
            "external-bank-link" -> externalBankLinkIntents()
            "change-payment-method" -> changePaymentMethodIntents()
            "update-card" -> updateCardIntents()
            "custodian-sign-up" -> custodianSignUpIntents()
            "custodian-incomplete-sign-up" -> custodianIncompleteSignUpIntents()
            "billing-frequency" -> billingFrequencyIntents(deeplink)
            "change-billing-frequency" -> changeBillingFrequencyIntents()
            "stock-reward" -> homeFeedIntents(deeplink)
            "verify" -> verifyIntents(segOrNull)
            "referrals" -> referralIntents(origin, segOrNull)
            "insurance" -> insuranceIntents(segOrNull)
            "manage-subscription" -> homeFeedIntents(deeplink)
            "dev-sign-up" -> devSignUpIntents(deeplink)
            "reactivate-account" -> reactivateAccountIntents()
            "accounts" -> accountsIntents()
            "addmoney" -> homeFeedIntents(deeplink)
            "debit" -> debitIntents(deeplink, segOrNull)
            "add-on" -> addOnIntents(segOrNull, thirdSegment)
            "portfolio" -> homeFeedIntents(deeplink)
            "invest" -> homeFeedIntents(deeplink)
            "solutions" -> homeFeedIntents(deeplink)
            "goals" -> homeFeedIntents(deeplink)
            "activity" -> homeFeedIntents(deeplink)
            "security" -> homeFeedIntents(deeplink)
            "party" -> homeFeedIntents(deeplink)
            "discover" -> cardsIntents(origin, segOrNull)
            "tips" -> tipsIntents(segOrNull)
            "cards" -> cardsIntents(origin, segOrNull)
            "browse-collection" -> browseCollectionIntents(deeplink, segOrNull)
            "smart-invest-sign-up" -> smartInvestSignUpIntents()
            "investments_lending" -> investmentsLendingIntents()
            "onboarding" -> onboardingIntents(deeplink)
            "set-schedule" -> homeFeedIntents(deeplink)
            "appetizer" -> appetizerIntents(deeplink)
            "retire-sign-up" -> retireSignUpIntents()
            "home" -> homeIntents()
            "check-in" -> checkInIntents(deeplink)
            "transfer" -> transferIntents(deeplink, origin)
            "doc-investigations" -> disputesIntents(segOrNull)
            "account-verifications" -> accountVerificationsIntents()
            "document-uploads" -> accountVerificationsIntents()
            "in-app-review" -> inAppReviewIntents()
            "system-settings" -> systemSettingsIntents(deeplink)
            "subscriber-advice" -> subscriberAdviceIntents(origin)
            "auto-save" -> homeFeedIntents(deeplink)
            "auto-stashes" -> homeFeedIntents(deeplink)
            "investor-profile" -> investorProfileIntents()
            "reset-password" -> resetPasswordIntents(deeplink)
            else -> null
        }
    }

    /**
     * The comparison is exact and case-sensitive, so "Manage-Subscription" yields null.
     */
    fun manageSubscriptionIntents(
        deeplink: Uri,
        slug: String?,
        origin: String
    ): Array<Intent>? {
        if (slug == "manage-subscription") {
            return stateZeroSubscriptionIntents(deeplink, slug, origin)
        }
        return null
    }

    /**
     * Traces: [] gives offset 0, which equals the size, so only the learn page is returned.
     * ["learn","budgeting"] gives offset 1 and slug "budgeting". ["learn"] alone gives offset 0,
     * so "learn" itself is passed to openSlugPage.
     */
    fun buildLearnIntents(pathSegments: List<String>, origin: String): Array<Intent> {
        val homePage: Intent = intentFactory.openHomeRoute(homeRouteFactory.learnRoute())
        val offset = learnPathOffset(pathSegments)
        if (pathSegments.size == offset) {
            // display just learn page
            return arrayOf(homePage)
        }
        val slug = pathSegments.getOrNull(offset)
        // open the page for the slug, falling back to the learn page
        val intent = if (slug.isNullOrEmpty()) null else intentFactory.openSlugPage(slug, origin)
        return if (intent == null) arrayOf(homePage) else arrayOf(intent)
    }

    /**
     * Skips a leading "learn" (any case) only when at least one more segment follows.
     */
    fun learnPathOffset(pathSegments: List<String>): Int {
        var offset = 0
        if (pathSegments.size > 1 && pathSegments[0].equals("learn", true)) {
            offset = 1
        }
        return offset
    }

    fun resolveIntents(
        deeplink: Uri,
        pathSegments: List<String>,
        type: AppLinkType?,
        origin: String
    ): Array<Intent>? {
        // A null type, or any type other than DEFAULT and LEARN, gives null.
        return when (type) {
            AppLinkType.DEFAULT -> buildIntents(deeplink, pathSegments, origin)
            AppLinkType.LEARN -> buildLearnIntents(pathSegments, origin)
            else -> null
        }
    }

    private fun homeIntents() = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute())
    )

    /**
     * A null from resolveHome is reported as a non-thrown exception and replaced by the feed
     * route, so this method always returns exactly one intent.
     */
    private fun homeFeedIntents(deeplink: Uri): Array<Intent> = (routeResolver
        .resolveHome(deeplink) ?: run {
        crashlyticsLogger.recordExceptionWithMessages(
            Exception("Failed to handle deeplink: $deeplink")
        )
        HomeRoute.Home.Feed
    }).let { route ->
        arrayOf(intentFactory.openHomeRoute(route))
    }

    /**
     * The boolean argument to openAccountType is fixed to true for this link.
     */
    private fun investorProfileIntents() = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        intentFactory.openAccountType(true)
    )

    /**
     * An unresolvable onboarding link falls back to the Checkout entry, so the array always holds
     * one intent.
     */
    private fun onboardingIntents(deeplink: Uri) = arrayOf(
        onboardingRouteResolver
            .resolve(deeplink)?.let { entry ->
                onboardingIntentFactory.createIntent(
                    context = context,
                    entry = entry
                )
            } ?: onboardingIntentFactory
            .createIntent(
                context = context,
                entry = OnboardingEntry.Checkout()
            )
    )

    /**
     * Three intents in order: the feed, the default profile route, then bill pay.
     */
    private fun updateCardIntents() = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        profileIntentFactory.buildIntent(
            profileRouteFactory.defaultRoute(),
            null
        ),
        intentFactory.openBillPay()
    )

    private fun reactivateAccountIntents() = arrayOf(
        intentFactory.openInbox()
    )

    private fun referralIntents(
        origin: String,
        segOrNull: String?
    ): Array<Intent> {
        // True only when the second segment equals "friends" ignoring case; a missing segment
        // gives false.
        val isRefer = segOrNull?.equals("friends", true) ?: false
        return arrayOf(
            intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
            intentFactory.openCrewPage(origin, isRefer)
        )
    }

    /**
     * Handled only for a signed-out user with a non-empty token query parameter. A signed-in user
     * or a missing or empty token gives null, so buildIntents returns null too.
     */
    private fun resetPasswordIntents(deeplink: Uri): Array<Intent>? {
        val token = deeplink.getQueryParameter("token")
        return if (userManager.isAuthenticated.not() && token.isNullOrEmpty().not()) {
            // The !! below cannot throw, because the condition above has already ruled out a null
            // token.
            arrayOf(
                intentFactory.openHomeClearing(),
                intentFactory.openUserToken((PasswordResetToken2(token!!)))
            )
        } else {
            null
        }
    }

    private fun retireSignUpIntents(): Array<Intent> {
        val investIntent = intentFactory.openHomeRoute(homeRouteFactory.investRoute())
        // The retire add-on intent is appended only if some invest account is an IRA. With no
        // accounts, only the invest route is returned.
        return if (investAccountsStore.accounts.any { it.isIra }) {
            arrayOf(
                investIntent,
                intentFactory.openRetireAddOn()
            )
        } else {
            arrayOf(investIntent)
        }
    }

    private fun investmentsLendingIntents(): Array<Intent> {
        // A single intent with no home route ahead of it.
        return arrayOf(intentFactory.openBankLinkSettings())
    }

    private fun smartInvestSignUpIntents() = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.investRoute()),
        intentFactory.openSecondary()
    )

    /**
     * The route comes only from the deep link; the slug and origin arguments are not read. An
     * unresolvable link is logged and opens the feed state route.
     */
    private fun stateZeroSubscriptionIntents(
        deeplink: Uri,
        slug: String?,
        origin: String?
    ) = arrayOf(
        (stateZeroRouteResolver
            .resolve(deeplink) ?: run {
            crashlyticsLogger.recordExceptionWithMessages(
                Exception("Failed to handle state-zero deeplink: $deeplink")
            )
            StateRoute.StateRouteDestination.FeedRoute
        }).let { intentFactory.openStateRoute(it) }
    )

    /**
     * A null or empty second segment opens only the invest route. Otherwise the segment is passed
     * as the tip identifier with an UNKNOWN tip origin.
     */
    private fun tipsIntents(segOrNull: String?) = if (segOrNull.isNullOrEmpty()) {
        arrayOf(
            intentFactory.openHomeRoute(
                homeRouteFactory.investRoute()
            )
        )
    } else {
        arrayOf(
            intentFactory.openHomeRoute(
                homeRouteFactory.investRoute()
            ),
            intentFactory.openTip(segOrNull, TipOrigin.UNKNOWN)
        )
    }

    private fun transferIntents(
        deeplink: Uri,
        origin: String
    ): Array<Intent> {
        val prefill = deeplink.getQueryParameter("prefill")
        // The prefill check comes first, so prefill=debitEnrollment (any case) opens the transfer
        // screen even when money movement v2 is enabled. A missing prefill compares as not equal,
        // and then the feature flag decides.
        val transferIntent = if (prefill.equals("debitEnrollment", ignoreCase = true)) {
            intentFactory.openTransfer(
                origin = origin,
                prefillType = PrefillTransferType.DEBIT_ENROLLMENT
            )
        } else if (sharedFeatureFlags.isMoneyMovementV2Enabled()) {
            intentFactory.openMoneyMovementV2(origin = MoneyMovementV2Origin.DEEPLINK)
        } else {
            intentFactory.openTransfer(origin = origin)
        }
        return arrayOf(
            intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
            transferIntent
        )
    }

    /**
     * These helpers return Lists; bankAccountsIntents converts the chosen list to an array.
     */
    private fun defaultBankAccountIntents() = listOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        profileIntentFactory.buildIntent(profileRouteFactory.defaultRoute(), null),
        intentFactory.openSupport()
    )

    private fun confirmMicrosIntents(origin: String) = listOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        profileIntentFactory.buildIntent(
            profileRouteFactory.defaultRoute(),
            null
        ),
        intentFactory.openSupport(),
        intentFactory.openOriginPage(origin)
    )

    private fun relinkIntents(uri: String) = listOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        intentFactory.openBankRelink(uri)
    )

    private fun upgradeIntents(uri: String) = listOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        intentFactory.openBankUpgrade(uri)
    )

    private fun bankAccountsIntents(
        segOrNull: String?,
        origin: String
    ): Array<Intent> {
        // Branches are tested in order. Because equals on a nullable receiver returns false for
        // null, a missing second segment, like any unmatched one, gives the default three-intent
        // list.
        val intents = when {
            segOrNull.equals(
                other = "confirm-micros",
                ignoreCase = true
            ) -> confirmMicrosIntents(origin = origin)

            segOrNull.equals(
                other = "upgrade",
                ignoreCase = true
            ) -> upgradeIntents(uri = origin)

            segOrNull.equals(
                other = "relink",
                ignoreCase = true
            ) -> relinkIntents(uri = origin)

            else -> defaultBankAccountIntents()
        }
        return intents.toTypedArray()
    }

    private fun changeBillingFrequencyIntents() = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        intentFactory.openSubscriptionManagement(
            route = SubscriptionRoute.ChangeBillingFrequencyRoute,
            launchMode = SubscriptionManagementLaunchMode.EXTERNAL
        )
    )

    /**
     * The route for this link is fixed to benefits; the billing period screen is opened after it.
     */
    private fun billingFrequencyIntents(deeplink: Uri): Array<Intent> {
        val billingPeriodUnitKeyValue = deeplink.getQueryParameter("period") ?: ""
        // The period query parameter is matched against enum entry names ignoring case. A missing
        // parameter, or one that matches no name, gives UNKNOWN.
        val billingPeriodUnitKey = BillingPeriodUnitKey.entries
            .find { it.name.equals(billingPeriodUnitKeyValue, ignoreCase = true) }
            ?: BillingPeriodUnitKey.UNKNOWN
        return arrayOf(
            intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
            intentFactory.openSubscriptionManagement(
                route = SubscriptionRoute.BenefitsRoute,
                launchMode = SubscriptionManagementLaunchMode.EXTERNAL
            ),
            intentFactory.openBillingPeriod(billingPeriodUnitKey)
        )
    }

    private fun cardsIntents(
        origin: String,
        segOrNull: String?
    ): Array<Intent> {
        val activityIntent = intentFactory.openHomeRoute(homeRouteFactory.investRoute())
        val categoryIntent = intentFactory.openCategories()
        // The UUID parse runs on every call, but a digits-only segment is checked first and wins.
        // For example, "42" opens CardId2(42). A digit string beyond the Int range makes toInt
        // throw NumberFormatException.
        val stockIntent = cardUuidValidationUtil.parseUuid(segOrNull)
        return if (segOrNull != null && validationUtils.isDigitsOnly(segOrNull)) {
            arrayOf(
                activityIntent,
                categoryIntent,
                intentFactory.openCardById(
                    origin,
                    CardId2(segOrNull.toInt())
                )
            )
        } else if (stockIntent != null) {
            arrayOf(
                activityIntent,
                categoryIntent,
                intentFactory.openCardFromUuid(
                    origin,
                    InvestmentSecurityId2(stockIntent)
                )
            )
        } else {
            // With no usable identifier, only the invest route and the categories screen are
            // opened.
            arrayOf(
                activityIntent,
                categoryIntent
            )
        }
    }

    private fun changePaymentMethodIntents() = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        intentFactory.openSubscriptionManagement(
            route = SubscriptionRoute.ChangePaymentMethodRoute,
            launchMode = SubscriptionManagementLaunchMode.EXTERNAL
        )
    )

    /**
     * The whole deep link is handed to the router unchanged, as one intent.
     */
    private fun checkInIntents(deeplink: Uri) = arrayOf(
        intentFactory.openDeeplinkRoute(deeplink)
    )

    private fun browseCollectionIntents(
        deeplink: Uri,
        segOrNull: String?
    ): Array<Intent> {
        val activityIntent = intentFactory.openHomeRoute(homeRouteFactory.investRoute())
        val categoryIntent = intentFactory.openCategories()
        val collectionValue = deeplink.getQueryParameter("id")
        // The id query parameter takes priority over the path segment. A UUID opens the
        // collection; otherwise a present segment opens that tab without the categories intent.
        val stockIntent = collectionValidationUtil.parseUuid(collectionValue)

        return when {
            stockIntent != null -> arrayOf(
                activityIntent,
                categoryIntent,
                intentFactory.openCollection(
                    id = InvestmentCollectionId2(stockIntent)
                )
            )

            segOrNull != null -> arrayOf(
                activityIntent,
                intentFactory.openTab(segOrNull)
            )

            else -> arrayOf(
                activityIntent,
                categoryIntent
            )
        }
    }

    /**
     * Origin may be null here and is passed to the content flow as is.
     */
    private fun subscriberAdviceIntents(origin: String?) = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        intentFactory.openContentFlow(
            flowType = SubscriberContentFlowType.FEED,
            origin = origin
        )
    )

    /**
     * The incomplete-flow screen is opened with a null argument.
     */
    private fun custodianIncompleteSignUpIntents() = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        intentFactory.openIncompleteFlow(null)
    )

    private fun custodianSignUpIntents() = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        intentFactory.openHomeAlt()
    )

    private fun debitIntents(
        deeplink: Uri,
        segOrNull: String?
    ): Array<Intent> {
        // Only a second segment equal to "dispute" (any case) opens the deposits web link.
        // Everything else, including a missing segment, is resolved through homeFeedIntents from
        // the full link.
        return if ("dispute".equals(segOrNull, true)) {
            arrayOf(
                intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
                intentFactory.buildWebViewIntent(webViewModels.depositsLink)
            )
        } else {
            homeFeedIntents(deeplink)
        }
    }

    private fun devSignUpIntents(deeplink: Uri): Array<Intent> {
        // Both verbose logging and a staging environment are required to forward the raw link;
        // otherwise the plain feed opens.
        return if (deviceInfo.isVerboseLogging && environmentConfiguration.isStagingEnvironment()) {
            arrayOf(intentFactory.openDeeplink(deeplink))
        } else homeIntents()
    }

    private fun disputesIntents(segOrNull: String?): Array<Intent> {
        // Under doc-investigations, only the "disputes" segment (any case) opens its screen, with
        // no home route ahead of it. Anything else opens the feed.
        return if ("disputes".equals(segOrNull, true))
            arrayOf(intentFactory.openCrewLanding())
        else homeIntents()
    }

    private fun accountVerificationsIntents() = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        intentFactory.openHome()
    )

    /**
     * The second segment, possibly null, is passed straight to the profile route factory.
     */
    private fun verifyIntents(segOrNull: String?) = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        profileIntentFactory.buildIntent(
            profileRouteFactory.userProfileRoute(segOrNull),
            null
        )
    )

    private fun externalBankLinkIntents() = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedWithBankLinkEntryRoute())
    )

    private fun accountsIntents() = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        profileIntentFactory.buildIntent(profileRouteFactory.defaultRoute(), null)
    )

    private fun addOnIntents(
        segOrNull: String?,
        thirdSegment: String?
    ): Array<Intent> {
        // Segments are compared ignoring case. The three known add-ons each return one intent with
        // no home route. For insights, the third segment, possibly null, is passed on. Any other
        // value opens the feed and the default profile route.
        return if ("stockback".equals(segOrNull, true)) {
            arrayOf(intentFactory.openStockback())
        } else if ("retire".equals(segOrNull, true)) {
            arrayOf(intentFactory.openRetireAddOn())
        } else if ("insights".equals(segOrNull, true)) {
            arrayOf(intentFactory.openInsightsTiers(thirdSegment))
        } else {
            arrayOf(
                intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
                profileIntentFactory.buildIntent(profileRouteFactory.defaultRoute(), null)
            )
        }
    }

    /**
     * Unlike homeFeedIntents, an unresolvable link falls back to the system settings route rather
     * than the feed.
     */
    private fun systemSettingsIntents(deeplink: Uri): Array<Intent> {
        return arrayOf(
            (routeResolver
                .resolveHome(deeplink) ?: run {
                crashlyticsLogger.recordExceptionWithMessages(
                    Exception("Failed to handle deeplink: $deeplink")
                )
                HomeRoute.Home.SystemSettings
            }).let {
                intentFactory.openHomeRoute(it)
            }
        )
    }

    private fun insuranceIntents(segOrNull: String?): Array<Intent> {
        val intents = ArrayList<Intent>()
        intents.add(intentFactory.openHomeRoute(homeRouteFactory.feedRoute()))
        // This comparison is case-sensitive, unlike most segment checks above, so "Home" adds no
        // linked-accounts intent and only the feed is returned.
        if ("home" == segOrNull) {
            intents.add(intentFactory.openLinkedAccounts())
        }
        return intents.toTypedArray()
    }

    private fun inAppReviewIntents() = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        intentFactory.openInAppReview()
    )

    /**
     * The full deep link is passed on, so that screen can read its own parameters.
     */
    private fun appetizerIntents(deeplink: Uri) = arrayOf(
        intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
        intentFactory.openAppetizer(deeplink)
    )
}
