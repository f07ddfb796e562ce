/*
 * Drives the plan-picking screen of the account reopen flow by chaining two requests and then
 * handing off to billing. onStart sets up the toolbar, button and disclosure link, then fetches
 * the investor application. Its household income bracket is stored before the eligible tiers are
 * requested, and the tiers response stores the tiers list and fills the pager. Swiping pages
 * updates selectedIndex, which the primary button and the success handler both read. A successful
 * submission logs analytics and moves the flow to the billing summary.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationResponse
import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTierContextKey
import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTiers
import com.velvomex.api.alnozo.model.platformtiers.FootNotes
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.api.alnozo.model.platformtiers.TierType
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory
import com.velvomex.features.onboarding.shared.integration.service.InvestorApplicationsService
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierStringIds
import com.velvomex.features.onboarding.signup.platformtiers.factory.FootNotesFormatter
import com.velvomex.features.onboarding.signup.platformtiers.factory.PageChangeListenerFactory
import com.velvomex.features.onboarding.signup.platformtiers.factory.PlatformTierViewModelFactory
import com.velvomex.features.onboarding.signup.platformtiers.util.HouseholdIncomePredicate
import com.velvomex.features.onboarding.signup.platformtiers.util.PremiumTierPredicate
import com.velvomex.features.reopen.contentmoat.analytics.ReOpenContentMoatEventFactory
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatReopenTiersPickPlanContract
import com.velvomex.features.reopen.contentmoat.ui.mvp.flow.ContentMoatAccountReOpenFlowPresenter
import com.velvomex.features.reopen.shared.ReopenStrings
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.SubscriptionPlanSubmittedProperties
import com.velvomex.product.v1.SubscriptionPlanViewedProperties
import com.velvomex.product.v1.subscriptionPlanSubmittedWithDefaults
import com.velvomex.product.v1.subscriptionPlanViewedWithDefaults
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.segment.SegmentDataController
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * Implements BasePresenter, so onStart, onStop and onDestroy drive loading and cleanup. attachView
 * must run before onStart, because every view access goes through the late-init delegate.
 */
