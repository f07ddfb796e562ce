/*
 * Drives the onboarding screen where the user picks a subscription plan. onStart sets up the
 * toolbar, the primary button and the subtitle link, then loads the eligible tiers; the response
 * either shows alerts or builds the tier pages, header, disclaimer and footnotes and logs a
 * plan-viewed event. Swiping pages updates selectedPage, which the primary button uses to pick an
 * entry from tiers, log it and submit it; a successful submit logs the selection and passes the
 * mapped tier to planFlow. Loading and submitting share one subscription field, and attachView
 * must set view before onStart uses it.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.api.alnozo.model.Alert
import com.velvomex.api.alnozo.model.PlanId
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTiers
import com.velvomex.api.alnozo.model.platformtiers.FootNotes
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.TierType
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.braze.BrazeLogger
import com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierStringIds
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTierMapper
import com.velvomex.features.onboarding.signup.platformtiers.factory.FootNotesFormatter
import com.velvomex.features.onboarding.signup.platformtiers.factory.PageChangeListenerFactory
import com.velvomex.features.onboarding.signup.platformtiers.factory.PlatformTierViewModelFactory
import com.velvomex.features.onboarding.signup.platformtiers.model.SevenDayFreeTrialState
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PickPlanView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.OnboardingPlanFlow
import com.velvomex.mobile.shared.analytics.braze.onboarding.PlatformTiersEventFactory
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
import javax.inject.Inject

class ContentTiersPickPlanPresenter @Inject constructor(
    private val resources: Resources,
    private val platformTiersFactory: PlatformTierViewModelFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val onboardingBottomSheetFactory: AssistiveTextSheetFactory,
    private val tiersFootNotesFactory: FootNotesFormatter,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val platformTiersService: PlatformTiersService,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val brazeLogger: BrazeLogger,
    private val brazeEventFactory: PlatformTiersEventFactory,
    private val webViewModels: DestinationRegistry,
    private val mixpanelEventFactory: com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlatformTiersEventFactory,
    private val viewPagerChangeListenerFactory: PageChangeListenerFactory,
    private val planFlow: OnboardingPlanFlow,
    private val datadogEventFactory: DatadogLogger,
    private val platformTierMapper: PlatformTierMapper,
    private val flowModel: SevenDayFreeTrialState,
) : BasePresenter {

    private val lifecycleHelper = DelegateHolder()
    /**
     * The view is delegated to a LateInitProperty registered with lifecycleHelper, which onStop
     * resets; attachView is the only place here that assigns it.
     */
    internal var view: PickPlanView by LateInitProperty<PickPlanView>(lifecycleHelper)

    /**
     * Holds the disposable of the latest request, whether a load or a submit; each call passes the
     * current value into subscribeWithProgress and stores what it returns, and onDestroy disposes
     * it.
     */
    private var subscription: Disposable? = null
    /**
     * Assigned only in setupScreen after a successful load; it is lateinit, so
     * onPrimaryButtonClick checks isInitialized before indexing it.
     */
    internal lateinit var tiers: List<PlatformTier>
    /**
     * Index of the visible pager page, starting at 0 and updated by onPageSelectedListener; it
     * indexes tiers directly, so page order is taken to match the order of response.platformTiers.
     */
    private var selectedPage: Int = 0

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        view.setClickAction(
            when {
                // With the free trial enabled the button reads freeTrialCta, otherwise it uses
                // footnoteStringId; either way a click runs onPrimaryButtonClick.
                flowModel.isSevenDayFreeTrialEnabled -> CommonStrings.freeTrialCta
                else -> PlatformTierStringIds.footnoteStringId
            },
        ) {
            onPrimaryButtonClick()
        }
        view.setButtonText(null)
        view.setSubtitle(
            tiersFootNotesFactory.createClickableLink {
                onStockBackDisclosureClick()
            },
        )
        // Loading runs last, after the button and subtitle are configured, and it runs again on
        // every onStart.
        loadEligiblePlatformTiers()
    }

    override fun onStop() {
        lifecycleHelper.reset()
    }

    override fun onDestroy() {
        // Nulling after dispose means the next load passes no earlier disposable into
        // subscribeWithProgress.
        subscription?.dispose()
        subscription = null
    }

    /**
     * Consumes the essential UI elements for the [PickPlanView]
     */
    fun attachView(view: PickPlanView) {
        this.view = view
    }

    /**
     * Gets eligible platform tiers from the platformtiers-service
     */
    internal fun loadEligiblePlatformTiers() {
        // The progress handling and the response callback come from subscribeWithProgress; the
        // result lands in onPlatformTiersResponse.
        subscription = viewUtils.subscribeWithProgress(
            disposable = subscription,
            single = platformTiersService.getEligiblePlatformTiers(),
            onComplete = ::onPlatformTiersResponse,
            view = view,
        )
    }

    /**
     * We need to present the view according to the [Either] that is received. If [Either] is a
     * failure, we should show the errors, in any other case, we proceed to present
     * the Platform tiers and track the plan viewed event
     */
    internal fun onPlatformTiersResponse(response: Either<List<Alert>, EligiblePlatformTiers>) {
        // Left carries the alerts to display and Right the eligible tiers, so the plan-viewed
        // event is only logged on success.
        when (response) {
            is Either.Right -> onPlatformTiersLoaded(response.value)
            is Either.Left -> showErrors(response.value)
        }
    }

    /**
     * Presents the platform tiers from the response and tracks the plan viewed event
     */
    internal fun onPlatformTiersLoaded(response: EligiblePlatformTiers) {
        setupScreen(response)
        trackPlanViewed()
    }

    internal fun showErrors(errors: List<Alert>) = view.showAlert(alertModelFactory.errorsAlert(errors))

    internal fun setupScreen(response: EligiblePlatformTiers) {
        tiers = response.platformTiers

        // waivedTiers is empty while waived is true, and hidden follows the free-trial flag;
        // tooltip taps go to showBottomSheet and tier taps to onPlatformTierSelection.
        val models = platformTiersFactory.createPlatformTierItems(
            platformTiers = response.platformTiers,
            waivedTiers = emptyList(),
            waived = true,
            hidden = flowModel.isSevenDayFreeTrialEnabled,
            tooltipListener = ::showBottomSheet,
            platformTierListener = ::onPlatformTierSelection,
        )

        // The banner height is read as a pixel dimension, and the page listener reports each
        // selected position back to onPageSelectedListener.
        view.showTierPages(
            models,
            resources.getDimensionPixelSize(ThemeDrawableIds.imageBanner),
            viewPagerChangeListenerFactory.createPageChangeListener(
                onPageSelectedListener = ::onPageSelectedListener,
            ),
        )

        setupHeaderText()
        // Footnotes are optional; when null, setTitle is not called.
        response.footNotes?.let { showFootNotes(it) }
    }

    internal fun setupHeaderText() {
        view.showMessage(resources.getString(CommonStrings.pickPlanMessage))
        // The disclaimer follows the same free-trial flag as the button label: headerStringId when
        // enabled, captionStringId otherwise.
        val disclaimerText = when {
            flowModel.isSevenDayFreeTrialEnabled -> {
                resources.getString(PlatformTierStringIds.headerStringId)
            }
            else -> {
                resources.getString(PlatformTierStringIds.captionStringId)
            }
        }
        view.showDisclaimer(disclaimerText)
    }

    internal fun onPageSelectedListener(position: Int) {
        selectedPage = position
    }

    internal fun onPlatformTierSelection(platformTier: PlatformTier) {
        // A tap on a tier submits it straight away, without the trackPlanSubmitted call that the
        // primary button makes.
        submitUserPlan(planId = platformTier.planId)
    }

    internal fun submitUserPlan(planId: PlanId?) {
        subscription = viewUtils.subscribeWithProgress(
            disposable = subscription,
            single = platformTiersService.submitUserPlanAndPatch(planId = planId!!, newBillingFrequency = 1),
            onComplete = ::onSubmitUserPlatformTierResponse,
            view = view,
        )
    }

    internal fun onPrimaryButtonClick() {
        // A click before the tiers have loaded does nothing.
        if (::tiers.isInitialized) {
            // For example, with three tiers and the user swiped to the third page, selectedPage is
            // 2 and tiers[2] is tracked and submitted.
            val selectedTier = tiers[selectedPage]
            // The submission is tracked before the request goes out, so it is logged even when the
            // submit later returns alerts.
            trackPlanSubmitted(selectedTier)
            submitUserPlan(selectedTier.planId)
        }
    }

    internal fun onSubmitUserPlatformTierResponse(response: Either<List<Alert>, PlatformTier>) {
        when (response) {
            is Either.Right -> handleSubmittedTier(response.value)
            is Either.Left -> showErrors(response.value)
        }
    }

    internal fun handleSubmittedTier(platformTier: PlatformTier) {
        trackTierSelected(platformTier)
        // The tier is tracked first, then converted from the API model to the domain model,
        // because planFlow takes the domain type.
        planFlow.onPlatformTierSelected(platformTierMapper.toDomainFromApi(platformTier))
    }

    internal fun showBottomSheet(toolTip: ToolTip) {
        val model = onboardingBottomSheetFactory.createSheet(
            title = toolTip.title,
            body = toolTip.body,
            ctaText = resources.getString(PlatformTierStringIds.spacerStringId),
        ) {
            dismissBottomSheet()
        }
        view.setLayout(model)
    }

    /**
     * Unlike showBottomSheet, this sheet uses fixed string resources rather than a ToolTip, and it
     * logs tooltipAppear before the sheet is shown.
     */
    fun onToolTipClick() {
        val title = resources.getString(PlatformTierStringIds.labelStringId)
        val body = resources.getString(PlatformTierStringIds.badgeStringId)
        val callSupport = resources.getString(PlatformTierStringIds.optionSubtitleStringId)

        val model = onboardingBottomSheetFactory.createInfoSheet(
            title = title,
            body = body,
            ctaText = callSupport,
        ) {
            onToolTipCtaClick()
        }
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.tooltipAppear())
        view.setLayout(model)
    }

    internal fun onToolTipCtaClick() {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.tooltipCallSupport())
        // The call-support CTA logs its event and then calls hideProgress on the view.
        view.hideProgress()
    }

    internal fun dismissBottomSheet() = view.dismiss()

    internal fun onStockBackDisclosureClick() {
        // The destination is the investmentsLink entry from the DestinationRegistry, reached
        // through the clickable subtitle set in onStart.
        view.navigateTo(webViewModels.investmentsLink)
    }

    internal fun showFootNotes(footNotes: FootNotes) {
        val footNotesText = tiersFootNotesFactory.formatFootNotes(footNotes)
        view.setTitle(footNotesText)
    }

    /**
     * Tracks the plan viewed event in Braze, Mixpanel and Segment
     */
    internal fun trackPlanViewed() {
        // The same view is reported three times: a Braze event, a Mixpanel page view under
        // "Subscription" with ScreenName "Plans", and a Segment event marked as a new onboarding
        // flow on the old tier page.
        brazeLogger.attachListener(brazeEventFactory.platformTierViewedEvent())
        mixpanelLogger.trackPageViewWithProperties(
            "Subscription",
            mapOf("ScreenName" to "Plans"),
        )
        segmentLogger.trackEvent(
            Events.subscriptionPlanViewedWithDefaults(
                flowType = SubscriptionPlanViewedProperties.FlowType.NEW,
                origin = SubscriptionPlanViewedProperties.Origin.ONBOARDING,
                pageVersion = SubscriptionPlanViewedProperties.PageVersion.OLD_TIER,
            ),
        )
    }

    internal fun trackTierSelected(platformTierType: PlatformTier) {
        // The tier's type.type value is sent both as the Mixpanel selectPlan argument and as the
        // Datadog tier_type property.
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.selectPlan(platformTierType.type.type))
        datadogEventFactory.logAction(
            actionName = "tier_selected",
            properties = mapOf("tier_type" to platformTierType.type.type),
        )
    }

    internal fun trackPlanSubmitted(selectedTier: PlatformTier) {
        // Only four tier types map to a Segment plan: PREMIUM_NINE and PREMIUM_WITH_CONTENT give
        // STASHPLUS, while BASIC_THREE and GROWTH_WITH_CONTENT give GROWTH; for example, a
        // GROWTH_WITH_CONTENT tier logs GROWTH.
        val mappedPlan = when (selectedTier.type.tierType) {
            TierType.PREMIUM_NINE,
            TierType.PREMIUM_WITH_CONTENT,
            -> SubscriptionPlanSubmittedProperties.TierPlan.STASHPLUS
            TierType.BASIC_THREE,
            TierType.GROWTH_WITH_CONTENT,
            -> SubscriptionPlanSubmittedProperties.TierPlan.GROWTH
            else -> null
        }
        // Any other tier type maps to null, and then no submitted event is sent.
        if (mappedPlan != null) {
            segmentLogger.trackEvent(
                Events.subscriptionPlanSubmittedWithDefaults(
                    flowType = SubscriptionPlanSubmittedProperties.FlowType.NEW,
                    origin = SubscriptionPlanSubmittedProperties.Origin.ONBOARDING,
                    tierPlan = mappedPlan,
                    pageVersion = SubscriptionPlanSubmittedProperties.PageVersion.OLD_TIER,
                ),
            )
        }
    }

    companion object
}
