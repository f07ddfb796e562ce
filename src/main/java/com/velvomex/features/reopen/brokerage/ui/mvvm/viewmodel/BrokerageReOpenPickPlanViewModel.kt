/*
 * Drives the plan-picker screen shown when a brokerage account is reopened. On creation it
 * requests the tiers eligible in the reactivation context, turns them into pager items and
 * footnote text, and lets the user submit the tier on the current page. Each kind of output
 * (progress, alerts, bottom sheets, navigation, pager, footnotes, submit success) lives in its own
 * flow, and stateFlow folds them all into one UI state. Loading sets tiers and the pager, page
 * swipes set selectedIndex, and the primary button reads both, so a plan can only be submitted
 * after a successful load.
 */
package com.velvomex.features.reopen.brokerage.ui.mvvm.viewmodel

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTierContextKey
import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTiers
import com.velvomex.api.alnozo.model.platformtiers.FootNotes
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.api.alnozo.model.platformtiers.TierType
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierStringIds
import com.velvomex.features.onboarding.signup.platformtiers.factory.FootNotesFormatter
import com.velvomex.features.onboarding.signup.platformtiers.factory.PageChangeListenerFactory
import com.velvomex.features.onboarding.signup.platformtiers.factory.PlatformTierViewModelFactory
import com.velvomex.features.reopen.brokerage.ui.factory.ReOpenBottomSheetFactory
import com.velvomex.features.reopen.brokerage.ui.mvvm.model.BrokerageReOpenPickPlanUiState
import com.velvomex.features.reopen.brokerage.ui.mvvm.model.PagerModel
import com.velvomex.features.reopen.shared.ReopenStrings
import com.velvomex.features.reopen.shared.analytics.ReOpenBrokerageAccountEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.SubscriptionPlanSubmittedProperties
import com.velvomex.product.v1.SubscriptionPlanViewedProperties
import com.velvomex.product.v1.subscriptionPlanSubmittedWithDefaults
import com.velvomex.product.v1.subscriptionPlanViewedWithDefaults
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The toolbar factory is used only once, to build the app bar during construction; the other
 * dependencies are kept for the handlers below.
 */
