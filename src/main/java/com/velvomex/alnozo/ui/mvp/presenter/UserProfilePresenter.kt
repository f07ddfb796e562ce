/*
 * Drives a profile screen: onStart sets the toolbar and loads profile settings through the
 * aggregator while a progress indicator shows, then either shows a retry alert for failures or
 * turns the settings into a list of cells for the view. Which sections appear depends on the
 * settings, the onboarding location holder and the AI chat experiment, and each cell is wired to a
 * click handler here. Most handlers log an analytics event, then navigate through the view, the
 * flow or a registry link. The last loaded settings are kept so that an identical reload skips
 * rebuilding the list.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.stashworks.model.StashWorksStatus
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker
import com.velvomex.features.settings.domain.model.ManageBankAccountPrimaryAction
import com.velvomex.features.settings.domain.model.Recommendation
import com.velvomex.features.settings.domain.model.UserProfileSettings
import com.velvomex.mobile.shared.analytics.braze.profile.ProfileEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.StashWorksClickedProperties
import com.velvomex.product.v1.UserProfileViewedProperties
import com.velvomex.product.v1.buildStashWorksClickedEvent
import com.velvomex.product.v1.userProfileViewedEvent
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.alnozo.aggregator.UserProfileSettingsAggregator
import com.velvomex.alnozo.ui.factory.ContactUsSheetFactory
import com.velvomex.alnozo.ui.factory.SettingsCellFactory
import com.velvomex.alnozo.ui.mvp.contract.InvestmentBaseActivityPresenter
import com.velvomex.alnozo.ui.mvp.contract.InvestmentManagementView
import com.velvomex.alnozo.ui.mvp.flow.UserProfileFlow
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.UriParser
import com.velvomex.utils.extension.UrlUtils
import com.velvomex.appsflyer.AppsFlyerAnalytics
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.segment.SegmentDataController
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Presenter for the profile screen; the view must be attached with attachView before onStart,
 * since onStart reads view at once.
 */
