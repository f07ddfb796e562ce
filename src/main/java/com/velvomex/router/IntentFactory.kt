package com.velvomex.router

import android.content.Intent
import android.net.Uri
import com.velvomex.router.domain.model.AccountId
import com.velvomex.router.domain.model.BankAccountId
import com.velvomex.router.domain.model.Card2
import com.velvomex.router.domain.model.CardId2
import com.velvomex.router.domain.model.CardRef
import com.velvomex.router.domain.model.FlowSource
import com.velvomex.router.domain.model.FlowType
import com.velvomex.router.domain.model.HistoryItem
import com.velvomex.router.domain.model.InvestmentCollectionId2
import com.velvomex.router.domain.model.PrefillAddMoneyType
import com.velvomex.router.domain.model.PrefillTransferType
import com.velvomex.router.domain.model.StashAccountType
import com.velvomex.router.domain.model.TipOrigin
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.ClickableLink
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.onboarding.OnboardingEntry
import com.velvomex.router.subscriptionmanagement.SubscriptionManagementRoutes
import java.net.URI

/**
 * Builds the intent for each of the app's screens. [Router] starts them; flow destinations start
 * them on their own activity. Nothing here starts an activity.
 *
 * Some members are named as their callers call them (short names such as [C0] or [e0]); each
 * one's comment says which screen it opens.
 */
@Suppress("TooManyFunctions", "FunctionName")
interface IntentFactory {

    // region Router

    /** A route's own URI, resolved inside the app. */
    fun routeIntent(uri: Uri): Intent

    fun recordIntent(id: InvestmentCollectionId2): Intent

    fun subscriptionManagementIntent(route: SubscriptionManagementRoutes, launchMode: SubscriptionManagementLaunchMode): Intent

    fun accountDetailsIntent(accountId: AccountId): Intent

    fun settingsIntent(): Intent

    fun accountLimitsIntent(accountId: AccountId): Intent

    fun aboutIntent(): Intent

    fun transferIntent(origin: String, type: PrefillTransferType?): Intent

    fun rewardsIntent(): Intent

    fun dashboardIntent(): Intent

    fun videoIntent(videoUri: String, timeMs: Long): Intent

    /** A URI that leaves the app. */
    fun externalUriIntent(uri: URI): Intent

    /** The in-app document screen for a link that stays in the app. */
    fun documentIntent(model: ClickableLink): Intent

    fun notificationsIntent(flag_transfer_v2_feature: Boolean): Intent

    fun onboardingEntryIntent(entry: OnboardingEntry, origin: String): Intent

    fun homeIntent(route: HomeRoute.Home): Intent

    fun welcomeIntent(): Intent

    fun accountTypeIntent(accountType: StashAccountType): Intent

    fun supportIntent(): Intent

    fun accountSourceIntent(source: FlowSource, accountId: AccountId?, origin: String): Intent

    fun cardDetailsIntent(card: Card2, accountId: AccountId?, amount: Float?, origin: String): Intent

    fun flowIntent(flowType: FlowType): Intent

    fun cardOriginIntent(card: Card2, origin: String): Intent

    fun signUpIntent(): Intent

    fun accountOverviewIntent(accountId: AccountId?): Intent

    fun registrationIntent(): Intent

    fun offersIntent(): Intent

    fun linkIntent(url: String?): Intent

    fun accountSummaryIntent(accountId: AccountId, cardRef: CardRef?): Intent

    fun onboardingIntent(flowType: OnboardingFlowType): Intent

    fun historyItemIntent(historyItem: HistoryItem): Intent

    fun intentUriIntent(uri: Uri?): Intent

    fun accountHistoryIntent(accountId: AccountId): Intent

    fun pdfIntent(pdfUri: URI, origin: String?): Intent

    fun addMoneyIntent(origin: String, type: PrefillAddMoneyType?): Intent

    fun screenIntent(screen: String, extra: String?): Intent

    fun promoIntent(): Intent

    fun accountTransactionsIntent(accountId: AccountId): Intent

    fun uriIntent(uri: Uri, origin: String): Intent

    fun deepLinkIntent(uri: Uri): Intent

    fun legalIntent(origin: String, fromSettings: Boolean): Intent

    fun termsIntent(origin: String): Intent

    fun splashIntent(): Intent

    fun profileIntent(origin: String): Intent

    fun privacyIntent(): Intent

    fun accountActivityIntent(accountId: AccountId?): Intent

    fun guideIntent(origin: String): Intent

    fun faqIntent(): Intent

    fun rewardsListIntent(): Intent

    fun cardLinkIntent(origin: String, cardId: CardId2): Intent

    fun securityIntent(): Intent

    fun cardSummaryIntent(origin: String, cardId: CardRef): Intent

    fun depositIntent(): Intent

    fun cardPaymentIntent(origin: String, cardId: CardId2): Intent

    fun bankAccountIntent(id: BankAccountId): Intent

    fun subscriberContentIntent(flowType: SubscriberContentFlowType, origin: String): Intent

    fun accountLinkIntent(): Intent

    fun optionsIntent(): Intent

    fun taxIntent(): Intent

    // endregion

    // region Flow destinations

    /** The intent for a URI that is neither a deep link nor an app link, or null when none fits. */
    fun createIntent(uri: Uri): Intent?

    fun createWebViewIntent(model: ClickableLink): Intent

    fun webViewIntent(model: ClickableLink): Intent

    fun createBrowseCollectionIntent(collectionId: InvestmentCollectionId2): Intent

    fun createCardIntent(parentScreen: String, cardId: CardId2): Intent

    fun createSmartSignupIntent(): Intent

    /** The investment account's portfolio. */
    fun accountIntent(accountId: AccountId): Intent

    fun searchIntent(origin: String): Intent

    fun browseIntent(origin: String): Intent

    fun retirementSignUpIntent(): Intent

    fun smartSignUpIntent(): Intent

    fun custodialSignUpIntent(): Intent

    fun simpleHomeToQuickView(origin: String): Intent

    fun simpleHomeToReferral(origin: String, trackYourCrewPage: Boolean): Intent

    fun educationalPostIntent(slug: String, origin: String): Intent

    fun referralIntent(origin: String, trackYourCrewPage: Boolean): Intent

    /** The user profile. */
    fun C0(): Intent

    /** The retirement account sign-up. */
    fun h0(): Intent

    /** The smart portfolio sign-up. */
    fun l0(): Intent

    /** The custodial account sign-up. */
    fun w(): Intent

    /** The custodial sign-up resumed for an account that is not finished. */
    fun v(accountId: AccountId): Intent

    /** The account's portfolio. */
    fun e0(accountId: AccountId): Intent

    /** The account's history. */
    fun e(accountId: AccountId): Intent

    /** The onboarding flow of the given type. */
    fun Z(flowType: OnboardingFlowType): Intent

    /** Browse. */
    fun x(): Intent

    /** Browse, opened on one collection. */
    fun u(investmentCollectionId: InvestmentCollectionId2): Intent

    /** The web view for a link. */
    fun D0(model: ClickableLink): Intent

    /** Search, with the screen it was opened from. */
    fun i0(origin: String): Intent

    /** A tip, by its slug, with where it was opened from. */
    fun R(tipId: String, tipOrigin: TipOrigin): Intent

    // endregion
}
