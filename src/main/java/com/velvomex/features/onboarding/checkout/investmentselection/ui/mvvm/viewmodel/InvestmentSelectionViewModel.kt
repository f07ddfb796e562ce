/*
 * Drives the investment-selection step of onboarding checkout: it loads securities, shows their
 * cells, and turns user taps into navigation, bottom-sheet and bank-link events. Loading starts at
 * construction. A progress value is shown during the repository call, and the result becomes
 * either an error alert with a retry or a list of cells. Those cells carry callbacks back into
 * this class. Every mutable stream is merged into one UI state flow that runs only while
 * collected. Analytics go to Mixpanel, Segment and Braze, and an AtomicBoolean stops the portfolio
 * screen-view event from repeating within one subscription.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.InvestmentCardId
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.Security2
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.InvestmentType as DomainInvestmentType
import com.velvomex.features.onboarding.checkout.investmentselection.domain.repository.InvestmentSelectionRepository
import com.velvomex.features.onboarding.checkout.investmentselection.ui.factory.InvestmentSelectionItemFactory
import com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.model.InvestmentSelectionUiState
import com.velvomex.features.onboarding.shared.analytics.braze.StateZeroBrazeEventFactory
import com.velvomex.features.onboarding.shared.analytics.mixpanel.StateZeroMixpanelEventFactory
import com.velvomex.features.onboarding.shared.analytics.model.InvestmentType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ExternalAccountLinkPrimerClickedProperties
import com.velvomex.product.v1.InvestmentDetailsClickedProperties
import com.velvomex.product.v1.PortfolioOverviewViewedProperties
import com.velvomex.product.v1.externalAccountLinkPrimerClicked
import com.velvomex.product.v1.investmentDetailsClickedEvent
import com.velvomex.product.v1.portfolioOverviewViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.progress.ProgressStyle
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.repo.shared.error.ErrorDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal class InvestmentSelectionViewModel(
    private val assetsRepository: InvestmentSelectionRepository,
    private val alertModelFactory: AlertModelFactory,
    private val cellFactory: InvestmentSelectionItemFactory,
    private val mixpanelEventFactory: StateZeroMixpanelEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val brazeEventFactory: StateZeroBrazeEventFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val segmentLogger: SegmentDataController,
    private val userPreferences: UserPreferences,
    toolbarBinderFactory: ToolbarModelFactory,
) : ViewModel() {
    /**
     * Built once from the factory and placed unchanged into every emitted state, including the
     * initial value below.
     */
    private val toolbarBinder = toolbarBinderFactory.makeHidden()
    private val detailsNavigationEvents = createEmptyStateFlow<InvestmentCardId>()
    private val progress = createStateFlow<ProgressViewModel?>(null)
    private val errorEvents = createEmptyStateFlow<AlertModel>()
    private val cells: MutableStateFlow<List<Cell<*>>> = createStateFlow(emptyList())
    private val bottomSheetEvents = createEmptyStateFlow<BottomSheetModel>()
    private val linkBankAccountEvents = createEmptyStateFlow<Unit>()
    /**
     * True only after a non-empty cell list has been seen in the current subscription. An empty
     * list leaves it false, so the view is logged when real cells arrive.
     */
    private val loggedScreenViewed = AtomicBoolean(false)

    // The portfolio overview is logged once cells are present; the flag is reset when collection
    // completes so that the screen view is logged again on the next subscription.
    public val state: StateFlow<InvestmentSelectionUiState> =
        combine(
            combine(
                progress,
                errorEvents,
                bottomSheetEvents,
                cells,
                detailsNavigationEvents,
                linkBankAccountEvents,
            ) {
                // The state reads each flow's current value instead of the lambda arguments. Any
                // change to any of the six flows therefore produces a full snapshot of all of
                // them.
                InvestmentSelectionUiState(
                    toolbarModel = toolbarBinder,
                    progressModel = progress.value,
                    alertModel = errorEvents.value,
                    bottomSheetModel = bottomSheetEvents.value,
                    cells = cells.value,
                    navigateToCard = detailsNavigationEvents.value,
                    linkBankAccount = linkBankAccountEvents.value,
                )
            },
            cells.onEach {
                // Example: if the first emission is an empty list, nothing is logged and the flag
                // stays false. When a list of three cells follows, the event is logged once and
                // the flag becomes true, so later cell updates skip this branch.
                if (!loggedScreenViewed.get()) {
                    val hasAnyCells = cells.value.isNotEmpty()
                    if (hasAnyCells) trackPortfolioOverviewViewed()
                    loggedScreenViewed.set(hasAnyCells)
                }
            },
        ) { state, _ -> state }
            .onCompletion { loggedScreenViewed.set(false) }
            .onStart {
                // This covers a new subscriber arriving after cells were already loaded, because
                // onCompletion has just reset the flag. Setting the flag here keeps the
                // cells.onEach branch, which sees the same list first, from logging it a second
                // time.
                if (!loggedScreenViewed.get()) {
                    val hasAnyCells = cells.value.isNotEmpty()
                    if (hasAnyCells) trackPortfolioOverviewViewed()
                    loggedScreenViewed.set(hasAnyCells)
                }
            }
            .stateInWhileSubscribed(
                scope = viewModelScope,
                initialValue = InvestmentSelectionUiState(toolbarModel = toolbarBinder),
            )

    /**
     * Loading begins before any UI collects the state. The Braze view is sent once per ViewModel
     * instance, unlike the portfolio view, which can repeat on each new subscription.
     */
    init {
        loadInvestments()
        logScreenViewedBraze()
    }

    /**
     * Only ETF and stock have their own analytics values. Every other domain type maps to
     * Unspecified.
     */
    internal fun mapInvestmentType(investmentType: DomainInvestmentType): InvestmentType =
        when (investmentType) {
            DomainInvestmentType.INVESTMENT_TYPE_ETF -> InvestmentType.ETF
            DomainInvestmentType.INVESTMENT_TYPE_STOCK -> InvestmentType.Stock
            else -> InvestmentType.Unspecified
        }

    /**
     * This is also the retry action for the error alert, so a retry shows progress and reloads
     * from scratch.
     */
    internal fun loadInvestments() {
        viewModelScope.launch {
            progress.value = ProgressViewModel(progressStyle = ProgressStyle.SECONDARY)
            val result =
                try {
                    assetsRepository.load()
                } finally {
                    progress.value = null
                }
            handleSecuritiesResult(result)
        }
    }

    internal fun logScreenViewedBraze() {
        // The Braze event for the path-selection view is built by the factory and handed to the
        // listener.
        brazeLogger.attachListener(brazeEventFactory.investPathSelectionView())
    }

    /**
     * Mixpanel gets the type through mapInvestmentType. Segment only tells ETF apart from the
     * rest, so an unspecified type is reported as Unspecified to Mixpanel but STOCK to Segment.
     */
    internal fun trackSecurityDetailsClicked(security: Security2) {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.chooseInvestmentEvent(mapInvestmentType(security.investmentType), security.name))

        // The origin depends only on the stored reactivation flag. The same pattern sets the
        // origin in the other Segment events below.
        val origin =
            if (userPreferences.isReactivatedUser) {
                InvestmentDetailsClickedProperties.Origin.REACTIVATION
            } else {
                InvestmentDetailsClickedProperties.Origin.ONBOARDING
            }

        val investType =
            when (security.investmentType) {
                DomainInvestmentType.INVESTMENT_TYPE_ETF -> InvestmentDetailsClickedProperties.InvestType.ETF
                else -> InvestmentDetailsClickedProperties.InvestType.STOCK
            }

        segmentLogger.trackEvent(
            Events.investmentDetailsClickedEvent(
                InvestmentDetailsClickedProperties.FlowType.SELF_DIRECTED_SETUP,
                investType,
                origin,
                security.name,
            ),
        )
    }

    /**
     * In the code shown, this is called only from the screen-view guards in the state pipeline.
     * Those guards decide how often it fires.
     */
    internal fun trackPortfolioOverviewViewed() {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.firstInvestmentImpression())

        val origin =
            if (userPreferences.isReactivatedUser) {
                PortfolioOverviewViewedProperties.Origin.REACTIVATION
            } else {
                PortfolioOverviewViewedProperties.Origin.ONBOARDING
            }

        segmentLogger.trackEvent(
            Events.portfolioOverviewViewedEvent(
                PortfolioOverviewViewedProperties.FlowType.SELF_DIRECTED_SETUP,
                origin,
            ),
        )
    }

    /**
     * Both analytics events are sent before the link event is emitted, so they are recorded
     * whatever the UI does next.
     */
    internal fun onLinkBankAccount() {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.linkBankInsteadEvent())

        val origin =
            if (userPreferences.isReactivatedUser) {
                ExternalAccountLinkPrimerClickedProperties.Origin.REACTIVATION
            } else {
                ExternalAccountLinkPrimerClickedProperties.Origin.ONBOARDING
            }

        segmentLogger.trackEvent(
            Events.externalAccountLinkPrimerClicked(
                ExternalAccountLinkPrimerClickedProperties.FlowType.SELF_DIRECTED_SETUP,
                origin,
            ),
        )

        linkBankAccountEvents.emitEvent()
    }

    internal fun showSecuritiesError(errors: List<ErrorDetail>) {
        // Passing ::loadInvestments as the alert's action lets the user retry the whole load from
        // the alert.
        errorEvents.emitValueEvent(alertModelFactory.errorsAlert(errors, ::loadInvestments))
    }

    internal fun showSecurities(securities: List<Security2>) {
        // The factory gets this ViewModel's handlers, so taps on cells come back through
        // onToolTipClick, onLinkBankAccount and onSecurityClick.
        val items =
            cellFactory.buildItems(
                securities = securities,
                toolTipClickListener = ::onToolTipClick,
                onLinkBankClickListener = ::onLinkBankAccount,
                onSecurityClickListener = ::onSecurityClick,
            )
        // Replacing the list triggers the combined state and the screen-view guard in
        // cells.onEach.
        cells.value = items
    }

    internal fun onSecurityClick(security: Security2) {
        // Tracking runs before the navigation event, so the click is logged even if navigation is
        // handled at once.
        trackSecurityDetailsClicked(security)
        // The raw value is unwrapped from security.id and wrapped again as the card id the details
        // screen expects.
        detailsNavigationEvents.emitValueEvent(InvestmentCardId(security.id.value))
    }

    internal fun onToolTipClick(bottomSheetModel: BottomSheetModel) {
        // The model from the tapped cell is emitted unchanged for the UI to show as a bottom
        // sheet.
        bottomSheetEvents.emitValueEvent(bottomSheetModel)
    }

    /**
     * Left holds the error details, which become an alert. Right holds the securities, which
     * become cells.
     */
    private fun handleSecuritiesResult(result: Either<List<ErrorDetail>, List<Security2>>) {
        when (result) {
            is Either.Left -> showSecuritiesError(result.value)
            is Either.Right -> showSecurities(result.value)
        }
    }
}
