/*
 * Drives the card details screen. loadCard fetches a card by id or by uuid in a coroutine, and
 * each successful response is copied into the presenter's fields (card, holdings, tags, warning,
 * restricted reasons). renderCard then rebuilds the bookmark icon, header and graph cells, footer,
 * pages and invest action, and ends by requesting historical quotes for selectedTimePeriod through
 * an Rx single. User taps on invest, sell, schedule, share, bookmark, time period and tabs are
 * logged to analytics and routed to the flow presenter or the bookmark service. onStart starts
 * loading and the two update streams, onStop cancels the auto-invest job and resets the view
 * holder, and onDestroy disposes the Rx subscriptions.
 */
package com.velvomex.features.invest.card.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout
import com.velvomex.base.util.predicate.TraditionalTransactionTypePredicate
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.card.InvestCardColors
import com.velvomex.features.invest.card.InvestCardStrings
import com.velvomex.features.invest.card.analytics.CardDetailsEventFactory
import com.velvomex.features.invest.card.domain.model.Account2
import com.velvomex.features.invest.card.domain.model.BookmarkToggle
import com.velvomex.features.invest.card.domain.model.Card2
import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import com.velvomex.features.invest.card.domain.model.CardResponse
import com.velvomex.features.invest.card.domain.model.CardUuid as CardUuid2
import com.velvomex.features.invest.card.domain.model.Warning as CardWarning
import com.velvomex.features.invest.card.domain.model.DefaultStockBack as DefaultStockBack2
import com.velvomex.features.invest.card.domain.model.HistoricalQuoteResponse as HistoricalQuoteResponse2
import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod
import com.velvomex.features.invest.card.domain.model.Tag2 as Tag
import com.velvomex.features.invest.card.domain.model.RestrictedReason2 as VisibilityRestriction
import com.velvomex.features.invest.card.domain.repository.CardDetailsRepository
import com.velvomex.features.invest.card.domain.repository.CardRecommendationRepository
import com.velvomex.features.invest.card.factory.InvestmentCardFactory
import com.velvomex.features.invest.card.integration.BookmarkService
import com.velvomex.features.invest.card.integration.mapper.ReturnTimePeriodMapper
import com.velvomex.features.invest.card.integration.mapper.client.StashAccountTypeMapper
import com.velvomex.features.invest.card.ui.factory.BottomSheetItemFactory
import com.velvomex.features.invest.card.ui.factory.CardChartMapper
import com.velvomex.features.invest.card.ui.factory.CardFragmentsFactory
import com.velvomex.features.invest.card.ui.factory.ChartCardModelFactory
import com.velvomex.features.invest.card.ui.factory.InvestActionFactory
import com.velvomex.features.invest.card.ui.mvp.contract.CardBasePresenter
import com.velvomex.features.invest.card.ui.mvp.contract.CardHomeView
import com.velvomex.features.invest.card.ui.mvp.flow.CardDetailsFlowPresenter
import com.velvomex.features.invest.card.ui.mvp.model.CardEventSubjectHolder
import com.velvomex.features.invest.card.ui.mvp.model.CardHeaderCellListModel
import com.velvomex.features.invest.card.ui.mvp.model.CardDetailsState
import com.velvomex.features.invest.card.utils.toShortLabel
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.investmentcard.InvestmentCardEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.StashError
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.extensions.executeWithProgress
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CardDetailsSegmentPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cardPagerFactory: CardFragmentsFactory,
    private val alertModelFactory: AlertModelFactory,
    private val graphDataFactory: CardChartMapper,
    private val buySellBottomSheetFactory: BottomSheetItemFactory,
    private val quotesService: CardRecommendationRepository,
    private val viewUtils: ViewUtils,
    private val cardRepository: CardDetailsRepository,
    private val cardDetailsHeaderCellFactory: ChartCardModelFactory,
    private val resources: Resources,
    private val accountsManager: InvestAccountsStore,
    private val bookmarkService: BookmarkService,
    private val autoStashVisibilityPredicate: TraditionalTransactionTypePredicate,
    private val mixpanelLogger: MixpanelLogger,
    private val cardDetailsEventFactory: CardDetailsEventFactory,
    private val flow: CardDetailsFlowPresenter,
    private val investUtils: ReturnFormatter,
    private val transactionCardFactory: InvestmentCardFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val investmentCardEventFactory: InvestmentCardEventFactory,
    private val defaultStockBackEventPublisher: CardEventSubjectHolder,
    private val accountTypeMapper: StashAccountTypeMapper,
    private val timePeriodOptionMapper: ReturnTimePeriodMapper,
    private val cardDetailsFooterVariantCellFactory: InvestActionFactory,
) : CardBasePresenter() {

    /**
     * The holder that onStop resets; the view property below reads and writes through it, and
     * attachView assigns it.
     */
    private val _viewDelegate: DelegateHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<CardHomeView>(_viewDelegate)
    internal var view: CardHomeView by viewDelegate

    /**
     * Replaced on every time-period request; the earlier request is disposed first in
     * onTimeRangeSelected.
     */
    private var quotesSubscription: Disposable? = null
    private var bookmarkSubscription: Disposable? = null
    private var unusedSubscription: Disposable? = null
    private var defaultStockBackSubscription: Disposable? = null
    /**
     * Accounts from the last successful card response. Until then the list is empty, so
     * hasActivePosition is false and updateFooterCells falls to the empty state.
     */
    private var holdings: List<Account2> = emptyList()
    private var defaultStockBack: DefaultStockBack2? = null
    /**
     * Holds the current card load; getCardById and getCardByUuid cancel it before launching a new
     * one.
     */
    private var cardJob: Job? = null
    private var autoInvestResultJob: Job? = null
    /**
     * These three are null until a response arrives and are passed unchanged to the pager factory.
     */
    private var tags: List<Tag>? = null
    private var restrictedReasons: List<VisibilityRestriction>? = null
    private var warning: CardWarning? = null

    // Currently selected time period for the graph; starts at one year.
    private var selectedTimePeriod: ReturnTimePeriod = ReturnTimePeriod.ONE_YEAR

    // Late-initialized properties
    lateinit var headerCellListModel: CardHeaderCellListModel
    /**
     * Either cardUuid or cardId must be set (via onCardUuidLoaded or onCardIdLoaded) before
     * loadCard. Reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var cardUuid: CardUuid2
    /**
     * Once any response is shown this is set, so every later loadCard takes the id path.
     */
    lateinit var cardId: CardId2
    lateinit var card: Card2
    /**
     * Must be bound through bindOrigin before navigateToInvest or onSetScheduleClick build a
     * transaction card.
     */
    lateinit var origin: String

    private fun logSearchTakeoverEvent() {
        mixpanelLogger.trackWithProperties(
            "SearchExplore",
            mapOf("ScreenName" to "SearchTakeover", "Action" to "BuyInvestment")
        )
    }

    /**
     * The chosen drawable is handed to the view through showCount.
     */
    fun setBookmarkIcon(isBookmarked: Boolean) {
        val icon = if (isBookmarked) {
            DrawableResources.mBookmarkFilled // filled bookmark
        } else {
            DrawableResources.mBookmarkOutlined // empty bookmark
        }
        view.showCount(icon)
    }

    /**
     * True when at least one account has a non-null position; an empty list gives false.
     */
    fun hasActivePosition(): Boolean {
        return holdings.any { it.position != null }
    }

    /**
     * Adds the CardId property only when an id was injected before onStart, because on first start
     * no response has set it yet.
     */
    fun logScreenView() {
        if (::cardId.isInitialized) {
            mixpanelLogger.trackWithProperties(
                "CardDetailsV2",
                mapOf("CardId" to cardId.value.toString())
            )
        } else {
            mixpanelLogger.track("CardDetailsV2")
        }
    }

    fun logCardShareBraze(cardUuid: CardUuid2) {
        brazeLogger.attachListener(
            investmentCardEventFactory.screenView(cardUuid.value.toString())
        )
    }

    /**
     * Picks the event by position: accounts holding a position log tapInvest, others log
     * tapInvestUninvested.
     */
    fun logInvestButtonTap() {
        if (hasActivePosition()) {
            mixpanelLogger.trackAnalyticsEvent(
                cardDetailsEventFactory.tapInvest()
            )
        } else {
            mixpanelLogger.trackAnalyticsEvent(
                cardDetailsEventFactory.tapInvestUninvested()
            )
        }
    }

    /**
     * Called after every successful card response and logs the loadCardDetails event.
     */
    fun logSetupTap() {
        mixpanelLogger.trackAnalyticsEvent(
            cardDetailsEventFactory.loadCardDetails()
        )
    }

    fun logTransactionsTap() {
        mixpanelLogger.trackAnalyticsEvent(
            cardDetailsEventFactory.tapBuy()
        )
    }

    fun attachView(view: CardHomeView) {
        this.view = view
    }

    fun logBuyTap() {
        mixpanelLogger.trackAnalyticsEvent(
            cardDetailsEventFactory.tapInvestOnASchedule()
        )
    }


    /**
     * Logs tapBuy, navigates into the invest flow, then logs the search-takeover event, in that
     * order.
     */
    fun onInvestFlowStarted() {
        logTransactionsTap()
        navigateToInvest()
        logSearchTakeoverEvent()

    }

    /**
     * Delegates to toggleBookmark, so this issues a bookmark toggle request.
     */
    fun onInvestOnceTapped() {
        toggleBookmark()
    }

    /**
     * Wired as the cancel listener of the retry alert in onGetCardError.
     */
    internal fun onCancelRetry() {
        view.retry()
    }

    /**
     * Retry calls loadCard again, which repeats the same id-or-uuid choice.
     */
    fun onGetCardError(errors: List<StashError>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::loadCard,
                cancelListener = ::onCancelRetry
            )
        )
    }

    /**
     * A Right value renders the card, and a Left list of errors shows the retry alert.
     */
    fun handleCardResponse(response: Either<List<StashError>, CardResponse>) =
        when (response) {
            is Either.Right -> showCardDetails(response.value)
            is Either.Left -> {
                onGetCardError(response.value)
            }
        }

    /**
     * Looks only at restrictedReasons, so it is true before any load (null) and when the response
     * carries none.
     */
    fun isHoldingsEmpty(): Boolean = restrictedReasons.isNullOrEmpty()

    /**
     * The fields must be assigned before renderCard, because every render step reads them.
     * Overwriting cardId here switches later reloads to getCardById.
     */
    fun showCardDetails(response: CardResponse) {
        cardId = response.card.id
        cardUuid = response.card.cardUuid
        card = response.card
        holdings = response.accounts
        defaultStockBack = response.defaultStockBack
        tags = response.tags
        warning = response.warning
        restrictedReasons = response.restrictedReasons
        renderCard()
        logCardShareBraze(response.card.cardUuid)
        logSetupTap()
    }

    /**
     * Writes the error text into the graph binding, so headerCellListModel must already exist from
     * setupGraphAndHeader.
     */
    fun showQuotesError(ignored: List<StashError>) {
        headerCellListModel.performanceGraphViewModel.binding.message = resources.getString(InvestCardStrings.GRAPH_ERROR)
        view.closeScreen()
    }

    internal fun onGetQuotesResponse(response: Either<List<StashError>, HistoricalQuoteResponse2>) {
        when (response) {
            is Either.Right -> showGraphData(response.value)
            is Either.Left -> showQuotesError(response.value)
        }
    }

    /**
     * The chart data is always replaced. The header text comes from the card's topReturns entry
     * whose period matches selectedTimePeriod. For example, with ONE_YEAR selected and a ONE_YEAR
     * entry present, its value is formatted as a signed amount and the graph message cleared. With
     * no match, or null topReturns, the default range label and the graph error text are shown
     * instead.
     */
    fun showGraphData(response: HistoricalQuoteResponse2) {
        val chartData: LineDataSet = graphDataFactory.toLineDataSet(response)
        val graphState = headerCellListModel.performanceGraphViewModel.binding
        graphState.dataSet = chartData

        val selectedReturn = card.topReturns
            ?.firstOrNull { it.timePeriod == selectedTimePeriod }

        val headerState = headerCellListModel.cardDetailsHeaderViewModel.headerState
        headerState.returnPercentage = selectedReturn?.let {
            investUtils.formatSignedAmount(it.value)
        } ?: resources.getString(InvestCardStrings.DEFAULT_RANGE_LABEL)
        // No matching return gives an empty range description.
        headerState.rangeDescription = selectedReturn?.timePeriodFormatted.orEmpty()

        if (selectedReturn != null) {
            graphState.message = null
        } else {
            graphState.message = resources.getString(InvestCardStrings.GRAPH_ERROR)
        }

        view.closeScreen()
    }

    /**
     * Negation of hasNoAccounts, so this is true when at least one stored account has a non-null
     * eSignatureAgreedAt.
     */
    fun hasNoLinkedAccount(): Boolean = !hasNoAccounts()

    internal fun onGraphClick() {
        view.showError()
    }

    fun showSetupPrompt() {
        view.hideLoader()
    }

    /**
     * Taps that arrive before the first response are ignored.
     */
    internal fun onInvestBtnClick() {
        // The card may not be loaded yet.
        if (!::card.isInitialized) return

        // An account counts as investable when its type, mapped to the account-type enum, passes
        // the predicate.
        val hasInvestableAccount = holdings.any {
            autoStashVisibilityPredicate.test(accountTypeMapper.toStashAccountType(it.type))
        }
        // Buy is enabled by investable accounts and scheduling by card.isBuyable; each option
        // calls back into this presenter.
        val bottomSheetModel = buySellBottomSheetFactory.createBottomSheet(
            canBuy = hasInvestableAccount,
            canSetSchedule = card.isBuyable,
            onBuyClickListener = ::onInvestOnceClick,
            onSetScheduleClickListener = ::onSetScheduleClick
        )
        // The sheet is shown only when a signed account exists and the factory produced items.
        // Otherwise the tap is logged and the user goes straight into the invest flow.
        if (hasNoLinkedAccount() && bottomSheetModel.list.isNotEmpty()) {
            view.showModel(bottomSheetModel)
        } else {
            logInvestButtonTap()
            navigateToInvest()
        }
    }


    /**
     * The first matching branch wins. Any position gives the invest-and-sell action model. No
     * position with no restricted reasons gives a single invest CTA labelled with the ticker.
     * Everything else falls to showSetupPrompt, which only hides the loader.
     */
    fun enableTransactions() {
        when {
            hasActivePosition() -> {
                view.updateItems(
                    listOf(
                        cardDetailsFooterVariantCellFactory.createInvestActionModel(
                            isHoldingsEmpty(),
                            ::onInvestBtnClick,
                            ::onSellBtnClick
                        )
                    )
                )
            }

            isHoldingsEmpty() -> {
                view.updateItems(
                    listOf(
                        cardDetailsFooterVariantCellFactory.createInvestCta(
                            card.tickerSymbol,
                            ::onInvestBtnClick
                        )
                    )
                )
            }

            else -> {
                showSetupPrompt()
            }
        }
    }


    /**
     * Dismisses the bottom sheet before logging and entering the shared invest flow.
     */
    internal fun onInvestOnceClick() {
        view.dismiss()
        mixpanelLogger.trackAnalyticsEvent(
            cardDetailsEventFactory.tapInvestOnce()
        )
        onInvestFlowStarted()
    }

    /**
     * Opens full details with a transaction card built from the loaded card; this needs card to be
     * initialized.
     */
    internal fun onSellBtnClick() {
        val analyticsEvent = cardDetailsEventFactory.tapSell()
        mixpanelLogger.trackAnalyticsEvent(analyticsEvent)
        flow.openCardFullDetails(card = transactionCardFactory.createCard(card))
    }

    /**
     * The PERSONAL_BROKERAGE account id is passed only for state-zero transactions. It is also
     * null when the store has no such account.
     */
    internal fun onSetScheduleClick() {
        logBuyTap()
        view.dismiss()
        val transactionCard = transactionCardFactory.createCardWithOrigin(card, origin)
        val autoInvestAccountId = if (transactionCard.isStateZeroTransaction) {
            accountsManager.findAccountByType(StashAccountType.PERSONAL_BROKERAGE)?.id
        } else null
        flow.openCardSettings(
            card = transactionCard,
            account = autoInvestAccountId
        )
    }

    /**
     * The URL is opened only when present, but the share tap is logged either way.
     */
    fun onShareClick() {
        card.publicInvestmentsUrl?.let { url ->
            flow.openPublicUrl(publicUrl = url)
        }
        mixpanelLogger.trackWithProperties(
            "InvestmentCard",
            mapOf("ScreenName" to "CardDetailsV2", "Action" to "TapShare")
        )
    }

    /**
     * executeWithProgress wraps the repository call, and the result goes through
     * handleCardResponse inside the same coroutine.
     */
    fun getCardById() {
        cardJob?.cancel()
        cardJob = scope.launch {
            val response = view.executeWithProgress { cardRepository.saveCardDetails(cardId) }
            handleCardResponse(response)
        }
    }

    fun getCardByUuid() {
        cardJob?.cancel()
        cardJob = scope.launch {
            val response = view.executeWithProgress {
                cardRepository.refreshCardDetails(cardUuid)
            }
            handleCardResponse(response)
        }
    }

    /**
     * Logs the short label, stores the period and refetches, so showGraphData later matches
     * topReturns against the new period.
     */
    internal fun onTimePeriodClick(returnTimePeriod: ReturnTimePeriod) {
        mixpanelLogger.trackAnalyticsEvent(
            cardDetailsEventFactory.tapTimePeriod(returnTimePeriod.toShortLabel())
        )
        selectedTimePeriod = returnTimePeriod
        onTimeRangeSelected()
    }

    /**
     * Each Rx subscription is disposed and nulled before the base class teardown. Coroutine jobs
     * are not touched here.
     */
    override fun onDestroy() {
        quotesSubscription?.dispose()
        quotesSubscription = null
        bookmarkSubscription?.dispose()
        bookmarkSubscription = null
        unusedSubscription?.dispose()
        unusedSubscription = null
        defaultStockBackSubscription?.dispose()
        defaultStockBackSubscription = null
        super.onDestroy()
    }

    /**
     * Shows the refreshing text and the selected option before the request. The old quotes request
     * is disposed so that only the newest period's response is expected to land. Both writes need
     * headerCellListModel and card.
     */
    fun onTimeRangeSelected() {
        headerCellListModel.performanceGraphViewModel.binding.message = resources.getString(InvestCardStrings.GRAPH_REFRESHING)
        headerCellListModel.chartButtonsViewModel.selectedPeriod.period = timePeriodOptionMapper.toViewOption(selectedTimePeriod)
        quotesSubscription?.dispose()
        quotesSubscription = viewUtils.subscribeOnce(
            disposable = quotesSubscription,
            single = quotesService.getRecommendation(
                investmentType = card.investmentType,
                cardUuid = cardUuid,
                returnTimePeriod = selectedTimePeriod
            ),
            onComplete = ::onGetQuotesResponse
        )
    }

    /**
     * The alert's OK listener sends the toggle request again.
     */
    fun onToggleError(errors: List<StashError>) {
        view.showAlert(
            alertModelFactory.errorsAlert(
                errors = errors,
                okListener = { toggleBookmark() },
            )
        )
    }

    /**
     * The screen view is logged before the load, so it carries CardId only when an id was
     * injected. The two update streams are started after the first load.
     */
    override fun onStart() {
        setupToolbar()
        logScreenView()
        loadCard()
        subscribeToDefaultStockBackUpdates()
        subscribeSetAutoInvestResultUpdates()
    }

    internal fun onToggleResponse(response: Either<List<StashError>, BookmarkToggle>) {
        when (response) {
            is Either.Right -> applyBookmarkToggle(response.value)
            is Either.Left -> onToggleError(response.value)
        }
    }


    /**
     * Only BookmarkToggle.ON counts as bookmarked. The card is copied with the new flag so later
     * renders show the same icon.
     */
    fun applyBookmarkToggle(toggleResponse: BookmarkToggle) {
        val isBookmarked = toggleResponse == BookmarkToggle.ON
        setBookmarkIcon(isBookmarked)
        card = card.copy(bookmarked = isBookmarked)
        logBookmarkToggle(isBookmarked)
    }


    /**
     * Accounts holding a position get the full pager, which also receives the accounts. Otherwise
     * only overview pages are built.
     */
    fun showHoldingsList() {
        val pages = if (holdings.any { it.position != null }) {
            cardPagerFactory.createPagerFragments(
                card = this.card,
                defaultStockBack = this.defaultStockBack,
                accounts = holdings,
                items = tags,
                cardWarning = warning,
                extraItems = restrictedReasons
            )
        } else {
            cardPagerFactory.createOverviewFragments(
                card = this.card,
                defaultStockBack = this.defaultStockBack,
                items = tags,
                cardWarning = warning,
                extraItems = restrictedReasons
            )
        }
        view.showItems2(pages)

    }

    fun onCardIdLoaded(cardId: CardId2) {
        this.cardId = cardId
    }

    fun onCardUuidLoaded(cardId: CardUuid2) {
        this.cardUuid = cardId
    }

    /**
     * A card that is neither buyable nor sellable gets the setup prompt; any other card goes
     * through enableTransactions.
     */
    fun updateInvestAction() {
        if (!card.isBuyable && !card.isSellable) {
            showSetupPrompt()
        } else {
            enableTransactions()
        }
    }

    /**
     * Only Placeholder is handled: the empty state is hidden and the card is reloaded.
     */
    internal fun handleDefaultStockBackEvent(event: CardDetailsState) {
        when (event) {
            CardDetailsState.Placeholder -> {
                view.hideEmptyState()
                loadCard()
            }
        }
    }

    /**
     * Order matters. setupGraphAndHeader creates headerCellListModel before onTimeRangeSelected
     * writes into it and starts the quotes request.
     */
    fun renderCard() {
        setBookmarkIcon(card.bookmarked ?: false)
        setupGraphAndHeader()
        updateFooterCells()
        showHoldingsList()
        updateInvestAction()
        onTimeRangeSelected()
    }

    fun bindOrigin(origin: String) {
        this.origin = origin
    }

    /**
     * Reads the account store rather than holdings, and is true when no account has
     * eSignatureAgreedAt set, including when the store is empty.
     */
    fun hasNoAccounts(): Boolean {
        return accountsManager.accounts.none {
            it.eSignatureAgreedAt != null
        }
    }

    /**
     * Accounts with a position, or with transactions but no position, both show the loader. Only
     * when neither holds, for example when holdings is empty, is the empty state shown.
     */
    public fun updateFooterCells() {
        when {
            holdings.any { it.position != null } -> {
                view.showLoader()
            }

            holdings.none { it.position != null } && holdings.any { it.transactions != null } -> {
                view.showLoader()
            }

            else -> {
                view.showEmptyState()
            }
        }
    }

    fun setupToolbar() {
        view.onEvent(
            toolbarBinderFactory.makeFlatAppBar(
                icon = NavigationIcon.BACK
            ),
        )
        view.showTitle(
            InvestCardColors.color
        )
    }

    /**
     * Rebuilt on every render, which replaces the model that later quotes and time-period
     * callbacks write into.
     */
    fun setupGraphAndHeader() {
        headerCellListModel = cardDetailsHeaderCellFactory.buildChartCardList(
            card = card,
            defaultRange = selectedTimePeriod,
            onGraphClickListener = ::onGraphClick,
            onTimePeriodClickListener = ::onTimePeriodClick
        )
        view.showItems(headerCellListModel.cells)
    }

    /**
     * Uses the same state-zero account rule as onSetScheduleClick but opens the flow's
     * showCardDetails.
     */
    fun navigateToInvest() {
        val transactionCard = transactionCardFactory.createCardWithOrigin(card, origin)
        val autoInvestAccountId = if (transactionCard.isStateZeroTransaction) {
            accountsManager.findAccountByType(StashAccountType.PERSONAL_BROKERAGE)?.id
        } else null
        flow.showCardDetails(card = transactionCard, account = autoInvestAccountId)
    }

    /**
     * Every emission of the card state stream triggers a full reload. The job is cancelled in
     * onStop and started again in onStart.
     */
    fun subscribeSetAutoInvestResultUpdates() {
        autoInvestResultJob?.cancel()
        autoInvestResultJob = scope.launch {
            cardRepository.observeCardState().collect {
                loadCard()
            }
        }
    }

    /**
     * Any earlier subscription is disposed first, so repeated onStart calls keep a single
     * subscriber.
     */
    fun subscribeToDefaultStockBackUpdates() {
        defaultStockBackSubscription?.dispose()
        defaultStockBackSubscription =
            defaultStockBackEventPublisher.subject.subscribe(::handleDefaultStockBackEvent)
    }

    /**
     * Bookmarking logs to both analytics listeners, while unbookmarking logs to Mixpanel only.
     */
    fun logBookmarkToggle(isBookmarked: Boolean) {
        if (isBookmarked) {
            brazeLogger.attachListener(
                investmentCardEventFactory.brokerageInvestmentBookmarked(
                    card.cardUuid.value.toString()
                )
            )
            mixpanelLogger.trackAnalyticsEvent(
                cardDetailsEventFactory.tapBookmark()
            )
        } else {
            mixpanelLogger.trackAnalyticsEvent(
                cardDetailsEventFactory.tapUnbookmark()
            )
        }

    }

    /**
     * Wraps the current cardId value in a new CardId2, so it needs cardId set, as it is after any
     * shown response.
     */
    internal fun toggleBookmark() {
        bookmarkSubscription = viewUtils.subscribeOnce(
            disposable = bookmarkSubscription,
            single = bookmarkService.toggleBookmark(
                cardId = CardId2(cardId.value)
            ),
            onComplete = ::onToggleResponse
        )
    }

    /**
     * Only the auto-invest job and the view holder are cleared here; the Rx subscriptions live
     * until onDestroy.
     */
    override fun onStop() {
        autoInvestResultJob?.cancel()
        autoInvestResultJob = null
        _viewDelegate.reset()
    }


    /**
     * The tab text is compared with the localized tab titles. A null tab or an unknown title is
     * logged as Other.
     */
    fun onTabSelected(tab: TabLayout.Tab?) {
        val action = when (tab?.text) {
            resources.getString(InvestCardStrings.POSITION_TAB) -> "TapPosition"
            resources.getString(InvestCardStrings.OVERVIEW_TAB) -> "TapOverview"
            resources.getString(InvestCardStrings.TRANSACTIONS_TAB) -> "TapTransactions"
            else -> "Other"
        }
        mixpanelLogger.trackWithProperties(
            "InvestmentCard",
            mapOf("ScreenName" to "CardDetailsV2", "Action" to action)
        )
    }

    /**
     * The id path is preferred, and uuid is the fallback when no id has been set yet.
     */
    internal fun loadCard() {
        if (::cardId.isInitialized) {
            getCardById()
        } else {
            getCardByUuid()
        }
    }

    companion object

}