class UserProfilePresenter @Inject constructor(
    private val userManager: UserManager,
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: SettingsCellFactory,
    private val webViewModels: DestinationRegistry,
    private val alertModelFactory: AlertModelFactory,
    private val appsFlyerLogger: AppsFlyerAnalytics,
    private val userProfileFlow: UserProfileFlow,
    private val contactUtil: ContactUtil,
    private val userProfileEventFactory: UserProfileEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val brazeLogger: BrazeAnalyticsListener,
    private val profileBrazeEventFactory: ProfileEventFactory,
    private val urlUtils: UrlUtils,
    private val uriUtil: UriParser,
    private val chatExperiment: AiChatExperimentChecker,
    private val settingsAggregator: UserProfileSettingsAggregator,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val segmentLogger: SegmentDataController,
    private val contactBottomSheetFactory: ContactUsSheetFactory
) : InvestmentBaseActivityPresenter() {

    /**
     * Holder that viewDelegate is bound to; onStop resets this holder.
     */
    private val presenterLifecycle: DelegateHolder = DelegateHolder()
    /**
     * Backs the view property, so view is set once through attachView and read by every handler
     * below.
     */
    private val viewDelegate: LateInitProperty<InvestmentManagementView> = LateInitProperty(
        presenterLifecycle
    )
    var view: InvestmentManagementView by viewDelegate
    /**
     * Settings from the last successful load, compared by equality in onProfileSettingsLoaded;
     * null until the first load, so the first result always builds the cells.
     */
    private var lastProfileSettings: UserProfileSettings? = null

    private var profileDisposable: Disposable? = null
    private var contactDisposable: Disposable? = null
    private var bannerDisposable: Disposable? = null

    /**
     * Compared only with "OriginContentFeed" in onManageSubscriptionClick; any other value, the
     * default included, gives the plain USER_PROFILE launch mode.
     */
    private var origin = ""

    fun attachView(view: InvestmentManagementView) {
        this.view = view
    }

    /**
     * The toolbar is sent before the load starts, so the title shows while progress runs; each
     * onStart starts a fresh load.
     */
    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeAppBarFromRes(StyleIds.profileToolbarTitle))

        getProfileSettings()
    }

    /**
     * Loads the profile settings while showing progress and renders the result.
     */
    internal fun getProfileSettings() {
        // Runs in the base presenter's scope; the result is handled on the same coroutine after
        // the aggregator call returns, so a retry from the error alert repeats the whole load and
        // its analytics.
        scope.launch {
            val response = view.executeWithProgress {
                settingsAggregator.getUserProfileSettings()
            }
            handleProfileSettingsResponse(response)
        }
    }

    /**
     * Right carries loaded settings and Left an untyped list of errors; the two branches cover
     * every Either value.
     */
    internal fun handleProfileSettingsResponse(response: Either<List<*>, UserProfileSettings>) =
        when (response) {
            is Either.Right -> onProfileSettingsLoaded(response.value)
            is Either.Left -> showProfileSettingsErrors(response.value)
        }

    /**
     * Only ApiError entries reach the alert, and any other error object in the list is dropped;
     * getProfileSettings and finishFlow are handed to the alert as its two actions, so the user
     * either reloads or leaves the flow.
     */
    internal fun showProfileSettingsErrors(errors: List<*>) {
        val model = alertModelFactory.errorsRetryAlert(
            errors.filterIsInstance<ApiError>(),
            ::getProfileSettings,
            ::finishFlow
        )

        view.showAlert(model)
    }

    internal fun finishFlow() {
        userProfileFlow.onFlowComplete()
    }

    internal fun onProfileSettingsLoaded(profileSettings: UserProfileSettings) {
        // Runs on every successful load, even when the cells are not rebuilt, so the
        // profile-viewed events are logged once per load.
        showStashWorksBanner(profileSettings.stashWorksStatus)

        // Only rebuild the cells when the settings actually changed
        if (lastProfileSettings != profileSettings) {
            setupViewModels(profileSettings)
        }
        lastProfileSettings = profileSettings
    }

    /**
     * Builds the full cell list in display order and hands it to the view in one showItems call.
     */
    internal fun setupViewModels(profileSettings: UserProfileSettings) {
        val items = mutableListOf<CellModel>()
        // The avatar URL may be absent, since getProfile can return null; it is passed to urlUtils
        // as is.
        val profileImage = urlUtils.toUrl(userManager.getProfile()?.avatarUrl)
        // Also decides below whether the support section offers the alternate contact entry that
        // opens the contact sheet.
        val aiEnabled = chatExperiment.isAiChatEnabled("user profile")

        items += cellFactory.createUserPhotoItem(userManager.requireUser(), profileImage)

        // When this flag is set, the list holds only the photo cell and the help cells, and every
        // other section is skipped through the early return.
        if (onboardingLocationManager.isRegContentHome) {
            items += cellFactory.buildHelpItems(
                onManageSubscriptionClick = ::onManageSubscriptionClick,
                onFaqClick = ::onFaqClick,
                onEmailUsClick = ::onEmailUsClick,
                onCallUsClick = ::onCallUsClick,
                onLogOutClick = ::onLogoutClick
            )

            view.showItems(items)

            return
        }

        // Keeps only Recommendation instances from the list and takes the first; a null or empty
        // list, or one with no such instance, gives null.
        val cellViewModel = profileSettings.recommendations?.filterIsInstance<Recommendation>()?.firstOrNull()
        // Only the first matching branch adds a cell, in priority order StashWorks, AI info,
        // recommendation. Example: status ACTIVE with AI enabled adds only the StashWorks cell; if
        // none match, no cell is added.
        when {
            isStashWorksActive(profileSettings.stashWorksStatus) ->
                items += cellFactory.createClickableItem(
                    title = resources.getString(CommonStrings.stashWorksLabel),
                    clickListener = ::onStashWorksClick
                )

            aiEnabled -> items +=
                cellFactory.createInfoItem(
                    title = resources.getString(StyleIds.infoTitle),
                    description = resources.getString(StyleIds.infoCaption),
                    clickListener = ::onMoneyCoachClick
                )

            cellViewModel != null ->
                items += cellFactory.createRecommendationCarousel(
                    model = cellViewModel,
                    clickListener = ::onRecommendationClick
                )
        }
        // A null handler is passed when investment advice is hidden, so the factory receives no
        // extra click target for it.
        val investmentAdviceClick = if (profileSettings.showInvestmentAdvice) {
            ::onInvestmentAdviceClick
        } else {
            null
        }

        // Any primary action other than NONE turns on the linked bank icon.
        val hasPrimaryAction =
            profileSettings.primaryAction != ManageBankAccountPrimaryAction.NONE
        // The factory may return null entries, and filterNotNull drops them before they join the
        // list.
        items += cellFactory.buildSettingsItems(
            onSettingsAndSecurityClick = ::onSettingsAndSecurityClick,
            onFinancialProfileClick = ::onFinancialProfileClick,
            onManageSubscriptionClick = ::onManageSubscriptionClick,
            onLinkedBankAccountsClick = ::onLinkedBankAccountsClick,
            onPromoClick = ::onPromoClick,
            onAccessibilityClick = ::onAccessibilityClick,
            onAddressChangeClick = ::onAddressChangeClick,
            showLinkedBankIcon = hasPrimaryAction,
            onAdditionalClick = investmentAdviceClick
        ).filterNotNull()

        items += cellFactory.buildVerificationItems(
            showDisputesIcon = profileSettings.showStatusIndicatorForDisputes,
            onPortfolioClick = ::onStatementsAndDocumentsClick,
            onDisputesClick = ::onDisputesClick,
            onIdentityVerificationClick = ::onIdentityVerificationClick
        ).filterNotNull()

        items += cellFactory.buildActivityItems(
            onPortfolioActivityClick = ::onPortfolioActivityClick,
            onDebitActivityClick = ::onDebitActivityClick
        )

        items += cellFactory.buildReferralItems(onReferralClick = ::onReferralClick)

        items += cellFactory.buildSupportItems(
            showAlternateContact = aiEnabled,
            onFaqClick = ::onFaqClick,
            onCallUsClick = ::onCallUsClick,
            onEmailUsClick = ::onEmailUsClick,
            onAlternateClick = ::onContactSupportClick
        )

        items += cellFactory.buildLegalItems(
            onDataShareClick = ::onDataShareClick,
            onPrivacyPolicyClick = ::onPrivacyPolicyClick,
            onTermsOfServiceClick = ::onTermsOfServiceClick,
            onDisclosureClick = ::onDisclosureClick
        )

        items += cellFactory.buildLogoutItems(onLogoutClick = ::onLogoutClick)

        view.showItems(items)
    }

    /**
     * Both ACTIVE and OFFBOARDING count as active; any other status is inactive.
     */
    internal fun isStashWorksActive(status: StashWorksStatus) = when (status) {
        StashWorksStatus.ACTIVE, StashWorksStatus.OFFBOARDING -> true
        else -> false
    }

    /**
     * Logs the profile-viewed analytics without changing any cell; the active check picks a YES/Y
     * or NO/N pair, whose first value goes to the segment event and second to the mixpanel event.
     */
    internal fun showStashWorksBanner(status: StashWorksStatus) {
        val (appsFlyerStatus, mixpanelStatus) = if (isStashWorksActive(status)) {
            UserProfileViewedProperties.StashworksBanner.YES to UserProfileEventFactory.Extra.Y.name
        } else {
            UserProfileViewedProperties.StashworksBanner.NO to UserProfileEventFactory.Extra.N.name
        }

        mixpanelLogger.trackAnalyticsEvent(
            userProfileEventFactory.userProfileViewedEvent(mixpanelStatus)
        )

        // The braze screen-view event does not depend on the status.
        brazeLogger.attachListener(
            profileBrazeEventFactory.screenViewProfile()
        )

        segmentLogger.trackEvent(
            Events.userProfileViewedEvent(appsFlyerStatus)
        )
    }

    /**
     * Opens the registry's accessibilityLink destination, then logs the terms of service event.
     */
    internal fun onTermsOfServiceClick() {
        view.showDestination(webViewModels.accessibilityLink)

        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.termsOfServiceEvent())
    }

    internal fun onPrivacyPolicyClick() {
        // Opens the registry's disclosureLink destination, then logs the privacy policy event.
        view.showDestination(webViewModels.disclosureLink)

        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.privacyPolicyEvent())
    }

    internal fun onAccessibilityClick() {
        userProfileFlow.showUserProfileAccessibility()
    }

    internal fun onDebitActivityClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.debitAccountActivityEvent())

        view.showPlan()
    }

    internal fun onPortfolioActivityClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.portfolioActivityEvent())

        userProfileFlow.showAccountHistorySelectorFragment()
    }

    internal fun onDisclosureClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.disclosuresEvent())

        // The event is logged before the aboutLink destination opens.
        view.showDestination(webViewModels.aboutLink)
    }

    internal fun onReferralClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.referFriendsEvent())
        // Logged to mixpanel and to appsFlyer under a fixed event name before the view is told
        // showDone.
        appsFlyerLogger.track("account_invite_friends")

        view.showDone()
    }

    internal fun onDataShareClick() {
        userProfileFlow.showUserProfileAccountsSelector()

        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.dataSharingEvent())
    }

    internal fun onLinkedBankAccountsClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.manageConnectionEvent())

        view.showSecurity()
    }

    /**
     * No analytics event is logged here; the handler is wired only when showInvestmentAdvice is
     * true.
     */
    internal fun onInvestmentAdviceClick() {
        view.showSubscription()
    }

    internal fun onFinancialProfileClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.financialProfileEvent())

        userProfileFlow.showLogoutFragment()
    }

    internal fun onAddressChangeClick() {
        userProfileFlow.showUserProfileFragment()
    }

    internal fun onStatementsAndDocumentsClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.statementsAndDocumentsEvent())

        userProfileFlow.showUserProfileAccountDocumentsSelector()
    }

    /**
     * Logs to segment with the USER_PROFILE origin and to mixpanel, then opens the registry's
     * sitemapLink destination.
     */
    internal fun onStashWorksClick() {
        segmentLogger.trackEvent(
            Events.buildStashWorksClickedEvent(
                origin = StashWorksClickedProperties.Origin.USER_PROFILE,
            ),
        )

        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.stashworksBannerClickedEvent())

        view.showDestination(webViewModels.sitemapLink)
    }

    internal fun onRecommendationClick(recommendation: Recommendation) {
        // The recommendation's action string is parsed once, and that same Uri is both logged as
        // text and opened as an app link.
        val uri = uriUtil.parseUri(recommendation.action)

        mixpanelLogger.trackAnalyticsEvent(
            userProfileEventFactory.nextStepEvent(uri.toString())
        )

        userProfileFlow.openAppLink(uri)
    }

    /**
     * Reached from the info cell and from the contact sheet; passes the same fixed "user profile"
     * text used for the experiment check.
     */
    internal fun onMoneyCoachClick() {
        view.showSettings()

        view.showTitle("user profile")
    }

    internal fun onDisputesClick() {
        view.showTransfers()
    }

    internal fun onIdentityVerificationClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.uploadDocumentsEvent())

        view.showTerms()
    }

    internal fun onSettingsAndSecurityClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.emailPhoneSecurityEvent())

        userProfileFlow.dismissUserProfileFragment()
    }

    /**
     * The event is logged before the launch mode is chosen from origin. Example: after
     * setOrigin("OriginContentFeed") the mode is USER_PROFILE_CONTENT_FEED; otherwise it is
     * USER_PROFILE.
     */
    internal fun onManageSubscriptionClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.subscriptionEvent())

        val mode =
            if (origin == "OriginContentFeed") {
                SubscriptionManagementLaunchMode.USER_PROFILE_CONTENT_FEED
            } else {
                SubscriptionManagementLaunchMode.USER_PROFILE
            }

        view.launchSubscriptionManagement(mode)
    }

    /**
     * Only shows a confirmation alert; logout runs only through the alert's confirm callback, so
     * cancelling logs nothing.
     */
    internal fun onLogoutClick() {
        val alert = alertModelFactory.confirmAlert(
            StringResources2.logoutTitle,
            StyleIds.logoutMessage,
            StringResources2.logoutConfirm,
            StringResources2.cancel,
            ::logout
        )

        view.showAlert(alert)
    }

    /**
     * The logout event is logged before the view logs out, so it is sent while the session still
     * exists.
     */
    internal fun logout() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.logoutEvent())

        view.logout()
    }

    internal fun onFaqClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.helpCenterEvent())

        view.showDestination(webViewModels.contactLink)
    }

    internal fun onEmailUsClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.emailUsEvent())

        view.showDestination(webViewModels.currentLink)
    }

    /**
     * Logs the event, then places the call through contactUtil rather than the view.
     */
    internal fun onCallUsClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.callUsEvent())

        contactUtil.callUs()
    }

    /**
     * The sheet reuses this presenter's email, call and AI handlers, so choices made in it log the
     * same events as the matching cells.
     */
    internal fun onContactSupportClick() {
        val contactSheet = contactBottomSheetFactory.createContactUsSheet(
            onEmailUsClick = ::onEmailUsClick,
            onCallUsClick = ::onCallUsClick,
            onMoneyCoachClick = ::onMoneyCoachClick
        )
        view.setLayout(contactSheet)
    }

    internal fun onPromoClick() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.enterPromoCodeEvent())

        view.showCancel()
    }

    /**
     * Only the next onManageSubscriptionClick reads the new value, and cells already built are
     * unchanged.
     */
    fun setOrigin(origin: String) {
        this.origin = origin
    }

    /**
     * Each disposable is disposed if present and then cleared, so a repeated onDestroy disposes
     * nothing twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        profileDisposable?.dispose()
        profileDisposable = null

        contactDisposable?.dispose()
        contactDisposable = null

        bannerDisposable?.dispose()
        bannerDisposable = null
    }

    override fun onStop() {
        // Resets the holder that viewDelegate was created with, so attachView should run again
        // before the next onStart reads view.
        presenterLifecycle.reset()
    }

    companion object
}
