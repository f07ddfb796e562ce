/*
 * Builds the list of cells for an investment card's overview screen and turns taps on those cells
 * into navigation, bottom sheets and analytics events. The caller hands in the card, its tags,
 * restricted reasons, optional default stock-back state and optional warning through the update
 * methods, and attaches the view, before onStart. onStart then builds the cell list and fills it
 * into the view, and starts loading recommendations. Once loaded, the first recommendation is
 * placed into that list's recommendations container. Every click handler is passed to the factory
 * as a function reference, so taps come back into this presenter.
 */
package com.velvomex.features.invest.card.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.card.analytics.CardOverviewEventFactory
import com.velvomex.features.invest.card.domain.model.Card2 as Card
import com.velvomex.features.invest.card.domain.model.Warning as CardWarning
import com.velvomex.features.invest.card.domain.model.DefaultStockBack
import com.velvomex.features.invest.card.domain.model.RecommendationContext
import com.velvomex.features.invest.card.domain.model.RestrictedReason2
import com.velvomex.features.invest.card.domain.model.Recommendation
import com.velvomex.features.invest.card.domain.model.Tag2 as Tag
import com.velvomex.features.invest.card.domain.repository.CardRecommendationRepository
import com.velvomex.features.invest.card.ui.factory.InvestCardCellFactory
import com.velvomex.features.invest.card.ui.factory.InvestCardUiFactory
import com.velvomex.features.invest.card.ui.mvp.contract.CardNavigationView
import com.velvomex.features.invest.card.ui.mvp.flow.CardDetailsFlowPresenter
import com.velvomex.features.invest.card.ui.mvp.model.CardOverviewCellListModel
import com.velvomex.mobile.shared.analytics.braze.carddetails.CardDetailsEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.portfolioscore.PortfolioScoreEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.UriParser
import com.velvomex.utils.ui.GlossaryState as GlossaryViewModel
import io.reactivex.disposables.Disposable
import java.net.URL

