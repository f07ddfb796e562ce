/*
 * Drives an investment card details screen during onboarding: construction loads the card, builds
 * its cell list, chart and invest button, then fetches price history for the selected return
 * period. Results and user actions are pushed into separate state flows, which are merged into one
 * OnboardingCardDetailsUiState for the view. Loading runs through getCardByUuid, onCardResponse,
 * onCardLoaded, bindViews and loadTimeRangeData, in that order. The lateinit card and cell models
 * are set only on a successful load, so the handlers that read them are meant to run after it.
 * Invest taps end in a transaction event, a buy options sheet, or the schedule flow, depending on
 * accounts, buyability and a feature flag.
 */
package com.velvomex.features.invest.card.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.datamanager.flagging.SharedFeatureFlags
import com.github.mikephil.charting.data.LineDataSet
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel as SheetModel
import com.velvomex.features.invest.card.domain.model.RestrictedReason2
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.repo.shared.error.StashError
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.util.predicate.TraditionalTransactionTypePredicate
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.card.R
import com.velvomex.features.invest.card.analytics.CardDetailsEventFactory
import com.velvomex.features.invest.card.analytics.CardOverviewEventFactory
import com.velvomex.features.invest.card.domain.model.Account2 as Account
import com.velvomex.features.invest.card.domain.model.Card2 as Card
import com.velvomex.features.invest.card.domain.model.CardId
import com.velvomex.features.invest.card.domain.model.CardResponse
import com.velvomex.features.invest.card.domain.model.CardUuid
import com.velvomex.features.invest.card.domain.model.Warning as CardWarning
import com.velvomex.features.invest.card.domain.model.HistoricalQuoteResponse
import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod
import com.velvomex.features.invest.card.domain.repository.CardDetailsRepository
import com.velvomex.features.invest.card.domain.repository.CardRecommendationRepository
import com.velvomex.features.invest.card.factory.InvestmentCardFactory
import com.velvomex.features.invest.card.integration.mapper.client.StashAccountTypeMapper
import com.velvomex.features.invest.card.integration.mapper.ReturnTimePeriodMapper
import com.velvomex.features.invest.card.ui.factory.BottomSheetItemFactory
import com.velvomex.features.invest.card.ui.factory.CardChartMapper
import com.velvomex.features.invest.card.ui.factory.ChartCardModelFactory
import com.velvomex.features.invest.card.ui.factory.InvestActionFactory
import com.velvomex.features.invest.card.ui.factory.InvestCardUiFactory
import com.velvomex.features.invest.card.ui.mvp.model.CardBasicCellListModel
import com.velvomex.features.invest.card.ui.mvp.model.CardHeaderCellListModel
import com.velvomex.features.invest.card.ui.mvvm.model.CardDetailsSavedState
import com.velvomex.features.invest.card.ui.mvvm.model.CardDetailsTransactionModel
import com.velvomex.features.invest.card.ui.mvvm.model.CardDetailsTransactionType
import com.velvomex.features.invest.card.ui.mvvm.model.OnboardingCardDetailsUiState
import com.velvomex.features.invest.card.utils.InvestmentTextProvider
import com.velvomex.features.invest.card.utils.toShortLabel
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.investmentcard.InvestmentCardEventFactory
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.R as UiCoreR
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.ui.GlossaryState as GlossaryViewModel
import java.net.URL
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class OnboardingCardDetailsViewModel(
 toolbarBinderFactory: ToolbarModelFactory,
 private val alertModelFactory: AlertModelFactory,
 private val cardRepository: CardDetailsRepository,
 private val graphDataFactory: CardChartMapper,
 private val cardDetailsHeaderCellFactory: ChartCardModelFactory,
 private val brazeLogger: BrazeAnalyticsListener,
 private val mixpanelLogger: MixpanelLogger,
 private val investmentCardEventFactory: InvestmentCardEventFactory,
 private val cardDetailsEventFactory: CardDetailsEventFactory,
 private val investUtils: ReturnFormatter,
 private val cardInvestUtils: InvestmentTextProvider,
 private val resources: Resources,
 private val quotesService: CardRecommendationRepository,
 private val factory: InvestCardUiFactory,
 private val cardOverviewEventFactory: CardOverviewEventFactory,
 private val timePeriodOptionMapper: ReturnTimePeriodMapper,
 private val flowModel: CardDetailsSavedState,
 private val cardDetailsFooterVariantCellFactory: InvestActionFactory,
 private val autoStashVisibilityPredicate: TraditionalTransactionTypePredicate,
 private val accountTypeMapper: StashAccountTypeMapper,
 private val buySellBottomSheetFactory: BottomSheetItemFactory,
 private val transactionCardFactory: InvestmentCardFactory,
 private val accountsManager: InvestAccountsStore,
 private val sharedFeatureFlags: SharedFeatureFlags
) : ViewModel() {

    /**
     * Back-arrow app bar, created once and reused as the base toolbar of every emitted UI state.
     */
    private val toolbarBinder = toolbarBinderFactory.makeFlatAppBar(NavigationIcon.BACK)

    /**
     * Set only in onCardLoaded; reading it before a successful load throws, which onInvestBtnClick
     * guards against with isInitialized.
     */
    lateinit var card: Card

    /**
     * Both cell models are rebuilt by setupViewModel on each successful card load, and the click
     * handlers change their bindings in place before requesting a refresh.
     */
    lateinit var cellListModel: CardBasicCellListModel
    lateinit var headerCellListModel: CardHeaderCellListModel

    /**
     * Warning that feeds the label bottom sheet, and restriction reasons that block the invest
     * button when non-empty; both stay null until a card loads.
     */
    private var cardSummary: CardWarning? = null
    private var cardWarnings: List<RestrictedReason2>? = null

    /**
     * A null value means no progress indicator is shown.
     */
    private val progressState = createStateFlow<ProgressViewModel?>(initialValue = null)
    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val bottomSheetEvent = createEmptyStateFlow<SheetModel>()
    private val investOnceEvent = createEmptyStateFlow<Unit>()
    private val glossaryEvent = createEmptyStateFlow<GlossaryViewModel>()
    private val cancelRetryEvent = createEmptyStateFlow<Unit>()
    private val refreshEvent = createEmptyStateFlow<Unit>()
    private val webViewEvent = createEmptyStateFlow<WebViewModel>()
    /**
     * Starts empty, so the view shows no cells until the card is loaded and setupViewModel fills
     * this.
     */
    private val cellsState = createStateFlow(emptyList<Cell<*>>())
    private val labelBottomSheetEvent = createEmptyStateFlow<BottomSheetModel>()
    private val highVolatilityEvent = createEmptyStateFlow<Unit>()
    private val graphClickEvent = createEmptyStateFlow<Unit>()
    /**
     * Starts disabled and is switched only by updatePrimaryButtonState after a card loads.
     */
    private val primaryButtonEnabled = createStateFlow(false)
    private val primaryButtonAction = createStateFlow<ButtonViewModel?>(initialValue = null)
    private val transactionEvent = createEmptyStateFlow<CardDetailsTransactionModel>()


    /**
     * Taken from the saved flow state at construction, so every card and quote request uses the
     * same id.
     */
    private val cardUuid = CardUuid(flowModel.securityID.id)
    lateinit var cardOverview: CardId
    private var investmentOptions: List<Account> = emptyList()
    /**
     * Holds the latest quote request so that a new period selection can cancel one that is still
     * running.
     */
    private var quoteJob: Job? = null
    /**
     * Defaults to one year; only onTimePeriodClick changes it, and both chart building and quote
     * loading read it.
     */
    var returnTimePeriod: ReturnTimePeriod = ReturnTimePeriod.ONE_YEAR
        private set

    /**
     * Template that each combined emission copies, so the toolbar is set once and only the event
     * fields vary.
     */
    private val _cardDetailsState = OnboardingCardDetailsUiState(
        toolbarModel = toolbarBinder
    )

    /**
     * Any of the fifteen sources emitting triggers a rebuild; the transform ignores the values it
     * is passed and reads each flow's current value instead, so every field reflects the latest
     * state at that moment.
     */
    val combinedState: StateFlow<OnboardingCardDetailsUiState?> =
        combine(
            glossaryEvent,
            progressState,
            alertEvent,
            cancelRetryEvent,
            cellsState,
            refreshEvent,
            labelBottomSheetEvent,
            graphClickEvent,
            highVolatilityEvent,
            primaryButtonEnabled,
            webViewEvent,
            primaryButtonAction,
            transactionEvent,
            bottomSheetEvent,
            investOnceEvent
        ) {
            _cardDetailsState.copy(
                progressModel = progressState.value,
                alertModel = alertEvent.value,
                navigateBack = cancelRetryEvent.value,
                navigateToWebView = webViewEvent.value,
                showGlossary = glossaryEvent.value,
                disAllowIntercept = graphClickEvent.value,
                primaryButton = primaryButtonAction.value,
                enablePrimaryButton = primaryButtonEnabled.value,
                cells = cellsState.value,
                showBuyOptions = bottomSheetEvent.value,
                dismissBuyOptions = investOnceEvent.value,
                bottomSheetModel = labelBottomSheetEvent.value,
                dismissBottomSheet = highVolatilityEvent.value,
                notifyCellsChanged = refreshEvent.value,
                cardDetailsComplete = transactionEvent.value
            )
        }.stateInWhileSubscribed(viewModelScope, initialValue = _cardDetailsState)


    /**
     * Loading starts as soon as the view model exists, without waiting for the view to request it.
     */
    init {
        getCardByUuid()
    }

    /**
     * Stores the period before reloading, because loadTimeRangeData reads returnTimePeriod both to
     * mark the selected chip and to build the request.
     */
    internal fun onTimePeriodClick(returnTimePeriod: ReturnTimePeriod) {
        this.returnTimePeriod = returnTimePeriod
        loadTimeRangeData()
        mixpanelLogger.trackAnalyticsEvent(
            cardDetailsEventFactory.tapShortTimePeriod(
                timePeriod = returnTimePeriod.toShortLabel()
            )
        )
    }

    /**
     * Requires headerCellListModel and card to be set, so it is only valid after setupViewModel.
     * It shows a loading message at once, cancels any previous request, and hands the result to
     * onHistoricalQuotesResponse.
     */
    fun loadTimeRangeData() {
        headerCellListModel.performanceGraphViewModel.binding.message = resources.getString(R.string.card_details_graph_loading)
        headerCellListModel.chartButtonsViewModel.selectedPeriod.period = timePeriodOptionMapper.toViewOption(
            returnTimePeriod
        )

        // Refreshes cells now so the loading message and the newly selected period appear before
        // the network call finishes.
        refreshEvent.emitEvent()

        // Cancelling first keeps a slower response for an earlier period from overwriting the
        // chart for the current one.
        quoteJob?.cancel()
        quoteJob = viewModelScope.launch {
            progressState.value = ProgressViewModel(
                parentViewGroupId = UiCoreR.id.rootSecondaryView
            )
            // Any throwable, cancellation included, clears the progress indicator before being
            // rethrown, so a failed request does not leave the spinner showing.
            val response = try {
                quotesService.getRecommendationOnce(
                    investmentType = card.investmentType,
                    cardUuid = cardUuid,
                    returnTimePeriod = returnTimePeriod
                )
            } catch (e: Throwable) {
                progressState.value = null
                throw e
            }
            progressState.value = null

            onHistoricalQuotesResponse(response)
        }
    }

    internal fun onWebSiteClick(webViewModel: WebViewModel) {
        webViewEvent.emitValueEvent(webViewModel)
        mixpanelLogger.trackAnalyticsEvent(cardOverviewEventFactory.fundWebsite())
    }

    /**
     * Header cells come first and basic cells follow, which sets the order the view shows them in.
     * The card's warning and the click handlers are bound here, so they use whatever card is
     * loaded at call time.
     */
    fun setupViewModel() {
        headerCellListModel = cardDetailsHeaderCellFactory.buildChartCard(
            card = card,
            defaultRange = returnTimePeriod,
            onGraphClickListener = ::onGraphClick,
            onTimePeriodClickListener = ::onTimePeriodClick
        )
        cellListModel =
            factory.buildBasicCardViewState(
                card = card,
                warning = cardSummary,
                onGlossaryClickListener = ::onGlossaryClick,
                onReadClickListener = ::onReadClick,
                onLabelClickListener = ::onLabelClick,
                onUrlClickListener = ::onWebSiteClick,
                onBottomSheetCtaClickListener = ::onBottomSheetCtaClick,
            )
        val resultList = headerCellListModel.cells + cellListModel.cells
        // The two cell lists are combined with +, and the cast widens the result to the untyped
        // cell list the state flow holds.
        @Suppress("UNCHECKED_CAST")
        cellsState.value = resultList as List<Cell<*>>
    }

    /**
     * Logs the tapBuy and buy-investment events, then starts a one-time purchase transaction.
     */
    fun startBuyInvestment() {
        trackScreenShown()
        trackBuyInvestmentTap()
        launchOnePurchase()
    }

    /**
     * For a state-zero transaction the source account is the personal brokerage account, or null
     * if none is found; every other transaction passes a null account id.
     */
    fun launchOnePurchase() {
        val cardType = transactionCardFactory
            .createCardWithOrigin(
                card,
                flowModel.origin
            )
        val sourceAccountId = if (cardType.isStateZeroTransaction) {
            accountsManager.findAccountByType(
                type = StashAccountType.PERSONAL_BROKERAGE
            )?.id
        } else {
            null
        }

        val transaction = CardDetailsTransactionModel(
            transactionCard = cardType,
            transactionType = CardDetailsTransactionType.ONE_PURCHASE,
            accountId = sourceAccountId
        )

        transactionEvent.emitValueEvent(transaction)
    }

    /**
     * Treats both a null and an empty list as no warnings: null?.isEmpty() yields null, and null
     * != false is true, so only a non-empty list returns false.
     */
    fun hasNoWarnings(): Boolean {
        return cardWarnings?.isEmpty() != false
    }

    fun disablePrimaryButton() {
        primaryButtonEnabled.value = false
    }

    /**
     * Besides enabling the button, this installs its call-to-action model, labelled with the
     * card's ticker and wired to onInvestBtnClick.
     */
    fun enablePrimaryButton() {
        primaryButtonEnabled.value = true
        primaryButtonAction.value = cardDetailsFooterVariantCellFactory.createInvestCta(
            card.tickerSymbol,
            ::onInvestBtnClick
        )
    }

    /**
     * The button is enabled only when the card is buyable and has no restriction reasons; for
     * example, a buyable card with one restriction reason stays disabled.
     */
    fun updatePrimaryButtonState() {
        if (card.isBuyable && hasNoWarnings()) {
            enablePrimaryButton()
        } else {
            disablePrimaryButton()
        }
    }

    /**
     * Also passed as the retry action of the error alert, so a retry repeats the whole load,
     * including the progress indicator.
     */
    internal fun getCardByUuid() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(
                parentViewGroupId = UiCoreR.id.rootSecondaryView
            )
            // Clears the progress indicator on any thrown failure and rethrows it; errors returned
            // as Either.Left go to onCardResponse instead.
            val response = try {
                cardRepository.refreshCardDetails(
                    cardUuid = cardUuid
                )
            } catch (e: Throwable) {
                progressState.value = null
                throw e
            }
            progressState.value = null
            onCardResponse(response)
        }
    }

    /**
     * Order matters: setupViewModel creates the header model that the next two calls read and
     * write.
     */
    fun bindViews() {
        setupViewModel()
        updatePrimaryButtonState()
        loadTimeRangeData()
    }

    /**
     * Sends the card id as a string to the Braze listener as a screen view event.
     */
    fun sendCardScreenView(cardUuid: CardUuid) {
        brazeLogger.attachListener(
            investmentCardEventFactory.screenView(cardUuid.value.toString())
        )
    }

    fun trackInvestOnceTap() {
        mixpanelLogger.trackAnalyticsEvent(cardDetailsEventFactory.tapInvest())
    }

    fun trackCardLoaded() {
        mixpanelLogger.trackAnalyticsEvent(cardDetailsEventFactory.loadShortCardDetails())
    }

    /**
     * Logs fixed event and property names directly rather than through an event factory.
     */
    private fun trackBuyInvestmentTap() {
        mixpanelLogger.trackEventWithProperties(
            "SearchExplore",
            mapOf("ScreenName" to "SearchTakeover", "Action" to "BuyInvestment")
        )
    }

    fun trackScreenShown() {
        mixpanelLogger.trackAnalyticsEvent(cardDetailsEventFactory.tapBuy())
    }

    fun trackAutoInvestTap() {
        mixpanelLogger.trackAnalyticsEvent(cardDetailsEventFactory.tapInvestOnASchedule())
    }

    internal fun onBottomSheetCtaClick(model: BottomSheetModel) {
        labelBottomSheetEvent.emitValueEvent(model)
    }

    internal fun onCancelRetry() {
        cancelRetryEvent.emitEvent()
    }

    /**
     * The alert gives retry and cancel actions; retry calls getCardByUuid again, and cancel emits
     * the navigate-back event.
     */
    fun onGetCardError(errors: List<StashError>) {
        val alertModel = alertModelFactory.errorsRetryAlert(
            errors,
            ::getCardByUuid,
            ::onCancelRetry
        )
        alertEvent.emitValueEvent(alertModel)
    }

    fun onCardResponse(response: Either<List<StashError>, CardResponse>) {
        when (response) {
            is Either.Left -> onGetCardError(response.value)
            is Either.Right -> onCardLoaded(response.value)
        }
    }

    /**
     * All card fields are stored before bindViews, because building cells and the button reads
     * card, cardSummary and cardWarnings. Analytics are sent only after the views are bound.
     */
    fun onCardLoaded(response: CardResponse) {
        cardOverview = response.card.id
        card = response.card
        cardSummary = response.warning
        investmentOptions = response.accounts
        cardWarnings = response.restrictedReasons
        bindViews()
        sendCardScreenView(response.card.cardUuid)
        trackCardLoaded()
    }

    /**
     * The error list is not read; any quote failure shows the same graph-unavailable message.
     */
    fun onInvestmentsError(ignored: List<ApiError>) {
        headerCellListModel.performanceGraphViewModel.binding.message = resources.getString(R.string.card_details_graph_unavailable)
        refreshEvent.emitEvent()
    }


    fun onHistoricalQuotesResponse(response: Either<List<ApiError>, HistoricalQuoteResponse>) {
        when (response) {
            is Either.Left -> onInvestmentsError(response.value)
            is Either.Right -> onHistoricalQuoteLoaded(response.value)
        }
    }

    /**
     * Sets the chart data from the response, then picks the card's top return whose period matches
     * the selected one.
     */
    fun onHistoricalQuoteLoaded(response: HistoricalQuoteResponse) {
        val historicalQuoteLineDataSet: LineDataSet = graphDataFactory.toLineDataSet(response)
        headerCellListModel.performanceGraphViewModel.binding.dataSet = historicalQuoteLineDataSet

        val selectedReturn = card.topReturns
            ?.firstOrNull { it.timePeriod == returnTimePeriod }

        headerCellListModel.cardDetailsHeaderViewModel.headerState.apply {

            // For example, if ONE_YEAR is selected and topReturns has a ONE_YEAR entry, its value
            // is formatted as a signed amount; if no entry matches, the return-unavailable text is
            // shown.
            returnPercentage =
                selectedReturn?.let {
                    investUtils.formatSignedAmount(value = it.value)
                }
                    ?: resources.getString(R.string.card_details_return_unavailable)

            rangeDescription = cardInvestUtils.getTimePeriodLabel(returnTimePeriod)
        }

        // The graph message is cleared only when a matching return exists, so a chart with data
        // but no matching return still shows the unavailable message.
        if (selectedReturn != null) {
            headerCellListModel.performanceGraphViewModel.binding.message = null
        } else {
            headerCellListModel.performanceGraphViewModel.binding.message =
                resources.getString(R.string.card_details_graph_unavailable)
        }

        refreshEvent.emitEvent()
    }

    internal fun onGlossaryClick(glossaryModel: GlossaryViewModel) {
        glossaryEvent.emitValueEvent(glossaryModel)
    }

    internal fun onGraphClick() {
        graphClickEvent.emitEvent()
    }

    /**
     * Logs the primary tap on the high volatility sheet, then emits the event the UI state maps to
     * dismissBottomSheet.
     */
    internal fun onHighVolatilityPrimaryClick() {
        mixpanelLogger.trackAnalyticsEvent(cardOverviewEventFactory.tapPrimaryCta())
        highVolatilityEvent.emitEvent()
    }

    /**
     * Returns early if the card never loaded. Auto-invest counts as available when any account
     * type passes the predicate; the buy options sheet is built on every call, even when it is not
     * shown.
     */
    internal fun onInvestBtnClick() {
        if (!::card.isInitialized) return

        val hasAutoStashEnabled = investmentOptions.any {
            autoStashVisibilityPredicate.test(
                accountTypeMapper.toStashAccountType(
                    it.type
                )
            )
        }

        val accountType = buySellBottomSheetFactory.createBottomSheet(
            canBuy = hasAutoStashEnabled,
            canSetSchedule = card.isBuyable,
            onBuyClickListener = ::onInvestOnceClick,
            onSetScheduleClickListener = ::onSetScheduleClick,
        )

        // Example: with a qualifying account and a buyable card, the schedule flow opens directly
        // when the flag is on, and the buy options sheet is shown when it is off. In every other
        // case a one-time purchase starts right away.
        if (hasAutoStashEnabled && card.isBuyable) {
            if (sharedFeatureFlags.isInvestScheduleEnabled())
                onSetScheduleClick()
            else bottomSheetEvent.emitValueEvent(accountType)
        } else {
            trackInvestOnceTap()
            launchOnePurchase()
        }
    }

    /**
     * Emits the event the UI state maps to dismissBuyOptions before starting the purchase, then
     * follows the same path as a direct buy.
     */
    internal fun onInvestOnceClick() {
        investOnceEvent.emitEvent()
        mixpanelLogger.trackAnalyticsEvent(cardDetailsEventFactory.tapInvestOnce())
        startBuyInvestment()
    }

    /**
     * Both analytics events are logged on each tap, but the warning sheet is shown only when the
     * loaded card has a warning.
     */
    internal fun onLabelClick() {
        mixpanelLogger.trackAnalyticsEvent(cardOverviewEventFactory.tapHighVolatility())
        cardSummary?.let {
            val warningBottomSheetModel = factory.buildWarningSheet(
                warning = it,
                onPrimaryCtaClickListener = ::onHighVolatilityPrimaryClick,
                onSecondaryCtaClickListener = ::onLearnMoreSecondaryClick
            )
            labelBottomSheetEvent.emitValueEvent(warningBottomSheetModel)
        }
        mixpanelLogger.trackAnalyticsEvent(cardOverviewEventFactory.highVolatilityScreen())
    }

    /**
     * Wraps the given URL in a WebViewModel and emits it through the same web view event that
     * onWebSiteClick uses.
     */
    internal fun onLearnMoreSecondaryClick(url: URL) {
        webViewEvent.emitValueEvent(
            WebViewModel(
                url
            )
        )
    }

    /**
     * Does nothing when the card has no about section. Only the label is updated here from the
     * current state; the expanded flag itself is not changed.
     */
    internal fun onReadClick() {
        cellListModel.aboutViewModel?.let { about ->
            // Current expand state of the about section
            val isCurrentlyExpanded = about.expandState.expanded
            // Update the label for that state
            about.expandState.expandText = factory.labelTextCopy(isCurrentlyExpanded)
            // Update the view
            refreshEvent.emitEvent()

            // The view-more event is logged only when the section was expanded at the time of the
            // tap.
            if (isCurrentlyExpanded) {
                mixpanelLogger.trackAnalyticsEvent(cardOverviewEventFactory.aboutViewMore())
            }

        }
    }

    /**
     * Follows the same steps as launchOnePurchase, except that it first emits the buy options
     * dismiss event, logs the schedule tap, and uses the auto-invest transaction type.
     */
    internal fun onSetScheduleClick() {
        investOnceEvent.emitEvent()
        trackAutoInvestTap()
        val cardType = transactionCardFactory.createCardWithOrigin(
            card,
            flowModel.origin
        )
        val sourceAccountId = if (cardType.isStateZeroTransaction) {
            accountsManager.findAccountByType(
                type = StashAccountType.PERSONAL_BROKERAGE
            )?.id
        } else {
            null
        }

        val transaction = CardDetailsTransactionModel(
            transactionCard = cardType,
            transactionType = CardDetailsTransactionType.AUTO_INVEST,
            accountId = sourceAccountId
        )

        transactionEvent.emitValueEvent(transaction)
    }
}
