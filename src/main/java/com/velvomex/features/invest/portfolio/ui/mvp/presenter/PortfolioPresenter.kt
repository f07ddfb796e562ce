/*
 * Drives the portfolio screen for one invest account. The caller sets the account with initialize
 * and binds the view with attachView; onStart then marks that account as current, sets the
 * toolbar, starts an asynchronous load and logs a screen view. The load result becomes either a
 * retry alert or a layout chosen by account type: robo brokerage accounts get the robo screen and
 * toolbar, and all other types get the sections layout with optional portfolio score cards. Cell
 * factories receive presenter methods as click listeners, so taps come back here to log Mixpanel,
 * Braze or Sprig events and to route to the view or to portfolioFlow.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.presenter

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import arrow.core.Either
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.api.brokerage.model.category.InvestmentSecurityId
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.base.util.predicate.InvestAccountPredicate
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory
import com.velvomex.features.invest.portfolio.PortfolioColorIds
import com.velvomex.features.invest.portfolio.analytics.PortfolioEventFactory
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryItem2
import com.velvomex.features.invest.portfolio.domain.models.AutoStash2
import com.velvomex.features.invest.portfolio.domain.models.Card2
import com.velvomex.features.invest.portfolio.domain.models.CardUuid2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioAssetClass2
import com.velvomex.features.invest.portfolio.domain.repository.PortfolioRepository
import com.velvomex.features.invest.portfolio.integration.mapper.brokerage.InvestmentSecurityIdMapper
import com.velvomex.features.invest.portfolio.integration.mapper.monolith.AccountHistoryItemMapper
import com.velvomex.features.invest.portfolio.ui.factory.PortfolioBottomSheetFactory
import com.velvomex.features.invest.portfolio.ui.factory.PortfolioCellFactory
import com.velvomex.features.invest.portfolio.ui.factory.PortfolioScoreCellFactory
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioDetailView
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioSectionPresenter
import com.velvomex.features.invest.portfolio.ui.mvp.flow.PortfolioFlow
import com.velvomex.features.invest.portfolio.ui.model.PortfolioData
import com.velvomex.features.invest.portfolio.util.PortfolioCardSorter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.portfolio.PortfolioEventFactory as BrazePortfolioEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.portfolioscore.PortfolioScoreEventFactory
import com.velvomex.mobile.shared.analytics.sprig.invest.InvestEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.deeplink.DeepLinkResolver
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import com.velvomex.utils.UriParser
import com.velvomex.utils.ui.GlossaryState as GlossaryViewModel
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * All collaborators come through the constructor; activity is used only as the context argument
 * passed to the Sprig logger.
 */