internal class ContentMoatReopenTiersPickPlanPresenter(
    private val resources: Resources,
    private val platformTiersFactory: PlatformTierViewModelFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val onboardingBottomSheetFactory: AssistiveTextSheetFactory,
    private val tiersFootNotesFactory: FootNotesFormatter,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val platformTiersService: PlatformTiersService,
    private val investorApplicationsService: InvestorApplicationsService,
    private val webViewModels: DestinationRegistry,
    private val iraRestrictedPredicate: HouseholdIncomePredicate,
    private val iraRestrictedTierPredicate: PremiumTierPredicate,
    private val viewPagerChangeListenerFactory: PageChangeListenerFactory,
    private val contentReopenFlow: ContentMoatAccountReOpenFlowPresenter,
    private val mixpanelEventFactory: ReOpenContentMoatEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
) : BasePresenter {

    /**
     * Holds the last selected platform in the viewpager
     */
    private var selectedIndex = 0

    /**
     * One Disposable is shared by all three network calls. Each call passes the current value to
     * subscribeWithDefaultProgress and stores what it returns in its place, and onDestroy disposes
     * it and sets it to null.
     */
    private var subscription: Disposable? = null

    /**
     * Assigned only in setupScreen when eligible tiers arrive. onPrimaryButtonClick checks that it
     * is initialized, while onPageSelectedListener and onPlanSubmitted read it directly and rely
     * on setupScreen having run first.
     */
    lateinit var tiers: List<PlatformTier>
    /**
     * Assigned in onInvestorApplication, falling back to an empty string when the bracket is null,
     * and read by onPlatformTierSelection to decide whether a confirmation is needed.
     */
    lateinit var houseHoldIncome: String

    private val delegateHolder = DelegateHolder()

    /**
     * The view is backed by a LateInitProperty bound to delegateHolder, which onStop resets.
     */
    internal var view by LateInitProperty<ContentMoatReopenTiersPickPlanContract.View>(delegateHolder)

    fun attachView(view: ContentMoatReopenTiersPickPlanContract.View) {
        this.view = view
    }

    /**
     * Order matters: the flat app bar and primary button are set, the description is cleared with
     * null, and the subtitle becomes a link to the investments disclosure. Only then does loading
     * start the chain of investor application, then eligible tiers, then pager.
     */
    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar())
        view.setClickAction(buttonText = ReopenStrings.openAccountPlanPrimaryCta, onClick = ::onPrimaryButtonClick)
        view.setPageDescription(null)
        view.setPageSubtitle(tiersFootNotesFactory.createClickableLink(::onStockBackDisclosureClick))
        loadInvestorApplication()
    }

    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    /**
     * Does nothing until tiers have loaded. It submits the tier at selectedIndex, which is 0 until
     * the user swipes, and logs the Segment submitted event right away, before any server reply.
     * This path skips the income check that onPlatformTierSelection applies to card taps.
     */
    internal fun onPrimaryButtonClick() {
        if (::tiers.isInitialized) {
            tiers[selectedIndex].let {
                submitUserPlan(it)
                trackPlanSubmitted(it)
            }
        }
    }

    /**
     * Records the page so the button and onPlanSubmitted use the same tier; for example, swiping
     * to the third card sets selectedIndex to 2 and logs a tab view for tiers[2].
     */
    internal fun onPageSelectedListener(selectedTier: Int) {
        selectedIndex = selectedTier
        trackViewTierTab(tiers[selectedTier])
    }

    /**
     * Determine if an alert should be shown or just go to the next screen
     */
    internal fun onPlatformTierSelection(platformTier: PlatformTier) {
        // The alert appears only when both the income predicate and the tier-type predicate pass;
        // if either fails, the tier is submitted at once.
        if (iraRestrictedPredicate.test(houseHoldIncome) &&
            iraRestrictedTierPredicate.test(platformTier.type)
        ) {
            showConfirmAlert(platformTier)
        } else {
            submitUserPlan(platformTier)
        }
    }

    internal fun onStockBackDisclosureClick() {
        view.showRoute(webViewModels.investmentsLink)
    }

    /**
     * Confirming submits the same tier, while the negative action does nothing and leaves the user
     * on the screen.
     */
    internal fun showConfirmAlert(platformTier: PlatformTier) {
        val alertModel = alertModelFactory.confirmAlert(
            priceId = PlatformTierStringIds.alertPriceStringId,
            titleId = PlatformTierStringIds.alertTitleStringId,
            bodyId = PlatformTierStringIds.alertBodyStringId,
            ctaBtnText = PlatformTierStringIds.alertConfirmStringId,
            onPositiveFunction = { submitUserPlan(platformTier) },
            onNegativeFunction = {},
        )
        view.showAlert(alertModel)
    }

    /**
     * Right carries the tiers and Left a list of errors shown in one alert; the other response
     * handlers below follow the same split.
     */
    internal fun onPlatformTiersResponse(response: Either<List<ErrorType>, EligiblePlatformTiers>) {
        when (response) {
            is Either.Right -> showPlatformTiers(response.value)
            is Either.Left -> showErrors(response.value)
        }
    }

    /**
     * The screen is built before tracking, so the viewed events fire once per successful tiers
     * response.
     */
    internal fun showPlatformTiers(response: EligiblePlatformTiers) {
        setupScreen(response)
        trackPlanViewed()
    }

    internal fun showErrors(errors: List<ErrorType>) {
        view.showAlert(
            alertModelFactory.errorsAlert(
                errors,
            ),
        )
    }

    internal fun onSubmitUserPlatformTierResponse(response: Either<List<ErrorType>, PlatformTierChange>) {
        when (response) {
            is Either.Right -> onPlanSubmitted(response.value)
            is Either.Left -> showErrors(response.value)
        }
    }

    /**
     * Tracks the tier at selectedIndex, not the one passed in, then hands control to the reopen
     * flow's billing summary.
     */
    internal fun onPlanSubmitted(platformTierChange: PlatformTierChange) {
        trackSelectTier(platformTierType = tiers[selectedIndex])
        contentReopenFlow.startBillingSummary()
    }

    /**
     * Builds the sheet from fixed string ids, and its dismiss action shows loading, unlike
     * showBottomSheet, whose dismiss hides it.
     */
    internal fun onToolTipClick() {
        val model = onboardingBottomSheetFactory.createSheetFromResources(
            titleId = PlatformTierStringIds.labelStringId,
            badgeId = PlatformTierStringIds.badgeStringId,
            subtitleId = StringIds.stringSubtitle,
            dismissAssistiveAction = ::onToolTipCtaClick,
        )
        view.showBottomSheet(model)
    }

    internal fun onToolTipCtaClick() {
        view.showLoading()
    }

    /**
     * Stores the tiers before building cards so later index lookups match the pager's pages. Each
     * card's tooltip routes to showToolTip and each card tap to onPlatformTierSelection. The pager
     * also gets the banner height in pixels and a listener that reports page changes to
     * onPageSelectedListener.
     */
    internal fun setupScreen(response: EligiblePlatformTiers) {
        tiers = response.platformTiers

        val models = platformTiersFactory.createPlatformTierItems(
            tiers = response.platformTiers,
            emptyList(),
            false,
            onToolTipClick = ::showToolTip,
            onPlatformTierClick = ::onPlatformTierSelection,
        )
        view.setupPager(
            models,
            resources.getDimensionPixelSize(ThemeDrawableIds.imageBanner),
            viewPagerChangeListenerFactory.createPageChangeListener(onPageSelected = ::onPageSelectedListener),
        )

        // Footnotes are optional, and when absent the page title is left as it was.
        response.footNotes?.let {
            showFootNotes(it)
        }
    }

    internal fun showToolTip(toolTip: ToolTip) {
        showBottomSheet(toolTip)
    }

    /**
     * The sheet text comes from the server tooltip, the button label is the reopen cancel string,
     * and dismissing it hides loading.
     */
    internal fun showBottomSheet(toolTip: ToolTip) {
        val model = onboardingBottomSheetFactory.createSheet(
            title = toolTip.title,
            subtitle = toolTip.body,
            ctaText = resources.getString(ReopenStrings.reopenCancel),
            dismissAssistiveAction = ::dismissBottomSheet,
        )

        view.showBottomSheet(model)
    }

    /**
     * Formatted footnotes go into the title slot, because the subtitle already holds the
     * disclosure link set in onStart.
     */
    internal fun showFootNotes(footNotes: FootNotes) {
        val footNoteSpan = tiersFootNotesFactory.formatFootNotes(footNotes)

        view.setPageTitle(footNoteSpan)
    }

    internal fun dismissBottomSheet() {
        view.hideLoading()
    }

    /**
     * Can be reached from the primary button, a card tap or the confirm alert, and the reply goes
     * to onSubmitUserPlatformTierResponse.
     */
    internal fun submitUserPlan(platformTier: PlatformTier) {
        subscription = viewUtils.subscribeWithDefaultProgress(
            subscription,
            platformTiersService.submitPlatformTierChange(platformTier),
            ::onSubmitUserPlatformTierResponse,
            view,
        )
    }

    /**
     * Asks for plans with flow type "core" in the REACTIVATION context, and the reply goes to
     * onPlatformTiersResponse.
     */
    internal fun loadEligiblePlatformTiers() {
        subscription = viewUtils.subscribeWithDefaultProgress(
            subscription,
            platformTiersService.getEligiblePlans(
                flowType = "core",
                ctx = EligiblePlatformTierContextKey.REACTIVATION,
            ),
            ::onPlatformTiersResponse,
            view,
        )
    }

    /**
     * First request of the chain, started from onStart, with the reply going to
     * onInvestorApplicationResponse.
     */
    internal fun loadInvestorApplication() {
        subscription = viewUtils.subscribeWithDefaultProgress(
            subscription,
            investorApplicationsService.getInvestorApplication2(),
            ::onInvestorApplicationResponse,
            view,
        )
    }

    internal fun onInvestorApplicationResponse(response: Either<List<ErrorType>, InvestorApplicationResponse>) {
        when (response) {
            is Either.Right -> onInvestorApplication(response.value)
            is Either.Left -> showErrors(response.value)
        }
    }

    /**
     * Income is stored before the tiers request, so it is already set by the time cards become
     * tappable.
     */
    internal fun onInvestorApplication(response: InvestorApplicationResponse) {
        val tempInvestorCache = response.investorApplication

        houseHoldIncome = tempInvestorCache.householdIncomeBracket.orEmpty()
        loadEligiblePlatformTiers()
    }

    /**
     * Sent to Segment with the CONTENT_MOAT flow and REACTIVATION origin, and the plan is mapped
     * by toTierPlan.
     */
    internal fun trackPlanSubmitted(platformTierType: PlatformTier) {
        val plan = toTierPlan(platformTierType)
        segmentLogger.trackEvent(
            Events.subscriptionPlanSubmittedWithDefaults(
                flowType = SubscriptionPlanSubmittedProperties.FlowType.CONTENT_MOAT,
                origin = SubscriptionPlanSubmittedProperties.Origin.REACTIVATION,
                tierPlan = plan,
            ),
        )
    }

    /**
     * Logs to both Mixpanel and Segment, whereas the tab-view and select-tier events go to
     * Mixpanel only.
     */
    internal fun trackPlanViewed() {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.viewPlanSelectionEvent())
        segmentLogger.trackEvent(
            Events.subscriptionPlanViewedWithDefaults(
                flowType = SubscriptionPlanViewedProperties.FlowType.CONTENT_MOAT,
                origin = SubscriptionPlanViewedProperties.Origin.REACTIVATION,
            ),
        )
    }

    internal fun trackSelectTier(platformTierType: PlatformTier) {
        mixpanelLogger.trackAnalyticsEvent(
            mixpanelEventFactory.selectTierEvent(tierName = platformTierType.title),
        )
    }

    internal fun trackViewTierTab(platformTierType: PlatformTier) {
        mixpanelLogger.trackAnalyticsEvent(
            mixpanelEventFactory.viewTierTabEvent(tierName = platformTierType.title),
        )
    }

    /**
     * Only PREMIUM_WITH_CONTENT maps to STASHPLUS, and every other tier type is reported as
     * GROWTH.
     */
    internal fun toTierPlan(selectedTier: PlatformTier) =
        when (selectedTier.type.tierType) {
            TierType.PREMIUM_WITH_CONTENT -> SubscriptionPlanSubmittedProperties.TierPlan.STASHPLUS
            else -> SubscriptionPlanSubmittedProperties.TierPlan.GROWTH
        }

    companion object
}
