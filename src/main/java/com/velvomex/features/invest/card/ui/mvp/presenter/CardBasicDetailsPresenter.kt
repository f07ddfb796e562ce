package com.velvomex.features.invest.card.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.invest.card.analytics.CardDetailsEventFactory
import com.velvomex.features.invest.card.analytics.CardOverviewEventFactory
import com.velvomex.features.invest.card.domain.model.Warning as CardWarning
import com.velvomex.features.invest.card.domain.model.Card2
import com.velvomex.features.invest.card.domain.model.CardBasicResponse
import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import com.velvomex.features.invest.card.domain.model.CardUuid as CardUuid2
import com.velvomex.features.invest.card.domain.model.HistoricalQuoteResponse as HistoricalQuoteResponse2
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId as InvestmentSecurityId2
import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod
import com.velvomex.features.invest.card.domain.repository.CardDetailsRepository
import com.velvomex.features.invest.card.domain.repository.CardRecommendationRepository
import com.velvomex.features.invest.card.InvestCardStrings
import com.velvomex.features.invest.card.integration.mapper.ReturnTimePeriodMapper
import com.velvomex.features.invest.card.ui.factory.InvestCardUiFactory
import com.velvomex.features.invest.card.ui.factory.CardChartMapper
import com.velvomex.features.invest.card.ui.factory.ChartCardModelFactory
import com.velvomex.features.invest.card.ui.mvp.contract.CardMainView
import com.velvomex.features.invest.card.ui.mvp.model.CardBasicCellListModel
import com.velvomex.features.invest.card.ui.mvp.model.CardHeaderCellListModel
import com.velvomex.features.invest.card.utils.toShortLabel
import com.velvomex.features.invest.card.utils.InvestmentTextProvider
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.mobile.shared.analytics.braze.investmentcard.InvestmentCardEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.utils.ui.GlossaryState as GlossaryViewModel
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ApiError
import arrow.core.Either
import io.reactivex.disposables.Disposable
import java.net.URL

/**
 * Card details presenter that manages interactions between business logic and views
 */
class CardBasicDetailsPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val viewUtils: ViewUtils,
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
    private val timePeriodOptionMapper: ReturnTimePeriodMapper
) : BasePresenter {

    /**
     * The view lives in this holder; onStop clears it, so attachView must run again before any
     * handler that touches view.
     */
    private val viewHolder = DelegateHolder()

    var view: CardMainView by LateInitProperty(viewHolder)

    /**
     * Set by setCardId before onStart, then replaced with the uuid from the loaded card in
     * onGetCardSuccess.
     */
    lateinit var cardUuid: CardUuid2

    /**
     * The card and both cell models are set only after a card loads successfully, so the graph,
     * read and time-period handlers must not run before that or they throw on an uninitialized
     * property.
     */
    lateinit var card: Card2

    private var label: CardWarning? = null
    lateinit var cardState: CardId2
    lateinit var cellListModel: CardBasicCellListModel
    lateinit var headerCellListModel: CardHeaderCellListModel
    private var quotesDisposable: Disposable? = null
    private var cardDisposable: Disposable? = null
    lateinit var origin: String
    /**
     * Used to build the chart, request quotes and pick the matching performance entry, so all
     * three always refer to the same period.
     */
    private var timePeriod = ReturnTimePeriod.ONE_YEAR
    fun attachView(view: CardMainView) {
        this.view = view
    }
    override fun onStop() {
        quotesDisposable?.dispose()
        cardDisposable?.dispose()
        viewHolder.reset()
    }

    /**
     * Handled response from quotes endpoint request
     */
    internal fun onGetQuotesResponse(response: Either<List<ApiError>, HistoricalQuoteResponse2>) {
        when (response) {
            is Either.Left -> onQuotesError(response.value)
            is Either.Right -> onQuotesLoaded(response.value)
        }
    }

    /**
     * Handled case where quotes were loaded successfully
     *
     * @param response
     */
    fun onQuotesLoaded(
        response: HistoricalQuoteResponse2
    ) {
        val data = graphDataFactory.toLineDataSet(response)
        headerCellListModel.performanceGraphViewModel.binding.dataSet = data
        // The first entry for the selected period is used; a null list or no match shows the
        // placeholder return and marks the graph unavailable, even though the line data was
        // already set above.
        val returnValue = card.topReturns?.firstOrNull {
            it.timePeriod == timePeriod
        }
        val headerState = headerCellListModel.cardDetailsHeaderViewModel.headerState
        val returnPercentage = returnValue?.let {
            investUtils.formatSignedAmount(it.value)
        } ?: resources.getString(InvestCardStrings.returnPlaceholder)
        headerState.returnPercentage = returnPercentage
        headerState.rangeDescription =
            cardInvestUtils.getTimePeriodLabel(timePeriod)

        if (returnValue != null) {
            // Null removes the loading message set in onTimeRangeSelected.
            headerCellListModel.performanceGraphViewModel.binding.message = null
        } else {
            headerCellListModel.performanceGraphViewModel.binding.message = resources.getString(InvestCardStrings.graphUnavailable)
        }
        view.closeScreen()
    }

    /**
     * Handler case where quotes endpoint call had errors
     *
     * @param ignored
     */
    fun onQuotesError(ignored: List<ApiError>) {
        headerCellListModel.performanceGraphViewModel.binding.message = resources.getString(InvestCardStrings.graphUnavailable)
        view.closeScreen()
    }

    /**
     * Handle indicator or warning icon click
     *
     */
    internal fun onLabelClick() {
        mixpanelLogger.trackAnalyticsEvent(
            cardOverviewEventFactory.tapHighVolatility()
        )
        // With no warning on the card, no sheet is shown, but both analytics events are still
        // tracked.
        label?.let {
            val warningModel = factory.buildWarningSheet(
                warning = it,
                onPrimaryCtaClickListener = ::onHighVolatilityPrimaryClick,
                onSecondaryCtaClickListener = ::onLearnMoreSecondaryClick
            )
            view.setLayout(warningModel)
        }
        mixpanelLogger.trackAnalyticsEvent(
            cardOverviewEventFactory.highVolatilityScreen()
        )
    }

    /**
     * Handle glossary item click
     *
     * @param glossaryModel lookup item
     */
    internal fun onGlossaryClick(glossaryModel: GlossaryViewModel) {
        view.onResult(glossaryModel)
    }

    /**
     * Handle "Learn More" button click on high volatility warning
     *
     * @param url url to learn more web page
     */
    internal fun onLearnMoreSecondaryClick(url: URL) {
        val webViewModel = WebViewModel(url = url)
        view.navigate(webViewModel)
    }

    /**
     * Handle "Got It" button click on high volatility warning
     */
    internal fun onHighVolatilityPrimaryClick() {
        mixpanelLogger.trackAnalyticsEvent(
            cardOverviewEventFactory.tapPrimaryCta()
        )
        view.dismiss()
    }

    /**
     * Handle short performance graph click
     */
    internal fun onGraphClick() {
        view.hideContent()
    }

    /**
     * Toggle the expanded state of the about section
     */
    internal fun onReadClick() {
        cellListModel.aboutViewModel?.let {
            // AboutViewModel flips the flag before calling this, so this is the state after the
            // toggle; the view-more event is tracked only when it is now true.
            val text = it.expandState.expanded
            it.expandState.expandText = factory.labelTextCopy(text)
            view.closeScreen()
            if (text) {
                mixpanelLogger.trackAnalyticsEvent(
                    cardOverviewEventFactory.aboutViewMore()
                )
            }
        }
    }

    /**
     * Handle time period selection from graph
     *
     * @param returnTimePeriod time range to load quotes for
     */
    internal fun onTimePeriodClick(returnTimePeriod: ReturnTimePeriod) {
        // Set before onTimeRangeSelected, because that method reads the field for the selected
        // option and the request.
        timePeriod = returnTimePeriod
        onTimeRangeSelected()
        mixpanelLogger.trackAnalyticsEvent(
            cardDetailsEventFactory.tapShortTimePeriod(
                returnTimePeriod.toShortLabel()
            )
        )
    }

    /**
     * Load quotes for selected graph time range
     */
    fun onTimeRangeSelected() {
        // The loading text stays until a quotes response or error replaces it.
        headerCellListModel.performanceGraphViewModel.binding.message = resources.getString(InvestCardStrings.graphLoading)
        headerCellListModel.chartButtonsViewModel.selectedPeriod.period = timePeriodOptionMapper.toViewOption(timePeriod)
        view.closeScreen()
        // Disposing the previous request stops an earlier, slower period's response from
        // overwriting the graph for the newly chosen period.
        quotesDisposable?.dispose()
        quotesDisposable = viewUtils.subscribeOnce(
            quotesDisposable,
            quotesService.getRecommendation(card.investmentType, cardUuid, timePeriod)
        ) {
            onGetQuotesResponse(it)
        }
    }

    /**
     * Handle web site link click
     *
     * @param webViewModel [WebViewModel] of the destination site
     */
    internal fun onWebSiteClick(webViewModel: WebViewModel) {
        view.navigate(webViewModel)
        mixpanelLogger.trackAnalyticsEvent(
            cardOverviewEventFactory.fundWebsite()
        )
    }

    /**
     * Handle bottom sheet primary or secondary action button click.
     *
     * @param model the model for the associated action item
     */
    internal fun onBottomSheetCtaClick(model: BottomSheetModel) {
        view.setLayout(model)
    }

    /**
     * Get card details using cardId tied to presenter
     */
    internal fun getCardByUuid() {
        // The retry alert calls this again, and it relies on cardUuid already being set.
        cardDisposable = viewUtils.subscribeWithDefaultProgress(
            cardDisposable,
            cardRepository.observeRecommendations(cardUuid),
            ::onGetCardResponse,
            view
        )
    }

    /**
     * Handled response from card endpoint request
     */
    internal fun onGetCardResponse(response: Either<List<ApiError>, CardBasicResponse>) {
        when (response) {
            is Either.Left -> onGetCardError(response.value)
            is Either.Right -> onGetCardSuccess(response.value)
        }
    }

    /**
     * Handled case where card was loaded successfully
     *
     * @param response
     */
    fun onGetCardSuccess(response: CardBasicResponse) {
        // The fields are assigned before setupViewModelAndLoad because building the models and
        // requesting quotes read card, cardUuid and label.
        cardState = response.card.id
        cardUuid = response.card.cardUuid
        card = response.card
        // A null warning means the label click shows no sheet.
        label = response.warning
        setupViewModelAndLoad()
        logCardViewed(response.card.cardUuid)
        logScreenOpened()
    }

    /**
     * Handler case where card retrieval endpoint call had errors
     *
     * @param errors
     */
    fun onGetCardError(errors: List<ApiError>) {
        // Retry repeats the card request; cancel is handed to the view.
        val cancelAction = ::onCancelRetry
        val retryAction = ::getCardByUuid
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            retryAction,
            cancelAction
        )
        view.showAlert(model)
    }

    /**
     * Handle cancel click on the retry alert
     */
    internal fun onCancelRetry() {
        view.retry()
    }

    /**
     * Configure and load ViewModels.
     */
    fun setupViewModel() {
        headerCellListModel = cardDetailsHeaderCellFactory.buildChartCard(
            card,
            timePeriod,
            ::onGraphClick,
            ::onTimePeriodClick
        )
        cellListModel = factory.buildBasicCardViewState(
            card = card,
            warning = label,
            onGlossaryClickListener = ::onGlossaryClick,
            onReadClickListener = ::onReadClick,
            onLabelClickListener = ::onLabelClick,
            onUrlClickListener = ::onWebSiteClick,
            onBottomSheetCtaClickListener = ::onBottomSheetCtaClick
        )

        // Header cells come first, so the chart sits above the card sections.
        view.showItems(headerCellListModel.cells + cellListModel.cells)
    }

    /**
     * Setup and load ViewModels, load data associated with card.
     */
    fun setupViewModelAndLoad() {
        // This must come first: onTimeRangeSelected writes into headerCellListModel, which
        // setupViewModel creates.
        setupViewModel()
        onTimeRangeSelected()
    }

    /**
     * Logs card details screen viewed event
     *
     * @param cardUuid card uuid
     */
    fun logCardViewed(cardUuid: CardUuid2) {
        // The event takes the uuid value as a string.
        brazeLogger.attachListener(investmentCardEventFactory.screenView(cardUuid.value.toString()))
    }

    /**
     * Log recommendation detail screen viewed
     *
     */
    fun logScreenOpened() {
        mixpanelLogger.trackAnalyticsEvent(
            cardDetailsEventFactory.loadShortCardDetails()
        )
    }

    /**
     * Set card uuid from the given card id
     *
     * @param cardId card id
     */
    fun setCardId(cardId: InvestmentSecurityId2) {
        // Must be called before onStart, which requests the card by this uuid.
        cardUuid = CardUuid2(cardId.id)
    }

    fun setOriginField(origin: String) {
        this.origin = origin
    }

    /**
     * Dispose subscriber
     */
    override fun onDestroy() {
        // Both requests are cancelled and the references dropped; onStop cancels them and clears the view.
        quotesDisposable?.dispose()
        quotesDisposable = null
        cardDisposable?.dispose()
        cardDisposable = null
    }

    /**
     * Handle onStart lifecycle.
     */
    override fun onStart() {
        // Each start sets the toolbar, logs the screen and reloads the card, so returning to the
        // screen fetches fresh data.
        view.onEvent(toolbarBinderFactory.makeFlatBackAppBar())
        logDetailsOpened()
        getCardByUuid()
    }

    fun logDetailsOpened() {
        mixpanelLogger.trackAnalyticsEvent(
            cardDetailsEventFactory.shortCardDetailsScreen()
        )
    }
}