internal class PortfolioPresenter(
    private val portfolioRepository: PortfolioRepository,
    private val portfolioCellFactory: PortfolioCellFactory,
    private val portfolioToolTipFactory: PortfolioBottomSheetFactory,
    private val accountsManager: InvestAccountsStore,
    private val alertModelFactory: AlertModelFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: PortfolioEventFactory,
    private val portfolioScoreEventFactory: PortfolioScoreEventFactory,
    private val portfolioFlow: PortfolioFlow,
    private val deeplinkUtils: DeepLinkResolver,
    private val portfolioUtils: PortfolioCardSorter,
    private val portfolioScoreFactory: PortfolioScoreCellFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val brazePortfolioEventFactory: BrazePortfolioEventFactory,
    private val uriUtil: UriParser,
    private val webViewModels: DestinationRegistry,
    private val allowTradingForUserPredicate: InvestAccountPredicate,
    private val accountHistoryItemMapper: AccountHistoryItemMapper,
    private val investmentIdMapper: InvestmentSecurityIdMapper,
    private val investmentSecurityIdMapper: InvestmentSecurityIdMapper,
    private val sprigLogger: AnalyticsLogger,
    private val sprigEventFactory: InvestEventFactory,
    private val activity: FragmentActivity,
    private val chatExperiment: AiChatExperimentChecker,
    private val aiChatExperimentEventFactory: AiChatExperimentEventFactory,
) : PortfolioSectionPresenter() {

    // Holds the state behind the view delegate; onDestroy resets it, which ends the view binding
    // for this presenter.
    private val mvpStore: DelegateHolder = DelegateHolder()

    // Must be set through attachView before onStart or any click handler runs, because nearly
    // every method here reads view.
    internal var view: PortfolioDetailView by LateInitProperty(mvpStore)
    // Must be set through initialize before onStart; reading it earlier throws
    // UninitializedPropertyAccessException, since every lookup and navigation call uses it.
    lateinit var accountId: StashAccountId2

    fun initialize(
        accountId: StashAccountId2,
    ) {
        this.accountId = accountId
    }

    fun attachView(view: PortfolioDetailView) {
        this.view = view
    }

    internal fun onWebViewClick(model: WebViewModel) = view.navigate(model)

    // The account is marked current before the toolbar and the load run, so both work against the
    // same account that accountId names.
    override fun onStart() {
        // Set current selected account.
        accountsManager.setCurrentAccount(accountsManager.getAccountById(accountId = accountId))

        configureDefaultToolbar()
        loadPortfolio()
        logPortfolioMixpanelView()
    }

    override fun onDestroy() {
        mvpStore.reset()
    }

    // The tab colour depends on the AI chat experiment check for the "invest portfolio" key, and
    // the toolbar title is the account's title. It runs on start and again after a successful load
    // of any non-robo account.
    fun configureDefaultToolbar() {
        if (chatExperiment.isAiChatEnabled("invest portfolio")) {
            view.showTab(PortfolioColorIds.portfolioColorB)
        } else {
            view.showTab(PortfolioColorIds.portfolioColorA)
        }
        view.onEvent(toolbarBinderFactory.makeFlatToolbar(getAccountDisplayName()))
    }

    // Used only for robo brokerage accounts, and it ignores the chat experiment: the colour is
    // always portfolioColorD.
    fun configureRoboToolbar() {
        view.showTab(PortfolioColorIds.portfolioColorD)
        view.onEvent(toolbarBinderFactory.makeFlatToolbar(getAccountDisplayName()))
    }

    // Runs in the scope inherited from PortfolioSectionPresenter, with the fetch wrapped by the
    // view's progress helper. The account type is looked up again on every call, so a retry uses
    // the account's current type.
    internal fun loadPortfolio() {
        scope.launch {
            val result = view.executeWithProgress {
                portfolioRepository.fetchPortfolioByAccountType(
                    stashAccountId = accountId,
                    stashAccountType = accountsManager.getAccountById(accountId).type,
                )
            }
            // Generic erasure means this cast cannot check the Left and Right types at runtime;
            // the code relies on the fetch result having the shape that onPortfolioResponse
            // expects.
            @Suppress("UNCHECKED_CAST")
            onPortfolioResponse(result as Either<List<ErrorDetail>, PortfolioData>)
        }
    }

    fun logPortfolioMixpanelView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.screen())
    }

    // A Left value goes to the failure handler and a Right value goes to the success handler;
    // navigateBack is then called after either branch.
    fun onPortfolioResponse(response: Either<List<ErrorDetail>, PortfolioData>) {
        response.fold(::onPortfolioResponseFailure, ::onPortfolioResponseSuccess)
        view.navigateBack()
    }

    // The retry listener is loadPortfolio itself, so tapping retry repeats the whole fetch,
    // progress display and response handling.
    fun onPortfolioResponseFailure(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::loadPortfolio,
            ),
        )
    }

    // The layout and toolbar are chosen first, then analytics are logged. For example, ROTH_IRA
    // gives the default layout, a Mixpanel load event, no Braze event and the IRA Sprig event.
    // PERSONAL_BROKERAGE gives the default layout plus the brokerage Braze and Sprig events.
    // ROBO_PERSONAL_BROKERAGE gives the robo layout, the robo Braze event and no Sprig event.
    fun onPortfolioResponseSuccess(portfolioData: PortfolioData) {
        val type = accountsManager.getAccountById(accountId = accountId).type
        when (type) {
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> {
                showRoboLayout(portfolioData)
                configureRoboToolbar()
            }
            else -> {
                showDefaultLayout(portfolioData)
                configureDefaultToolbar()
            }
        }

        logAccountTypeMixpanel(type)
        logBrazeAccountTypeEvent(type)
        when (type) {
            StashAccountType.PERSONAL_BROKERAGE -> logBrokerageSprigEvent()
            StashAccountType.ROTH_IRA,
            StashAccountType.TRADITIONAL_IRA,
            -> logIraSprigEvent()
            else -> Unit
        }
    }

    // portfolioUtils maps the account type to the type the event factory expects before the event
    // is built.
    fun logAccountTypeMixpanel(accountType: StashAccountType) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.loadView(
                accountType = portfolioUtils.toAccountType(type = accountType),
            ),
        )
    }

    // The robo screen receives its own set of listeners, including asset class, disclaimer and
    // rebalancing handlers. It does not get the card, recommendation or web view listeners that
    // the default layout uses.
    fun showRoboLayout(portfolioData: PortfolioData) {
        view.showItems(
            portfolioCellFactory.createPortfolioScreen(
                portfolioData = portfolioData,
                account = accountsManager.getAccountById(accountId),
                onToolTipClickListener = ::onToolTipClick,
                onGlossaryItemClickListener = { view.onResult(it) },
                onAssetClassClickListener = ::onAssetClassClick,
                onActivityHistoryItemClickListener = ::onActivityHistoryItemClickListener,
                onAddMoneyCtaClickListener = ::onAddMoneyCtaClick,
                onViewAllActivitiesClickListener = ::onViewActivitiesClick,
                onReferralClickListener = ::onGetStartedClick,
                onDisclaimerClickListener = ::onDisclaimerClick,
                onAutomaticRebalancingLearnMoreClickListener = ::onAutomaticRebalancingLearnMoreClick,
                onAutoInvestCellClickListener = ::onAutoInvestCellClick,
            ),
        )
    }

    // portfolioCards is null when the data has no portfolio score, and the cell factory receives
    // it in that state.
    fun showDefaultLayout(portfolioData: PortfolioData) {
        view.showItems(
            portfolioCellFactory.createPortfolioSections(
                portfolioData = portfolioData,
                portfolioCards = makePortfolioScoreInfo(portfolioData),
                account = accountsManager.getAccountById(accountId),
                onFindAnInvestmentClickListener = view::showHeader,
                onGlossaryItemClickListener = { view.onResult(it) },
                onBottomSheetCtaClickListener = ::onBottomSheetCtaClick,
                onWebViewClickListener = ::onWebViewClick,
                onCardClickListener = ::onClickCard,
                onActivityHistoryItemClickListener = ::onActivityHistoryItemClickListener,
                onViewAllInvestmentsClickListener = ::onViewInvestmentsClick,
                onViewAllActivitiesClickListener = ::onViewActivitiesClick,
                onReferralClickListener = ::onGetStartedClick,
                onRecommendationClick = ::onRecommendationClick,
                onAutoInvestCellClickListener = ::onAutoInvestCellClick,
            ),
        )
    }

    // Returns null when portfolioScore is null; otherwise the score cells are built with the
    // glossary and analysis click handlers below.
    fun makePortfolioScoreInfo(portfolioData: PortfolioData) = portfolioData
        .portfolioScore
        ?.let {
            portfolioScoreFactory.createPortfolioScoreInfo(
                it,
                onGlossaryClick = ::onGlossaryClick,
                onAnalysisClick = ::onAnalysisClick,
            )
        }

    // The Sprig event is logged before the Mixpanel breakdown event, and both are logged before
    // the view is called.
    internal fun onAnalysisClick() {
        logAnalysisSprigEvent()
        logMixpanelEvent(portfolioScoreEventFactory.portfolioBreakdownEvent())
        view.showError()
    }

    fun onGlossaryClick(glossaryViewModel: GlossaryViewModel) {
        logMixpanelEvent(portfolioScoreEventFactory.portfolioTooltipEvent())
        view.onResult(glossaryViewModel)
    }

    // The auto-invest state is taken from autoStash, which may be null. The account type goes into
    // the event as its enum name string.
    internal fun onAutoInvestCellClick(autoStash: AutoStash2?) {
        val account = accountsManager.getAccountById(accountId)
        logMixpanelEvent(
            eventFactory.autoInvestEntry(
                accountType = account.type.toString(),
                type = autoStash.toEventType(),
            ),
        )
        view.showPosition(accountId)
    }

    // A null value maps to Unenrolled, an enabled value maps to Active, and any other value maps
    // to Paused.
    fun AutoStash2?.toEventType() = when {
        this == null -> PortfolioEventFactory.Keys.Type.Unenrolled
        enabled -> PortfolioEventFactory.Keys.Type.Active
        else -> PortfolioEventFactory.Keys.Type.Paused
    }

    // The action string is parsed and opened before the tile event is logged. In the Braze step,
    // isIra is checked first, so an account that is both an IRA and custodial logs only the
    // retirement tile event. An account that is neither logs no Braze event.
    internal fun onRecommendationClick(recommendation: Recommendation) {
        val account = accountsManager.getAccountById(accountId)
        openUri(uriUtil.parseUri(recommendation.action))
        logMixpanelTileEvent(
            account.type,
            recommendation.slug,
            recommendation.action,
        )

        when {
            account.isIra -> logBrazeActiveEnrollment()
            account.isCustodian -> logBrazePausedEnrollment()
        }
    }

    // Routes in-app deep links, external URIs and plain web pages to their handlers.
    fun openUri(path: Uri) {
        // The order of checks decides the overlaps: a URI that counts as an app link is opened as
        // a deep link even if it would also pass the external web link check. Anything matching
        // neither check goes to the in-app web page.
        if (deeplinkUtils.isAppLink(path)) {
            openDeepLink(path)
        } else if (deeplinkUtils.isExternalWebLink(path)) {
            openUriPath(path)
        } else {
            openWebPage(path)
        }
    }

    internal fun onToolTipClick(model: BottomSheetModel) = view.setLayout(model)

    // Each security identifier string is parsed with UUID.fromString when it is tapped, so a
    // string that is not in UUID form throws IllegalArgumentException at click time.
    internal fun onAssetClassClick(assetClass: PortfolioAssetClass2) = view.setLayout(
        portfolioToolTipFactory.createSecuritiesSheet(
            title = assetClass.title,
            description = assetClass.description,
            securities = assetClass.securities,
            onSecurityClickListener = { onSecurityClick(CardUuid2(UUID.fromString(it))) },
        ),
    )

    fun onGetStartedClick() = view.showLoading()

    internal fun onActivityHistoryItemClickListener(item: AccountHistoryItem2) {
        // The domain history item is mapped back to the account history model before it is handed
        // to the view.
        view.showHistoryItem(accountHistoryItemMapper.toAccountHistoryItem(item))
    }

    internal fun onViewActivitiesClick() {
        logMixpanelEvent(eventFactory.tapSeeAllActivity())
        view.showDetails(accountId)
    }

    internal fun onViewInvestmentsClick() {
        logMixpanelEvent(eventFactory.tapSeeAllInvestments())
        portfolioFlow.showAccountOptions(accountId)
    }

    // Maps the card's UUID to an investment security id and passes "Portfolio" as the source
    // label, the same label onSecurityClick uses.
    internal fun onClickCard(card: Card2) {
        val id: InvestmentSecurityId = investmentSecurityIdMapper.toInvestmentSecurityId(card.cardUuid)
        view.showSecurityDetails(id, "Portfolio")
    }

    fun logAnalysisSprigEvent() {
        sprigLogger.logEvent(
            activity,
            sprigEventFactory.diversificationScoreRecommendationsEvent(),
        )
    }

    fun logIraSprigEvent() {
        sprigLogger.logEvent(
            activity,
            sprigEventFactory.retirementPortfolioEvent(),
        )
    }

    fun logBrokerageSprigEvent() {
        sprigLogger.logEvent(
            activity,
            sprigEventFactory.personalPortfolioEvent(),
        )
    }

    // Only personal and robo brokerage accounts log a Braze screen event; every other account type
    // logs nothing here.
    fun logBrazeAccountTypeEvent(accountType: StashAccountType) {
        when (accountType) {
            StashAccountType.PERSONAL_BROKERAGE -> {
                brazeLogger.attachListener(brazePortfolioEventFactory.brokeragePortfolioScreenViewedEvent())
            }
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> {
                brazeLogger.attachListener(brazePortfolioEventFactory.roboPortfolioScreenViewedEvent())
            }
            else -> Unit
        }
    }

    fun logMixpanelEvent(mixpanelEvent: MixpanelEvent2) {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEvent)
    }

    // tileType and actionLink are passed in unchanged from the recommendation's slug and action.
    fun logMixpanelTileEvent(type: StashAccountType, tileType: String, actionLink: String) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.tapTile(
                portfolioUtils.toAccountType(type = type),
                tileType,
                actionLink,
            ),
        )
    }

    // Reads the account title fresh on each call, so the toolbar shows the title as the account
    // store holds it at that moment.
    fun getAccountDisplayName(): String = accountsManager.getAccountById(accountId).title

    // Called from the securities sheet built in onAssetClassClick; after opening security details
    // it calls view.dismiss.
    internal fun onSecurityClick(cardUuid: CardUuid2) {
        view.showSecurityDetails(
            investmentIdMapper.toInvestmentSecurityId(cardUuid),
            "Portfolio",
        )
        view.dismiss()
    }

    // Uses the same "invest portfolio" key as the experiment check in configureDefaultToolbar,
    // both for the chat entry event and for the message passed to the view.
    fun onPortfolioViewed() {
        mixpanelLogger.trackAnalyticsEvent(aiChatExperimentEventFactory.createChatEntryEvent("invest portfolio"))
        view.showMessage("invest portfolio")
    }

    // Starts the same load path as onStart, without re-selecting the account or logging a screen
    // view.
    fun onRetryClick() {
        loadPortfolio()
    }

    fun trackPortfolioView() {
        portfolioFlow.openAccountOption(accountId)
    }

    internal fun onAutomaticRebalancingLearnMoreClick() {
        portfolioFlow.openAccount(accountId = accountId)
    }

    internal fun onDisclaimerClick() = view.closeScreen()

    fun showEmptyState() {
        view.hideContent()
    }

    // If the trading predicate reports an invest account, the tap is logged and portfolioFlow is
    // reloaded. Otherwise the view is sent to the account for accountId and nothing is logged.
    internal fun onAddMoneyCtaClick() {
        if (allowTradingForUserPredicate.hasInvestAccount()) {
            logMixpanelEvent(eventFactory.tapInvest())
            portfolioFlow.reload()
        } else {
            view.showAccount(accountId)
        }
    }

    fun openDeepLink(path: Uri) {
        view.openLink(path)
    }

    fun openUriPath(path: Uri) {
        view.openImage(path)
    }

    // The java.net.URL constructor throws MalformedURLException for a string with no protocol or
    // an unknown one. In that case the exception is caught and no page opens.
    fun openWebPage(path: Uri) {
        try {
            view.navigate(WebViewModel(URL(path.toString())))
        } catch (e: MalformedURLException) {
            // Such a URI is not opened.
        }
    }

    internal fun onBottomSheetCtaClick(model: BottomSheetModel) = view.setLayout(model)

    // Logs the retirement tile-clicked Braze event; onRecommendationClick calls it for IRA
    // accounts.
    fun logBrazeActiveEnrollment() {
        brazeLogger.attachListener(
            brazePortfolioEventFactory.bestowRetirementTileClickedEvent(),
        )
    }

    // Logs the custodial tile-clicked Braze event; onRecommendationClick calls it for custodial
    // accounts that are not IRAs.
    fun logBrazePausedEnrollment() {
        brazeLogger.attachListener(
            brazePortfolioEventFactory.bestowCustodialTileClickedEvent(),
        )
    }

    companion object
}