internal class BrokerageReOpenPickPlanViewModel(
    private val resources: Resources,
    private val platformTiersFactory: PlatformTierViewModelFactory,
    toolbarBinderFactory: ToolbarModelFactory,
    private val bottomSheetFactory: ReOpenBottomSheetFactory,
    private val tiersFootNotesFactory: FootNotesFormatter,
    private val alertModelFactory: AlertModelFactory,
    private val platformTiersService: PlatformTiersService,
    private val webViewModels: DestinationRegistry,
    private val viewPagerChangeListenerFactory: PageChangeListenerFactory,
    private val brokerageEventFactory: ReOpenBrokerageAccountEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val contentLoadingProgressViewModel: ProgressViewModel,
    private val segmentLogger: SegmentDataController,
) : ViewModel() {

    lateinit var pagerModel: PagerModel
    lateinit var footNotes: FootNotes
    /**
     * Index of the pager page last selected. It stays 0, the first tier, until the user changes
     * page, and it indexes into tiers when the plan is submitted.
     */
    private var selectedIndex: Int = 0
    /**
     * Set once a submit call returns, whether it succeeded or not, so the success handler can
     * report the tier that was actually sent.
     */
    private var submittedTier: PlatformTier? = null
    /**
     * Raw tier list from the last successful load. Elements are cast to PlatformTier where they
     * are read, and the primary button checks isInitialized before reading it.
     */
    lateinit var tiers: List<*>

    // Events Streams
    private val toolbarBinder = toolbarBinderFactory.makeNoIconAppBar()
    /**
     * Holds the shared progress model while a service call runs and null otherwise. Both service
     * calls set it and then clear it.
     */
    private val progressFlow = createStateFlow<ProgressViewModel?>(null)
    private val alertFlow = createEmptyStateFlow<ConsumableEvent<AlertModel>?>()
    private val bottomSheetFlow = createEmptyStateFlow<ConsumableEvent<BottomSheetModel.Data>?>()
    private val dismissEvent = createEmptyStateFlow<ConsumableEvent<Unit>?>()
    private val navigationEvent = createEmptyStateFlow<ConsumableEvent<Unit>?>()
    private val toolTipCtaEvent = createEmptyStateFlow<ConsumableEvent<Unit>?>()
    private val stockBackDisclosureFlow = createEmptyStateFlow<ConsumableEvent<WebViewModel>?>()
    /**
     * Formatted footnote text. updateFootNotes replaces it when a tiers response carries
     * footnotes.
     */
    private val footNotesFlow = if (this::footNotes.isInitialized) {
        createStateFlow<CharSequence?>(tiersFootNotesFactory.formatFootNotes(footNotes))
    } else {
        createStateFlow<CharSequence?>(null)
    }
    private val pagerModelFlow = if (this::pagerModel.isInitialized) {
        createStateFlow<PagerModel?>(pagerModel)
    } else {
        createStateFlow<PagerModel?>(null)
    }
    private val submitSuccessEvent = createEmptyStateFlow<ConsumableEvent<Unit>?>()

    /**
     * Every emitted state is copied from this template. The toolbar, the confirm button wired to
     * onPrimaryButtonClick and the disclosure link stay fixed, while the flow-backed fields
     * change.
     */
    private val initialState = BrokerageReOpenPickPlanUiState(
        toolbarModel = toolbarBinder,
        getStarted = Cta2(UiText.ResourceText(ReopenStrings.reopenConfirm)) {
            onPrimaryButtonClick()
        },
        stockBackDisclosure = tiersFootNotesFactory.createClickableLink(::onStockBackDisclosureClick),
    )

    /**
     * Any emission from any of the ten flows rebuilds the state. The lambda ignores the combined
     * array and reads each flow's current value, then overlays these on initialState.
     * stateInWhileSubscribed exposes the result in viewModelScope, starting from initialState.
     */
    val stateFlow = combine(
        progressFlow,
        alertFlow,
        bottomSheetFlow,
        dismissEvent,
        navigationEvent,
        submitSuccessEvent,
        stockBackDisclosureFlow,
        toolTipCtaEvent,
        footNotesFlow,
        pagerModelFlow,
    ) {
        initialState.copy(
            progressModel = progressFlow.value,
            bottomSheetModel = bottomSheetFlow.value,
            dismissBottomSheet = dismissEvent.value,
            navigateBack = navigationEvent.value,
            alertModel = alertFlow.value,
            footNotes = footNotesFlow.value,
            navigateToWebView = stockBackDisclosureFlow.value,
            navigateToCallSupport = toolTipCtaEvent.value,
            pagerModel = pagerModelFlow.value,
            onPlanSelectionComplete = submitSuccessEvent.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialState = initialState,
    )

    /**
     * Loading starts as soon as the ViewModel is created, so the screen needs no call to trigger
     * it.
     */
    init {
        loadEligiblePlatformTiers()
    }

    fun updateFootNotes(footNotes: FootNotes) {
        footNotesFlow.value = tiersFootNotesFactory.formatFootNotes(footNotes)
    }
    internal fun dismissBottomSheet() {
        dismissEvent.emitEvent()
    }

    internal fun loadEligiblePlatformTiers() {
        viewModelScope.launch {
            // The progress model is set before the request and cleared in finally, so the spinner
            // is removed even if the call throws. A thrown exception still ends the coroutine;
            // only Either results reach handleTiersResponse.
            progressFlow.apply {
                value = contentLoadingProgressViewModel
                val response = try {
                    platformTiersService.getEligiblePlansSuspend(context =  EligiblePlatformTierContextKey.REACTIVATION)
                } finally {
                    value = null
                }
                handleTiersResponse(response)
            }
        }
    }
    /**
     * Called only from onTiersLoaded, so the view is recorded after each successful load and not
     * when loading fails.
     */
    internal fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(brokerageEventFactory.viewPlanSelectionEvent())
        segmentLogger.trackEvent(
            Events.subscriptionPlanViewedWithDefaults(
            flowType = SubscriptionPlanViewedProperties.FlowType.OB2,
            origin = SubscriptionPlanViewedProperties.Origin.REACTIVATION,
            )
        )
    }

    internal fun trackTierSelected(platformTierType: PlatformTier) {
        mixpanelLogger.trackAnalyticsEvent(brokerageEventFactory.selectTierEvent(platformTierType.title))
    }

    /**
     * Both tier trackers send the tier title to Mixpanel. This one fires on every page change.
     */
    internal fun trackTierViewed(platformTierType: PlatformTier) {
        mixpanelLogger.trackAnalyticsEvent(brokerageEventFactory.viewTierTabEvent(platformTierType.title))
    }

    /**
     * setupScreen wires this as the pager's page-change callback. Besides logging the tier, it
     * records which page the primary button will submit.
     */
    internal fun onPageSelectedListener(index: Int) {
        selectedIndex = index
        @Suppress("UNCHECKED_CAST")
        trackTierViewed(tiers[index] as PlatformTier)
    }

    @SuppressLint("CheckResult")
    internal fun handleTiersResponse(response: Either<List<*>, EligiblePlatformTiers>) {
        // Left carries a list of errors, shown as an alert. Right moves on to tracking and screen
        // setup.
        when (response) {
            is Either.Right -> onTiersLoaded(response.value as EligiblePlatformTiers)
            is Either.Left -> showErrors(response.value)
        }
    }

    internal fun onTiersLoaded(response: EligiblePlatformTiers) {
        trackScreenViewed()
        setupScreen(response)
    }

    internal fun onPrimaryButtonClick() {
        // Before the tiers load, the confirm button does nothing. For example, with three tiers
        // and the user on the second page, selectedIndex is 1 and tiers[1] is submitted. Its type
        // decides the Segment plan value: PREMIUM_WITH_CONTENT maps to STASHPLUS and every other
        // type maps to GROWTH.
        if (this::tiers.isInitialized) {
            @Suppress("UNCHECKED_CAST")
            val selectedTier = tiers[selectedIndex] as PlatformTier
            val plan = if (selectedTier.type.tierType == TierType.PREMIUM_WITH_CONTENT) {
                SubscriptionPlanSubmittedProperties.TierPlan.STASHPLUS
            } else {
                SubscriptionPlanSubmittedProperties.TierPlan.GROWTH
            }
            segmentLogger.trackEvent(
                Events.subscriptionPlanSubmittedWithDefaults(
                flowType = SubscriptionPlanSubmittedProperties.FlowType.OB2,
                origin = SubscriptionPlanSubmittedProperties.Origin.REACTIVATION,
                tierPlan = plan,
                )
            )
            submitUserPlan(selectedTier)
        }
    }

    /**
     * Load failures and submit failures both end here. The alert factory turns the Left error list
     * into one alert model.
     */
    internal fun showErrors(errors: List<*>) {
        alertFlow.emitValueEvent(alertModelFactory.errorsAlert(errors))
    }

    /**
     * The investments link from the destination registry is emitted and reaches the UI as
     * navigateToWebView.
     */
    internal fun onStockBackDisclosureClick() {
        stockBackDisclosureFlow.emitValueEvent(webViewModels.getInvestmentsLink())
    }

    @SuppressLint("CheckResult")
    internal fun handlePlanSubmitResponse(response: Either<List<*>, PlatformTierChange>) {
        when (response) {
            is Either.Right -> onPlanSubmitted()
            is Either.Left -> showErrors(response.value)
        }
    }

    internal fun onPlanSubmitted() {
        // Reports the tier that was submitted, falling back to the tier on screen.
        @Suppress("UNCHECKED_CAST")
        trackTierSelected(submittedTier ?: tiers[selectedIndex] as PlatformTier)
        // This event reaches the UI state as onPlanSelectionComplete.
        submitSuccessEvent.emitEvent()
    }

    /**
     * Builds the sheet from fixed string ids rather than server data. Its CTA emits the event
     * exposed as navigateToCallSupport.
     */
    internal fun showTooltipSheet() {
        val bottomSheetModel = bottomSheetFactory.buildFromResourceIds(
            PlatformTierStringIds.labelStringId,
            PlatformTierStringIds.badgeStringId,
            StringIds.stringSubtitle,
            this::onToolTipCtaClick,
        )
        bottomSheetFlow.emitValueEvent(bottomSheetModel)
    }

    internal fun onToolTipCtaClick() {
        toolTipCtaEvent.emitEvent()
    }

    /**
     * Stores the raw tiers for index lookups and builds pager items from the same list, with no
     * edge tier, the compact view and tier taps ignored. Tooltip taps open a sheet through
     * showToolTip.
     */
    internal fun setupScreen(response: EligiblePlatformTiers) {
        tiers = response.platformTiers
        with(platformTiersFactory.createPlatformTierItems(
            platformTiers = response.platformTiers,
            edgeTier = emptyList(),
            fullListView = false,
            onToolTipClick = this::showToolTip,
            onTierClick = {},
        ))
        {
            // Inside with, the receiver is the item list, so it becomes the pager's tiers. Page
            // changes feed onPageSelectedListener.
            pagerModel = PagerModel(
                tiers = this,
                viewPagerChangeListenerFactory.createPageChangeListener(
                onPageSelected = ::onPageSelectedListener,
            ))
            pagerModelFlow.value = pagerModel
        }
        // When the response has no footnotes, both the lateinit field and the footnote flow keep
        // their previous state.
        response.footNotes?.let {
            footNotes = it
            updateFootNotes(it)
        }
    }

    /**
     * The sheet's title and body come from the tooltip. Its button uses the cancel string as its
     * label and dismisses the sheet through dismissEvent.
     */
    internal fun showBottomSheet(toolTip: ToolTip) {
        val bottomSheetModel = bottomSheetFactory.buildSheet(
            toolTip.title,
            toolTip.body,
            resources.getString(ReopenStrings.reopenCancel),
            ::dismissBottomSheet,
        )
        bottomSheetFlow.emitValueEvent(bottomSheetModel)
    }

    internal fun showToolTip(toolTip: ToolTip) {
        showBottomSheet(toolTip)
    }
    /**
     * Uses the same progress pattern as loading. submittedTier is written after the call returns
     * and before the response is handled, so onPlanSubmitted reports the tier that was sent even
     * if the user changed page during the request.
     */
    internal fun submitUserPlan(platformTier: PlatformTier) {
        viewModelScope.launch {
            progressFlow.apply {
                value = contentLoadingProgressViewModel
                val response = try {
                    platformTiersService.submitPlatformTierChangeSuspend(platformTier)
                } finally {
                    value = null
                }
                submittedTier = platformTier
                handlePlanSubmitResponse(response)
            }
        }
    }
}