internal class CardOverviewPresenter(
    private val factory: InvestCardUiFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val uriUtil: UriParser,
    private val accountManager: InvestAccountsStore,
    private val userManager: UserManager,
    private val portfolioScoreEventFactory: PortfolioScoreEventFactory,
    private val cardOverviewEventFactory: CardOverviewEventFactory,
    private val coachService: CardRecommendationRepository,
    private val viewUtils: ViewUtils,
    private val cardDetailsFlow: CardDetailsFlowPresenter,
    private val brazeLogger: BrazeAnalyticsListener,
    private val cardDetailsEventFactory: CardDetailsEventFactory,
    private val cardDetailsCellFactory: InvestCardCellFactory,
) : BasePresenter {
    /**
     * Holds the delegate behind view; onStop resets it, so view should be attached again before
     * the next onStart.
     */
    private val delegateHolder = DelegateHolder()
    internal var view: CardNavigationView by LateInitProperty(delegateHolder)

    /**
     * The lateinit fields must be set through their update methods before onStart, otherwise
     * setupViewModel throws UninitializedPropertyAccessException.
     */
    lateinit var card: Card
    lateinit var tags: List<Tag>
    lateinit var restrictedReason: List<RestrictedReason2>
    /**
     * Assigned in setupViewModel; showRecommendations and onReadClick read it, so they depend on
     * setupViewModel having run.
     */
    lateinit var cellListModel: CardOverviewCellListModel

    /**
     * Nullable and passed to the factory unchanged; a null cardLabel means onLabelClick shows no
     * warning sheet.
     */
    private var cardState: DefaultStockBack? = null
    private var cardLabel: CardWarning? = null
    /**
     * Keeps the recommendations subscription so a repeated load can hand the previous one to
     * subscribeOnce and onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    override fun onStart() {
        setupViewModel()
        // Runs after setupViewModel because the loaded recommendation goes into cellListModel,
        // which that call creates.
        loadRecommendations()
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    internal fun loadRecommendations() {
        // Passes the current disposable to subscribeOnce and keeps the one it returns, so each
        // load replaces the stored handle.
        disposable = viewUtils.subscribeOnce(
            disposable = disposable,
            single = coachService.getRecommendations(RecommendationContext.INVESTMENT_CARD),
            onComplete = ::onLoadRecommendations
        )
    }

    fun updateCard(card: Card) {
        this.card = card
    }

    fun updateCardState(cardState: DefaultStockBack?) {
        this.cardState = cardState
    }

    fun updateCardLabel(cardLabel: CardWarning?) {
        this.cardLabel = cardLabel
    }

    fun attachView(view: CardNavigationView) {
        this.view = view
    }

    fun updateRestrictedReasons(restrictedReasons: List<RestrictedReason2>) {
        this.restrictedReason = restrictedReasons
    }

    fun updateTags(tags: List<Tag>) {
        this.tags = tags
    }

    internal fun setupViewModel() {
        // Score comes from the current user's riskLevel, and whether it shows depends on
        // isPersonalBrokerage of the current account; both use require calls, so a missing user or
        // account fails here.
        cellListModel = factory.buildCardViewState(
            card = card,
            defaultStockBack = cardState,
            tags = tags,
            restrictedReasons = restrictedReason,
            warning = cardLabel,
            score = userManager.requireUser().riskLevel,
            showScore = accountManager.requireCurrentAccount().isPersonalBrokerage,
            onSeeMyBreakdownClickListener = ::onSeeMyBreakdownClick,
            onPortfolioScoreToolTipBottomSheetClickListener = ::onPortfolioScoreToolTipBottomSheetClick,
            onGlossaryClickListener = ::onGlossaryClick,
            onReadClickListener = ::onReadClick,
            onLabelClickListener = ::onLabelClick,
            onTagClickListener = ::onTagClick,
            onSetDefaultStockBackModelClickListener = ::onSetDefaultStockBackModelClick,
            onDefaultStockBackInfoModelClickListener = ::onDefaultStockBackInfoModelClick,
            onUrlClickListener = ::onWebSiteClick,
            onBottomSheetCtaClickListener = ::onBottomSheetCtaClick
        )
        // Shows the same cell list whose recommendations container showRecommendations fills in
        // later.
        view.showItems(cellListModel.cells)
    }

    internal fun onLoadRecommendations(response: Either<List<*>, List<Recommendation>>) {
        // Only a Right result reaches the screen; a Left is dropped without updating the view or
        // logging.
        when (response) {
            is Either.Right -> {
                onRecommendationsLoaded(response.value)
            }

            is Either.Left -> {
                // Failure
            }
        }
    }

    internal fun showRecommendations(recommendations: List<Recommendation>) {
        // Only the first recommendation is shown, as a single linked-company cell, and the shown
        // event is logged once for it; an empty list changes nothing and logs nothing.
        recommendations.firstOrNull()?.also { recommendation ->
            cellListModel.recommendationsContainer.adapter.updateCells(
                listOf(
                    factory.buildLinkedCompanyCell(
                        model = recommendation, clickListener = ::onRecommendationClick
                    )
                )
            )
            trackRecommendationShown(recommendation)
        }
    }

    internal fun onRecommendationsLoaded(recommendations: List<Recommendation>) {
        showRecommendations(recommendations)
    }

    internal fun onRecommendationClick(recommendation: Recommendation) {
        // The recommendation's action string is parsed into a URI and sent to the view as a deep
        // link, then the tap is logged with the same action.
        view.onDeepLink(uriUtil.parseUri(recommendation.action))
        trackRecommendationClick(recommendation)
    }

    internal fun onPortfolioScoreToolTipBottomSheetClick(model: BottomSheetModel) {
        mixpanelLogger.trackAnalyticsEvent(portfolioScoreEventFactory.cardDetailsTooltipEvent())
        // The tooltip event is logged first, then the sheet model from the cell is shown
        // unchanged.
        view.setLayout(model)
    }

    internal fun onDefaultStockBackInfoModelClick() {
        trackViewDetails()
        cardDetailsFlow.showStockBackInfo()
    }

    internal fun onSetDefaultStockBackModelClick() {
        trackCardOverview()
        // Logs the set-stock-back events, including the Braze one, then asks the view to show the
        // current card.
        view.showCard(card)
    }

    internal fun onGlossaryClick(glossaryModel: GlossaryViewModel) {
        // Turns the glossary state into a bottom sheet through the cell factory rather than the UI
        // factory.
        view.setLayout(cardDetailsCellFactory.createBottomSheet(model = glossaryModel))
    }

    internal fun onSeeMyBreakdownClick() {
        mixpanelLogger.trackAnalyticsEvent(portfolioScoreEventFactory.cardDetailsBreakdownEvent())
        view.close()
    }

    internal fun onHighVolatilityPrimaryClick() {
        mixpanelLogger.trackAnalyticsEvent(cardOverviewEventFactory.dismiss())
        view.dismiss()
    }

    internal fun onLabelClick() {
        mixpanelLogger.trackAnalyticsEvent(cardOverviewEventFactory.tapHighVolatility())
        // The tapHighVolatility event is logged before this check and the highVolatilityScreen
        // event after it, so both are logged whether or not a warning sheet is shown.
        cardLabel?.also {
            view.setLayout(
                factory.buildWarningSheet(
                    warning = it,
                    onPrimaryCtaClickListener = ::onHighVolatilityPrimaryClick,
                    onSecondaryCtaClickListener = ::onLearnMoreSecondaryClick
                )
            )
        }
        mixpanelLogger.trackAnalyticsEvent(cardOverviewEventFactory.highVolatilityScreen())
    }

    internal fun onWebSiteClick(webViewModel: WebViewModel) {
        view.navigateTo(webViewModel)
        mixpanelLogger.trackAnalyticsEvent(cardOverviewEventFactory.fundWebsite())
    }

    internal fun onLearnMoreSecondaryClick(url: URL) {
        // Opens the URL in a web view and then dismisses the warning sheet.
        view.navigateTo(WebViewModel(url = url))
        view.dismiss()
    }

    internal fun onReadClick() {
        // Does nothing when the cell list has no about model. Otherwise the current expanded flag
        // picks the expand text, for example true passes true to labelTextCopy, and only when it
        // is true is the aboutViewMore event logged.
        cellListModel.aboutViewModel?.let { cardBalanceCellModel ->
            cardBalanceCellModel.expandState.expanded.also { isLabelShortCopyEnabled ->
                cardBalanceCellModel.expandState.expandText = factory.labelTextCopy(isLabelShortCopyEnabled)
                view.closeScreen()
                if (isLabelShortCopyEnabled) mixpanelLogger.trackAnalyticsEvent(
                    cardOverviewEventFactory.aboutViewMore()
                )
            }
        }
    }

    internal fun onTagClick(tag: Tag) {
        // The tag's name goes to the analytics event, while its id and tagType decide which tag
        // the flow opens.
        mixpanelLogger.trackAnalyticsEvent(cardOverviewEventFactory.tapTag(tag.name))
        cardDetailsFlow.openTag(tagId = tag.id, tagType = tag.tagType)
    }

    internal fun trackRecommendationClick(recommendation: Recommendation) {
        // The recommendation's slug is logged as the tile type and its action string as the link;
        // trackRecommendationShown logs the same pair as a view event.
        mixpanelLogger.trackAnalyticsEvent(
            cardOverviewEventFactory.tapTile(
                tileType = recommendation.slug, actionLink = recommendation.action
            )
        )
    }

    internal fun trackRecommendationShown(recommendation: Recommendation) {
        mixpanelLogger.trackAnalyticsEvent(
            cardOverviewEventFactory.viewTile(
                tileType = recommendation.slug, actionLink = recommendation.action
            )
        )
    }

    internal fun trackViewDetails() {
        mixpanelLogger.trackAnalyticsEvent(cardOverviewEventFactory.tapInfoDefaultStockBack())
    }

    internal fun trackCardOverview() {
        mixpanelLogger.trackAnalyticsEvent(cardOverviewEventFactory.tapSetDefaultStockBack())
        // Besides the Mixpanel event, the set-stock-back event from the card-details factory is
        // handed to the Braze listener.
        brazeLogger.attachListener(cardDetailsEventFactory.setDefaultStockBack())
    }

    internal fun onBottomSheetCtaClick(model: BottomSheetModel) {
        // Shows the sheet model from the cell unchanged and logs nothing, unlike the tooltip
        // handler.
        view.setLayout(model)
    }
}
