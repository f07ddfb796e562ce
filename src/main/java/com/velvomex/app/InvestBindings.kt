/*
 * Builds the dependencies for the investing screens in three layers and writes them into each
 * screen's fields. InvestSingletons holds clients, repositories, mappers and factories that are
 * made lazily, once per instance, and read through the invest member of the singleton component.
 * InvestActivityBindings holds the flows and event holders that one activity shares with its
 * fragments. The top-level inject functions, and PortfolioBindings for the portfolio screens, fill
 * each screen by assignment or through the MembersInjector helpers. A fragment's presenter reaches
 * its activity's flow only if its inject function receives the same InvestActivityBindings object
 * that injected the activity. Objects built inline are new on every injection.
 */
package com.velvomex.app

import com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellPresenter
import com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.DelegatingPresenter
import com.velvomex.designcomponents.bottomsheet.ui.mvp.view.BottomSheetCellView
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetCellModelFactory
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import android.app.Activity
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.injection.module.InvestingAccountsClientModule
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.invest.tax.domain.integration.TaxDocumentRepositoryImpl
import com.velvomex.features.invest.tax.domain.integration.mapper.AccountIdMapper
import com.velvomex.features.invest.tax.domain.integration.mapper.DocumentsErrorMapper
import com.velvomex.features.invest.tax.domain.integration.mapper.DocumentsMapper
import com.velvomex.features.invest.tax.domain.integration.mapper.UserIdMapper
import com.velvomex.features.invest.tax.ui.activity.TaxDocumentActivity
import com.velvomex.features.invest.tax.ui.activity.TaxDocumentActivityMembersInjector
import com.velvomex.features.invest.tax.ui.factory.TaxDocumentCellFactory
import com.velvomex.features.invest.tax.ui.fragment.TaxDocumentFragment
import com.velvomex.features.invest.tax.ui.fragment.TaxDocumentFragmentMembersInjector
import com.velvomex.features.invest.tax.ui.mvp.flow.TaxDocumentFlowPresenter
import com.velvomex.features.invest.tax.ui.mvp.flowview.TaxDocumentFlowView
import com.velvomex.features.invest.tax.ui.mvp.presenter.TaxDocumentPresenter
import com.velvomex.features.invest.tax.ui.mvp.presenter.TaxDocumentPresenter2
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.features.invest.search.domain.integration.SearchRepositoryImpl
import com.velvomex.features.invest.search.ui.activity.SearchActivity
import com.velvomex.features.invest.search.ui.activity.SearchActivity_MembersInjector
import com.velvomex.features.invest.search.ui.factory.SearchCellFactory
import com.velvomex.features.invest.search.ui.fragment.SearchInvestmentCardsFragment
import com.velvomex.features.invest.search.ui.fragment.SearchInvestmentCardsFragment_MembersInjector
import com.velvomex.features.invest.search.ui.mvp.flow.SearchFlow
import com.velvomex.features.invest.search.ui.mvp.flowview.SearchFlowNavigator
import com.velvomex.features.invest.search.ui.mvp.presenter.SearchInvestmentCardsPresenter
import com.velvomex.features.invest.search.ui.mvp.presenter.SearchPresenter
import com.velvomex.features.invest.search.ui.utils.SearchTermsFactory
import com.velvomex.features.invest.search.ui.utils.predicate.SearchEligibilityPredicate
import com.velvomex.mobile.shared.analytics.mixpanel.search.SearchEventFactory
import com.velvomex.router.deeplink.DeepLinkResolverFactory
import com.velvomex.router.mapper.InternalModelMapper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvomex.features.invest.accounthistory.domain.integration.CancelTransactionTransactionRepositoryImpl
import com.velvomex.features.invest.accounthistory.ui.factory.AccountHistoryItemFactory
import com.velvomex.features.invest.accounthistory.ui.mvvm.flow.AccountHistoryFlowViewModel
import com.velvomex.features.invest.accounthistory.ui.mvvm.flow.destination.AccountHistoryDestinations
import com.velvomex.features.invest.accounthistory.ui.mvvm.viewmodel.AccountHistoryActivityViewModel
import com.velvomex.features.invest.accounthistory.ui.mvvm.viewmodel.AccountHistoryDetailsViewModel
import com.velvomex.features.invest.accounthistory.ui.mvvm.viewmodel.AccountHistoryViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.DateUtils
import com.velvomex.utils.TextFormatter
import javax.inject.Provider
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.UriParser
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertModelFactory

// the DI root's bindings for invest home and portfolio, discover and search, an investment's detail page,
// account history and tax documents, in Dagger's generated style.

/** The investing clients and repositories, one per application. */
internal class InvestSingletons(private val singletonC: DaggerAppComponent.SingletonCImpl) {
    /**
     * Private, and read only by taxDocumentRepository. It is built from the app config, HTTP
     * engine and error logger the first time that repository is built.
     */
    private val investingAccountsClient by lazy {
        with(singletonC) { InvestingAccountsClientModule().provideInvestingAccountsClient(appConfig, clientEngine, errorLogger) }
    }
    /**
     * One brokerage client for the whole graph. The discover repository, the portfolio repository
     * and cardDetailsRepository all receive this instance.
     */
    val brokerageClient by lazy {
        with(singletonC) { com.velvomex.base.injection.module.BrokerageClientModule().provideBrokerageClient(appConfig, clientEngine, errorLogger) }
    }
    /**
     * searchRepository and the portfolio repository both take this instance instead of creating
     * their own cards client.
     */
    val monolithCardsClient by lazy {
        with(singletonC) { com.velvomex.base.injection.module.CardsClientModule().provideCardsClient(appConfig, clientEngine, errorLogger) }
    }
    /**
     * A tree of mappers that needs nothing from singletonC, so this block reads no app state.
     * searchRepository and the portfolio repository reuse the one instance.
     */
    val cardsResponseMapper by lazy {
        com.velvomex.base.integration.mapper.monolith.cards.CardsResponseMapper(
            com.velvomex.base.integration.mapper.monolith.cards.CardMapper(
                com.velvomex.base.integration.mapper.monolith.CardIdMapper(),
                com.velvomex.base.integration.mapper.monolith.CardUuidMapper(),
                com.velvomex.base.integration.mapper.monolith.cards.CompanyMapper(),
                com.velvomex.base.integration.mapper.monolith.cards.ReturnMapper(
                    com.velvomex.base.integration.mapper.monolith.cards.ReturnTimePeriodMapper(),
                ),
                com.velvomex.base.integration.mapper.monolith.cards.UserInvestmentMapper(),
                com.velvomex.base.integration.mapper.monolith.cards.InvestmentTypeMapper(),
            ),
        )
    }
    /**
     * Built the first time the search fragment's presenter is made. It takes clients for trending
     * searches, coach recommendations and cards, and reuses monolithCardsClient and
     * cardsResponseMapper instead of building new ones. The coach client made here is separate
     * from the ones in cardRecommendationRepository and the portfolio repository.
     */
    val searchRepository by lazy {
        with(singletonC) {
            SearchRepositoryImpl(
                userManager,
                com.velvomex.base.injection.module.MonolithTrendingSearchClientModule().provideMonolithTrendingSearchClient(appConfig, clientEngine, errorLogger),
                com.velvomex.base.injection.module.CoachClientModule().createCoachClient(appConfig, clientEngine, errorLogger),
                monolithErrorMapper,
                com.velvomex.base.integration.mapper.monolith.trendingsearch.TrendingSearchResponseMapper(
                    com.velvomex.base.integration.mapper.monolith.trendingsearch.SearchTermMapper(
                        com.velvomex.base.integration.mapper.monolith.trendingsearch.SearchTermInvestmentTypeMapper(),
                    ),
                ),
                com.velvomex.base.integration.mapper.coach.RecommendationsResponseMapper(com.velvomex.base.integration.mapper.coach.RecommendationMapper()),
                com.velvomex.base.integration.mapper.coach.CoachUserIdMapper(),
                SearchTermsFactory(),
                monolithCardsClient,
                com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                cardsResponseMapper,
            )
        }
    }
    /**
     * One instance shared by the search cells, the discover view models, the portfolio cells, the
     * investment-page factories and presenters. Of its collaborators, only MoneyFormatter is built
     * fresh here.
     */
    val returnFormatter by lazy {
        with(singletonC) { ReturnFormatter(context, themeManager, resources, spanTextFormatter, MoneyFormatter()) }
    }
    /**
     * Reads context and theme manager once, on first access. Search, portfolio, investment-page
     * and Stock-Back code all receive this same formatter.
     */
    val spanTextFormatter by lazy { SpanTextFormatter(singletonC.context, singletonC.themeManager) }

    /**
     * Built on first read from an account-history client, a portfolio client and nested mappers
     * that turn history, portfolio and balance-chart responses into models.
     * AccountHistoryViewModel, BalanceChartPresenter and PotentialPresenter share this one
     * service.
     */
    val userService by lazy {
        with(singletonC) {
            com.velvomex.base.integration.service.UserService(
                com.velvomex.base.injection.module.AccountHistoryModule().accountHistoryClient(appConfig, clientEngine, errorLogger),
                com.velvomex.base.injection.module.MonolithPortfolioClientModule().createMonolithPortfolioClient(appConfig, clientEngine, errorLogger),
                userManager,
                com.velvomex.base.integration.factory.RequestErrorFactory(context),
                com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
                com.velvomex.base.integration.mapper.monolith.CardIdMapper(),
                com.velvomex.base.integration.mapper.accounthistory.AccountHistoryResponseMapper(
                    com.velvomex.base.integration.mapper.accounthistory.AccountHistoryMapper(
                        com.velvomex.base.integration.mapper.accounthistory.AccountHistoryItemMapper(
                            com.velvomex.base.integration.mapper.accounthistory.AccountHistoryItemTypeMapper(),
                            com.velvomex.base.integration.mapper.accounthistory.AccountHistoryItemSubTitleMapper(),
                            com.velvomex.base.integration.mapper.accounthistory.AccountHistoryDetailMapper(
                                com.velvomex.base.integration.mapper.accounthistory.AccountHistoryDetailCancelMapper(),
                                com.velvomex.base.integration.mapper.accounthistory.AccountHistoryDetailFieldMapper(),
                            ),
                        ),
                    ),
                ),
                com.velvomex.base.integration.mapper.monolith.portfolio.PortfolioResponseMapper(
                    com.velvomex.base.integration.mapper.monolith.portfolio.PortfolioMapper(
                        com.velvomex.base.integration.mapper.monolith.portfolio.PortfolioItemMapper(),
                        com.velvomex.base.integration.mapper.monolith.portfolio.ContributionMapper(),
                    ),
                ),
                com.velvomex.base.integration.mapper.monolith.portfolio.BalanceChartResponseMapper(
                    com.velvomex.base.integration.mapper.monolith.portfolio.BalanceChartMapper(),
                ),
            )
        }
    }
    /** The investing screens' event bus: a cancelled order is published on it. */
    val eventJet by lazy { com.velvomex.datapolicy.event.EventJet(com.velvomex.utils.coroutine.injection.module.CoroutineModule().provideScope()) }
    /**
     * Router-side mapper for account-history items. AccountHistoryFlowViewModel,
     * AccountHistoryViewModel and PortfolioFragment all use this one instance.
     */
    val routerAccountHistoryItemMapper by lazy {
        com.velvomex.router.mapper.AccountHistoryItemMapper(
            com.velvomex.router.mapper.AccountHistoryItemSubTitleMapper(),
            com.velvomex.router.mapper.AccountHistoryDetailMapper(
                com.velvomex.router.mapper.AccountHistoryDetailCancelMapper(),
                com.velvomex.router.mapper.AccountHistoryDetailFieldMapper(),
            ),
            com.velvomex.router.mapper.AccountHistoryItemTypeMapper(),
        )
    }
    /**
     * Receives eventJet, the bus held by this same object, so listeners on that bus see what this
     * repository publishes. Its only user here is AccountHistoryDetailsViewModel.
     */
    val accountHistoryRepository by lazy {
        with(singletonC) {
            CancelTransactionTransactionRepositoryImpl(
                com.velvomex.base.injection.module.MonolithTransactionsClientModule().provideMonolithTransactionsClient(appConfig, clientEngine, errorLogger),
                monolithErrorMapper, eventJet,
            )
        }
    }

    /** The part's view models, by class, each made with its saved state. */
    fun viewModels(handle: () -> SavedStateHandle): Map<Class<*>, Provider<ViewModel>> = with(singletonC) {
        // Each Provider builds a new view model every time get() is called, so callers that need
        // one instance per screen must cache it themselves. handle is invoked only inside a
        // provider, so no SavedStateHandle is requested until a view model that takes one is
        // built. AccountHistoryFlowViewModel never calls it. The keys are Class objects, so a
        // lookup must use the exact class, not a supertype.
        mapOf(
            AccountHistoryActivityViewModel::class.java to Provider { AccountHistoryActivityViewModel(handle()) },
            AccountHistoryFlowViewModel::class.java to Provider {
                // intentRouter is read from singletonC when this provider runs, not when the map
                // is built.
                AccountHistoryFlowViewModel(
                    routerAccountHistoryItemMapper, com.velvomex.router.mapper.CardIdMapper(), InternalModelMapper(),
                    AccountHistoryDestinations(intentRouter),
                )
            },
            AccountHistoryViewModel::class.java to Provider {
                // Two DateUtils instances are made, one inside TextFormatter and one passed
                // directly. userService and routerAccountHistoryItemMapper are the shared
                // instances.
                AccountHistoryViewModel(
                    handle(), resources, investAccountsStore, AccountHistoryItemFactory(TextFormatter(DateUtils()), resources),
                    userService, AlertModelFactory(), DateUtils(), routerAccountHistoryItemMapper,
                    com.velvomex.base.util.RequestErrorMessageResolver(resources), ToolbarModelFactory(),
                )
            },
            AccountHistoryDetailsViewModel::class.java to Provider {
                // The handle is read first, when the constructor arguments are evaluated. The
                // repository it receives lives as long as this InvestSingletons, not as long as
                // the view model.
                AccountHistoryDetailsViewModel(handle(), accountHistoryRepository, AlertModelFactory())
            },
        )
    }

    // The investment page: its card and quotes repositories and its cell factory
    private val cardMapper by lazy {
        // Private and shared: CardDetailsMapper and CardBasicDetailsMapper inside
        // cardDetailsRepository both receive this one instance.
        com.velvomex.features.invest.card.integration.mapper.brokerage.CardMapper(
            com.velvomex.features.invest.card.integration.mapper.brokerage.CardIdMapper(),
            com.velvomex.features.invest.card.integration.mapper.brokerage.CardUuidMapper(),
            com.velvomex.features.invest.card.integration.mapper.brokerage.CompanyMapper(),
            com.velvomex.features.invest.card.integration.mapper.brokerage.InvestmentTypeMapper(),
            com.velvomex.features.invest.card.integration.mapper.brokerage.ReturnMapper(
                com.velvomex.features.invest.card.integration.mapper.brokerage.ReturnTimePeriodMapper(),
            ),
            com.velvomex.features.invest.card.integration.mapper.brokerage.UserInvestmentMapper(),
        )
    }
    /**
     * Shared in the same way as cardMapper, by the same two mappers.
     */
    private val cardWarningMapper by lazy {
        com.velvomex.features.invest.card.integration.mapper.brokerage.WarningMapper(
            com.velvomex.features.invest.card.integration.mapper.brokerage.WarningTypeMapper(),
        )
    }
    /**
     * The investment page's main repository. CardBasicDetailsPresenter,
     * CardDetailsSegmentPresenter and the Stock-Back sheet presenter all use this one instance.
     * The first read also builds cardMapper and cardWarningMapper. It makes its own auto-invest
     * client on each first build, and its mapper tree holds several separate CardIdMapper and
     * CardUuidMapper instances.
     */
    val cardDetailsRepository by lazy {
        with(singletonC) {
            com.velvomex.features.invest.card.integration.CardRepositoryImpl(
                brokerageClient, userManager,
                com.velvomex.base.injection.module.AutoStashClientModule().provideAutoStashClient(appConfig, clientEngine, errorLogger),
                com.velvomex.features.invest.card.integration.mapper.brokerage.CardIdMapper(),
                com.velvomex.features.invest.card.integration.mapper.brokerage.CardUuidMapper(),
                com.velvomex.features.invest.card.integration.mapper.brokerage.UserIdMapper(),
                com.velvomex.features.invest.card.integration.mapper.brokerage.CardDetailsMapper(
                    com.velvomex.features.invest.card.integration.mapper.brokerage.CardAccountMapper(
                        com.velvomex.features.invest.card.integration.mapper.brokerage.AccountIdMapper(),
                        com.velvomex.features.invest.card.integration.mapper.brokerage.AccountTypeMapper(),
                        com.velvomex.features.invest.card.integration.mapper.brokerage.AutoStashMapper(
                            com.velvomex.features.invest.card.integration.mapper.brokerage.AutoStashFrequencyMapper(),
                            com.velvomex.features.invest.card.integration.mapper.brokerage.AutoStashAllocationMapper(
                                com.velvomex.features.invest.card.integration.mapper.brokerage.CardIdMapper(),
                            ),
                        ),
                        com.velvomex.features.invest.card.integration.mapper.brokerage.UserInvestmentMapper(),
                        com.velvomex.features.invest.card.integration.mapper.brokerage.AccountHistoryItemMapper(
                            com.velvomex.features.invest.card.integration.mapper.brokerage.AccountHistoryDetailMapper(
                                com.velvomex.features.invest.card.integration.mapper.brokerage.AccountHistoryDetailCtaMapper(),
                                com.velvomex.features.invest.card.integration.mapper.brokerage.AccountHistoryFieldMapper(),
                            ),
                            com.velvomex.features.invest.card.integration.mapper.brokerage.AccountHistoryItemSubTitleMapper(),
                            com.velvomex.features.invest.card.integration.mapper.brokerage.AccountHistoryItemTypeMapper(),
                        ),
                    ),
                    cardMapper,
                    com.velvomex.features.invest.card.integration.mapper.brokerage.DefaultStockBackMapper(),
                    com.velvomex.features.invest.card.integration.mapper.brokerage.TagMapper(
                        com.velvomex.features.invest.card.integration.mapper.brokerage.TagTypeMapper(),
                        com.velvomex.features.invest.card.integration.mapper.brokerage.InvestmentTypeMapper(),
                    ),
                    cardWarningMapper,
                    com.velvomex.features.invest.card.integration.mapper.brokerage.RestrictedReasonMapper(
                        com.velvomex.features.invest.card.integration.mapper.brokerage.ReasonTypeMapper(),
                    ),
                ),
                com.velvomex.features.invest.card.integration.mapper.brokerage.CardBasicDetailsMapper(cardMapper, cardWarningMapper),
                com.velvomex.features.invest.card.integration.mapper.brokerage.BrokerageErrorsMapper(resources),
                com.velvomex.features.invest.card.integration.mapper.brokerage.DefaultStockBackRequestMapper(
                    com.velvomex.features.invest.card.integration.mapper.brokerage.CardUuidMapper(),
                ),
            )
        }
    }
    /**
     * Quotes and recommendations for an investment, shared by the basic-details, segment and
     * overview presenters. It creates its own coach client, distinct from the one in
     * searchRepository.
     */
    val cardRecommendationRepository by lazy {
        with(singletonC) {
            com.velvomex.features.invest.card.integration.InvestCardRepositoryImpl(
                com.velvomex.base.injection.module.MonolithHistoricalQuotesClientModule().createMonolithHistoricalQuotesClient(appConfig, clientEngine, errorLogger),
                com.velvomex.base.injection.module.CoachClientModule().createCoachClient(appConfig, clientEngine, errorLogger),
                userManager, monolithErrorMapper,
                com.velvomex.base.integration.mapper.coach.CoachErrorMapper(resources),
                com.velvomex.features.invest.card.integration.mapper.UserIdMapper(),
                com.velvomex.features.invest.card.integration.mapper.monolith.CardUuidMonolithMapper(),
                com.velvomex.features.invest.card.integration.mapper.QuoteGranularityMapper(),
                com.velvomex.features.invest.card.integration.mapper.HistoricalQuoteResponseMapper(
                    com.velvomex.features.invest.card.integration.mapper.HistoricalQuoteMapper(),
                ),
                com.velvomex.features.invest.card.integration.mapper.RecommendationsResponseMapper(
                    com.velvomex.features.invest.card.integration.mapper.RecommendationMapper(),
                ),
            )
        }
    }
    /**
     * One UI factory shared by CardBasicDetailsPresenter and CardOverviewPresenter. Its nested
     * cell and disclaimer factories are built once, together with it, so they are shared as well.
     */
    val investCardUiFactory by lazy {
        with(singletonC) {
            com.velvomex.features.invest.card.ui.factory.InvestCardUiFactory(
                com.velvomex.features.invest.card.ui.factory.InvestCardItemFactory(
                    context, spanTextFormatter, com.velvomex.utils.AmountFormatter(resources), themeManager,
                ),
                resources,
                com.velvomex.base.factory.DialogFactory(context, manifestManager),
                com.velvomex.designcomponents.cells.factory.CellListFactory(),
                com.velvomex.features.invest.card.ui.factory.CardCellFactory(
                    resources,
                    com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory(),
                    com.velvomex.designcomponents.cells.factory.CellListFactory(),
                    com.velvomex.features.invest.card.ui.factory.BankPartnerDisclaimerFactory(
                        com.velvomex.base.util.CheckingDisclosureSelector(checkingAccountStore, com.velvomex.base.util.ContentTierChecker()),
                        resources,
                    ),
                ),
                com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(resources),
                com.velvomex.features.invest.card.utils.InvestmentTextProvider(resources, spanTextFormatter),
                returnFormatter,
                com.velvomex.utils.MoneyUtils(),
                com.velvomex.utils.span.SpanUtils(context, themeManager),
                com.velvomex.utils.TextFormatUtils(),
                com.velvomex.base.util.RiskLevelLabels(resources),
            )
        }
    }

    // The full investment page: its positions' and transactions' cells and the bookmark toggle
    val investCardCellFactory by lazy {
        // Used by CardOverviewPresenter and CardTransactionsPresenter, and twice by
        // CardPositionPresenter, which gets this same object for two parameters.
        with(singletonC) {
            com.velvomex.features.invest.card.ui.factory.InvestCardCellFactory(
                resources, com.velvomex.features.invest.card.utils.InvestmentTextProvider(resources, spanTextFormatter),
                spanTextFormatter, returnFormatter, com.velvomex.base.factory.DialogFactory(context, manifestManager),
                TextFormatter(DateUtils()), com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory(),
                com.velvomex.features.invest.card.utils.predicate.CardItemsPredicate(),
                com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(resources),
            )
        }
    }
    /**
     * Only CardDetailsSegmentPresenter receives it. Its bookmark client is made on the first read,
     * from the same app config, engine and error logger as the other clients.
     */
    val bookmarkService by lazy {
        with(singletonC) {
            com.velvomex.features.invest.card.integration.BookmarkService(
                com.velvomex.base.injection.module.BookmarkClientModule().provideBookmarkClient(appConfig, clientEngine, errorLogger),
                userManager, monolithErrorMapper,
                com.velvomex.features.invest.card.integration.mapper.ToggleRequestMapper(
                    com.velvomex.features.invest.card.integration.mapper.BookmarksMapper(
                        com.velvomex.features.invest.card.integration.mapper.CardIdMapper(),
                        com.velvomex.features.invest.card.integration.mapper.UserIdMapper(),
                    ),
                ),
                com.velvomex.features.invest.card.integration.mapper.ToggleResponseMapper(
                    com.velvomex.features.invest.card.integration.mapper.BookmarkToggleMapper(),
                ),
            )
        }
    }
    /**
     * Shared by CardDetailsFlowView and CardPositionPresenter, both of which route to an
     * investment's detail page.
     */
    val routerCardDetailsMapper by lazy {
        com.velvomex.features.invest.card.integration.mapper.router.CardDetailsMapper(
            com.velvomex.features.invest.card.integration.mapper.router.CardIdMapper(),
            com.velvomex.features.invest.card.integration.mapper.router.CardUuidMapper(),
            com.velvomex.features.invest.card.integration.mapper.router.InvestmentTypeMapper(),
        )
    }

    /**
     * Reads singletonC directly instead of through with. The first read also forces
     * investingAccountsClient to be built.
     */
    val taxDocumentRepository by lazy {
        TaxDocumentRepositoryImpl(
            investingAccountsClient, singletonC.userManager, UserIdMapper(), AccountIdMapper(),
            DocumentsErrorMapper(singletonC.resources), DocumentsMapper(),
        )
    }
}

/** What one activity's screens of the part share: the flows their presenters report to. */
internal class InvestActivityBindings(
    private val singletonC: DaggerAppComponent.SingletonCImpl,
    private val activity: Activity,
    private val fragmentNavigator: FragmentNavigator,
) {
    /**
     * One per bindings object. TaxDocumentActivity's flow view and the presenter from
     * injectTaxDocumentFragment share it when both are injected with the same bindings.
     */
    val taxDocumentFlowPresenter by lazy { TaxDocumentFlowPresenter() }
    /**
     * Linked the same way: SearchActivity's SearchFlowNavigator and SearchInvestmentCardsPresenter
     * receive this instance when both use one bindings object.
     */
    val searchFlow by lazy { SearchFlow() }

    /**
     * The flow view wraps taxDocumentFlowPresenter, the shared router and the activity this
     * bindings object was built with. The activity presenter and mapper are new on each call.
     */
    fun inject(instance: TaxDocumentActivity) {
        TaxDocumentActivityMembersInjector.injectFlowView(
            instance, TaxDocumentFlowView(fragmentNavigator, singletonC.appRouter, taxDocumentFlowPresenter, activity),
        )
        TaxDocumentActivityMembersInjector.injectPresenter(instance, TaxDocumentPresenter2())
        TaxDocumentActivityMembersInjector.injectRouter(instance, InternalModelMapper())
    }

    /**
     * Held by CardBasicDetailsActivity's flow view. injectCardBasicDetailsFragment takes no
     * bindings, so that fragment's presenter does not receive this flow.
     */
    val shortCardDetailsFlowPresenter by lazy { com.velvomex.features.invest.card.ui.mvp.flow.ShortCardDetailsFlowPresenter() }

    fun inject(instance: com.velvomex.features.invest.card.ui.activity.CardBasicDetailsActivity) {
        // The presenter is new and takes no arguments. The flow view, by contrast, wraps the
        // per-bindings shortCardDetailsFlowPresenter.
        instance.presenter = com.velvomex.features.invest.card.ui.mvp.presenter.CardBasicDetailsPresenter2()
        instance.investmentSecurityIdMapper = com.velvomex.features.invest.card.integration.mapper.router.InvestmentSecurityIdMapper()
        instance.flowView = com.velvomex.features.invest.card.ui.mvp.flowview.ShortCardDetailsFlowView(shortCardDetailsFlowPresenter, fragmentNavigator)
    }

    // The full investment page (CardDetailsActivity): its flow and the Stock-Back updates its screens share
    val cardDetailsFlowPresenter by lazy {
        // also gives ContactUtil its context before the flow presenter receives it. The result is
        // shared by CardDetailsFlowView, the segment and overview presenters and the Stock-Back
        // sheet presenter.
        com.velvomex.features.invest.card.ui.mvp.flow.CardDetailsFlowPresenter(ContactUtil().also { it.context = singletonC.context })
    }
    /**
     * Shared by CardDetailsSegmentPresenter and the Stock-Back sheet presenter. It links the sheet
     * to the segment screen only when both are injected with the same bindings.
     */
    val cardEventSubjectHolder by lazy { com.velvomex.features.invest.card.ui.mvp.model.CardEventSubjectHolder() }

    /**
     * The flow view holds the same cardDetailsFlowPresenter that the fragment injectors pass to
     * their presenters, together with the app-wide routerCardDetailsMapper from invest. Two
     * separate InternalAccountIdMapper instances are made, one for the activity and one for the
     * flow view.
     */
    fun inject(instance: com.velvomex.features.invest.card.ui.activity.CardDetailsActivity) {
        instance.presenter = com.velvomex.features.invest.card.ui.mvp.presenter.CardDetailsPresenter()
        instance.accountIdMapper = com.velvomex.features.invest.card.integration.mapper.router.InternalAccountIdMapper()
        instance.investmentSecurityIdMapper = com.velvomex.features.invest.card.integration.mapper.router.InvestmentSecurityIdMapper()
        instance.cardIdMapper = com.velvomex.features.invest.card.integration.mapper.router.CardIdMapper()
        instance.flowView = com.velvomex.features.invest.card.ui.mvp.flowview.CardDetailsFlowView(
            cardDetailsFlowPresenter, fragmentNavigator, singletonC.appRouter, singletonC.invest.routerCardDetailsMapper, activity,
            com.velvomex.features.invest.card.integration.mapper.router.InternalAccountIdMapper(),
        )
        instance.router = singletonC.appRouter
    }

    /**
     * SearchFlowNavigator wraps searchFlow, the flow that injectSearchInvestmentCardsFragment
     * hands to the fragment's presenter. The activity presenter only logs through mixpanelLogger.
     */
    fun inject(instance: SearchActivity) {
        SearchActivity_MembersInjector.injectPresenter(instance, SearchPresenter(singletonC.mixpanelLogger))
        SearchActivity_MembersInjector.injectFlowView(
            instance,
            SearchFlowNavigator(searchFlow, fragmentNavigator, singletonC.appRouter, com.velvomex.router.mapper.InvestmentSecurityIdMapper(), activity),
        )
    }
}

/**
 * The presenter is tied to bindings.taxDocumentFlowPresenter. The fragment reports to the flow its
 * activity's view holds only if bindings is the object that injected TaxDocumentActivity. The
 * repository is the shared one from invest.
 */
internal fun injectTaxDocumentFragment(
    singletonC: DaggerAppComponent.SingletonCImpl,
    bindings: InvestActivityBindings,
    fragment: TaxDocumentFragment,
) = with(singletonC) {
    TaxDocumentFragmentMembersInjector.injectPresenter(
        fragment,
        TaxDocumentPresenter(
            invest.taxDocumentRepository, bindings.taxDocumentFlowPresenter, TaxDocumentCellFactory(resources),
            AlertModelFactory(), destinationRegistry,
        ),
    )
    // The adapter and the bottom sheet controller are new on each call and not shared with the
    // activity.
    TaxDocumentFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
    TaxDocumentFragmentMembersInjector.injectBottomSheetView(fragment, BottomSheetDialogController(BottomSheetDialogView()))
    TaxDocumentFragmentMembersInjector.injectNavigator(fragment, appRouter)
}

/**
 * The presenter shares searchFlow with the activity and the lazily built searchRepository with the
 * whole app. Its eligibility predicate is built from investAccountsStore and userPreferences. also
 * gives ContactUtil its context before the presenter receives it.
 */
internal fun injectSearchInvestmentCardsFragment(
    singletonC: DaggerAppComponent.SingletonCImpl,
    bindings: InvestActivityBindings,
    fragment: SearchInvestmentCardsFragment,
) = with(singletonC) {
    SearchInvestmentCardsFragment_MembersInjector.injectPresenter(
        fragment,
        SearchInvestmentCardsPresenter(
            SearchCellFactory(resources, invest.spanTextFormatter, invest.returnFormatter, appSettings),
            mixpanelLogger, AlertModelFactory(), resources, destinationRegistry, bindings.searchFlow, UriParser(),
            DeepLinkResolverFactory.create(), invest.searchRepository, SearchEventFactory(),
            SearchEligibilityPredicate(investAccountsStore, userPreferences),
            ContactUtil().also { it.context = context }, userPreferences, segment,
        ),
    )
    // The adapter and KeyboardUtils are new for this fragment. The router is the app-wide one.
    SearchInvestmentCardsFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
    SearchInvestmentCardsFragment_MembersInjector.injectKeyboardUtils(fragment, KeyboardUtils())
    SearchInvestmentCardsFragment_MembersInjector.injectRouter(fragment, appRouter)
}

/**
 * Takes no bindings, so this presenter gets no flow. It draws on three shared invest objects:
 * cardDetailsRepository, cardRecommendationRepository and investCardUiFactory. Everything else,
 * including two ReturnTimePeriodMapper instances and the chart factories, is new on each call.
 */
internal fun injectCardBasicDetailsFragment(
    singletonC: DaggerAppComponent.SingletonCImpl,
    fragment: com.velvomex.features.invest.card.ui.fragment.CardBasicDetailsFragment,
) = with(singletonC) {
    com.velvomex.features.invest.card.ui.fragment.CardBasicDetailsFragmentMembersInjector.injectPresenter(
        fragment,
        com.velvomex.features.invest.card.ui.mvp.presenter.CardBasicDetailsPresenter(
            ToolbarModelFactory().also { it.context = context },
            com.velvomex.ui.core.extensions.ViewUtils(), AlertModelFactory(), invest.cardDetailsRepository,
            com.velvomex.features.invest.card.ui.factory.CardChartMapper(com.velvomex.utils.MoneyUtils(), com.velvomex.utils.DateUtils2()),
            com.velvomex.features.invest.card.ui.factory.ChartCardModelFactory(
                resources, MoneyFormatter(), invest.returnFormatter,
                com.velvomex.features.invest.card.ui.factory.ChartValueFormatterFactory(com.velvomex.utils.MoneyUtils()),
                com.velvomex.features.invest.card.integration.mapper.ReturnTimePeriodMapper(),
            ),
            brazeTracker, mixpanelLogger,
            com.velvomex.mobile.shared.analytics.braze.investmentcard.InvestmentCardEventFactory(),
            com.velvomex.features.invest.card.analytics.CardDetailsEventFactory(),
            invest.returnFormatter,
            com.velvomex.features.invest.card.utils.InvestmentTextProvider(resources, invest.spanTextFormatter),
            resources, invest.cardRecommendationRepository, invest.investCardUiFactory,
            com.velvomex.features.invest.card.analytics.CardOverviewEventFactory(),
            com.velvomex.features.invest.card.integration.mapper.ReturnTimePeriodMapper(),
        ),
    )
    com.velvomex.features.invest.card.ui.fragment.CardBasicDetailsFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
    com.velvomex.features.invest.card.ui.fragment.CardBasicDetailsFragmentMembersInjector.injectRouter(fragment, appRouter)
    // One sheet controller for two uses: the fragment's bottom sheet view and the glossary
    // controller both receive this instance, so both hold the same sheet.
    val bottomSheet = BottomSheetDialogController(BottomSheetDialogView())
    com.velvomex.features.invest.card.ui.fragment.CardBasicDetailsFragmentMembersInjector.injectBottomSheetView(fragment, bottomSheet)
    com.velvomex.features.invest.card.ui.fragment.CardBasicDetailsFragmentMembersInjector.injectController(
        fragment,
        com.velvomex.base.ui.controller.GlossaryBottomSheetController(
            resources, manifestManager, bottomSheet, com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(resources),
        ),
    )
}

/**
 * Needs bindings for cardDetailsFlowPresenter and cardEventSubjectHolder, the two values this
 * screen shares with the activity's flow and with the Stock-Back sheet.
 */
internal fun injectCardDetailsSegmentFragment(
    singletonC: DaggerAppComponent.SingletonCImpl,
    bindings: InvestActivityBindings,
    fragment: com.velvomex.features.invest.card.ui.fragment.CardDetailsSegmentFragment,
) = with(singletonC) {
    // Besides the two per-bindings values, the presenter takes four shared invest objects:
    // cardRecommendationRepository, cardDetailsRepository, bookmarkService and returnFormatter.
    // The chart mapper, chart factory and action factories are new on each call.
    com.velvomex.features.invest.card.ui.fragment.CardDetailsSegmentFragmentMembersInjector.injectPresenter(
        fragment,
        com.velvomex.features.invest.card.ui.mvp.presenter.CardDetailsSegmentPresenter(
            ToolbarModelFactory().also { it.context = context },
            com.velvomex.features.invest.card.ui.factory.CardFragmentsFactory(resources),
            AlertModelFactory(),
            com.velvomex.features.invest.card.ui.factory.CardChartMapper(com.velvomex.utils.MoneyUtils(), com.velvomex.utils.DateUtils2()),
            com.velvomex.features.invest.card.ui.factory.BottomSheetItemFactory(resources),
            invest.cardRecommendationRepository, com.velvomex.ui.core.extensions.ViewUtils(), invest.cardDetailsRepository,
            com.velvomex.features.invest.card.ui.factory.ChartCardModelFactory(
                resources, MoneyFormatter(), invest.returnFormatter,
                com.velvomex.features.invest.card.ui.factory.ChartValueFormatterFactory(com.velvomex.utils.MoneyUtils()),
                com.velvomex.features.invest.card.integration.mapper.ReturnTimePeriodMapper(),
            ),
            resources, investAccountsStore, invest.bookmarkService,
            com.velvomex.base.util.predicate.TraditionalTransactionTypePredicate(com.velvomex.base.util.predicate.NotTraditionalIraPredicate()),
            mixpanelLogger, com.velvomex.features.invest.card.analytics.CardDetailsEventFactory(), bindings.cardDetailsFlowPresenter,
            invest.returnFormatter, com.velvomex.features.invest.card.factory.InvestmentCardFactory(), brazeTracker,
            com.velvomex.mobile.shared.analytics.braze.investmentcard.InvestmentCardEventFactory(), bindings.cardEventSubjectHolder,
            com.velvomex.features.invest.card.integration.mapper.client.StashAccountTypeMapper(),
            com.velvomex.features.invest.card.integration.mapper.ReturnTimePeriodMapper(),
            com.velvomex.features.invest.card.ui.factory.InvestActionFactory(resources),
        ),
    )
    // The same cell-menu stack as DiscoverBindings.sheetMenu, built inline here, with the delegate
    // set before DelegatingPresenter reaches the view.
    com.velvomex.features.invest.card.ui.fragment.CardDetailsSegmentFragmentMembersInjector.injectBottomSheetDialogView(
        fragment,
        BottomSheetPresenter(BottomSheetCellView(DelegatingPresenter().also { it.delegatePresenter = BottomSheetCellPresenter() }), BottomSheetCellModelFactory()),
    )
    // A new DialogShower per fragment, separate from the bottom sheet above.
    com.velvomex.features.invest.card.ui.fragment.CardDetailsSegmentFragmentMembersInjector.injectDialogHandler(fragment, DialogShower())
}

/**
 * Shares cardDetailsFlowPresenter with the activity and the segment fragment. investCardUiFactory,
 * investCardCellFactory and cardRecommendationRepository are app-wide instances.
 */
internal fun injectCardOverviewFragment(
    singletonC: DaggerAppComponent.SingletonCImpl,
    bindings: InvestActivityBindings,
    fragment: com.velvomex.features.invest.card.ui.fragment.CardOverviewFragment,
) = with(singletonC) {
    com.velvomex.features.invest.card.ui.fragment.CardOverviewFragmentMembersInjector.injectPresenter(
        fragment,
        com.velvomex.features.invest.card.ui.mvp.presenter.CardOverviewPresenter(
            invest.investCardUiFactory, mixpanelLogger, UriParser(), investAccountsStore, userManager,
            com.velvomex.mobile.shared.analytics.mixpanel.portfolioscore.PortfolioScoreEventFactory(),
            com.velvomex.features.invest.card.analytics.CardOverviewEventFactory(), invest.cardRecommendationRepository,
            com.velvomex.ui.core.extensions.ViewUtils(), bindings.cardDetailsFlowPresenter, brazeTracker,
            com.velvomex.mobile.shared.analytics.braze.carddetails.CardDetailsEventFactory(), invest.investCardCellFactory,
        ),
    )
    com.velvomex.features.invest.card.ui.fragment.CardOverviewFragmentMembersInjector.injectRouter(fragment, appRouter)
    // A new dialog controller per call, not shared with the segment or basic-details fragments.
    com.velvomex.features.invest.card.ui.fragment.CardOverviewFragmentMembersInjector.injectBottomSheetView(
        fragment, BottomSheetDialogController(BottomSheetDialogView()),
    )
}

/**
 * Takes no bindings, so the position screen is not tied to an activity flow. Its shared inputs are
 * investCardCellFactory and routerCardDetailsMapper.
 */
internal fun injectCardPositionFragment(
    singletonC: DaggerAppComponent.SingletonCImpl,
    fragment: com.velvomex.features.invest.card.ui.fragment.CardPositionFragment,
) = with(singletonC) {
    // investCardCellFactory fills two constructor parameters with the same object.
    com.velvomex.features.invest.card.ui.fragment.CardPositionFragmentMembersInjector.injectPresenter(
        fragment,
        com.velvomex.features.invest.card.ui.mvp.presenter.CardPositionPresenter(
            invest.investCardCellFactory, invest.investCardCellFactory,
            com.velvomex.features.invest.card.integration.mapper.router.CardAccountIdMapper(),
            com.velvomex.features.invest.card.factory.InvestmentCardFactory(), invest.routerCardDetailsMapper,
        ),
    )
    com.velvomex.features.invest.card.ui.fragment.CardPositionFragmentMembersInjector.injectRouter(fragment, appRouter)
    com.velvomex.features.invest.card.ui.fragment.CardPositionFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
    com.velvomex.features.invest.card.ui.fragment.CardPositionFragmentMembersInjector.injectBottomSheetView(
        fragment, BottomSheetDialogController(BottomSheetDialogView()),
    )
}

/**
 * Only investCardCellFactory is shared. The presenter's event factory and every router mapper
 * injected below are new on each call.
 */
internal fun injectCardTransactionsFragment(
    singletonC: DaggerAppComponent.SingletonCImpl,
    fragment: com.velvomex.features.invest.card.ui.fragment.CardTransactionsFragment,
) = with(singletonC) {
    com.velvomex.features.invest.card.ui.fragment.CardTransactionsFragmentMembersInjector.injectPresenter(
        fragment,
        com.velvomex.features.invest.card.ui.mvp.presenter.CardTransactionsPresenter(
            invest.investCardCellFactory, com.velvomex.features.invest.card.analytics.CardTransactionsEventFactory(), mixpanelLogger,
        ),
    )
    com.velvomex.features.invest.card.ui.fragment.CardTransactionsFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
    // A router-side account-history mapper built per fragment rather than taken from invest. Its
    // sub-mappers are new instances.
    com.velvomex.features.invest.card.ui.fragment.CardTransactionsFragmentMembersInjector.injectCardMapperRouter(
        fragment,
        com.velvomex.features.invest.card.integration.mapper.router.AccountHistoryItemMapper(
            com.velvomex.features.invest.card.integration.mapper.router.AccountHistoryItemSubTitleMapper(),
            com.velvomex.features.invest.card.integration.mapper.router.AccountHistoryDetailMapper(
                com.velvomex.features.invest.card.integration.mapper.router.AccountHistoryDetailCancelMapper(),
                com.velvomex.features.invest.card.integration.mapper.router.AccountHistoryDetailFieldMapper(),
            ),
            com.velvomex.features.invest.card.integration.mapper.AccountHistoryItemTypeMapper(),
        ),
    )
    com.velvomex.features.invest.card.ui.fragment.CardTransactionsFragmentMembersInjector.injectRouter(fragment, appRouter)
    com.velvomex.features.invest.card.ui.fragment.CardTransactionsFragmentMembersInjector.injectCardRouteMapper(
        fragment, com.velvomex.features.invest.card.integration.mapper.router.CardAccountIdMapper(),
    )
    com.velvomex.features.invest.card.ui.fragment.CardTransactionsFragmentMembersInjector.injectCardRouteFactory(
        fragment, com.velvomex.features.invest.card.integration.mapper.router.CardIdMapper(),
    )
}

/**
 * alerts comes from the caller. Every other value comes from singletonC or bindings.
 */
internal fun injectDefaultStockBackSheet(
    singletonC: DaggerAppComponent.SingletonCImpl,
    bindings: InvestActivityBindings,
    alerts: com.velvomex.ui.core.alert.AlertDisplayer,
    fragment: com.velvomex.features.invest.card.ui.fragment.DefaultStockBackBottomSheetDialogFragment,
) = with(singletonC) {
    // cardDetailsFlowPresenter and cardEventSubjectHolder tie this sheet to the segment screen and
    // the activity. cardDetailsRepository is the app-wide instance.
    fragment.presenter = com.velvomex.features.invest.card.ui.mvp.presenter.DefaultStockBackBottomSheetDialogPresenter(
        resources, bindings.cardDetailsFlowPresenter, mixpanelLogger, com.velvomex.features.invest.card.analytics.CardOverviewEventFactory(),
        invest.cardDetailsRepository, com.velvomex.ui.core.extensions.ViewUtils(), AlertModelFactory(), bindings.cardEventSubjectHolder,
        invest.spanTextFormatter,
    )
    fragment.alertUtils = alerts
    // requireActivity throws IllegalStateException when the fragment has no activity, so this
    // function must run after the fragment is attached. The activity's inflater and the activity
    // itself go into the progress controller.
    val activity = fragment.requireActivity()
    fragment.loaderView = com.velvomex.ui.core.progress.InlineProgressController(activity.layoutInflater, activity, sharedFeatureFlags)
    // A new animator per sheet.
    fragment.defaultStockBackAnimationUtil = com.velvomex.features.invest.card.utils.TextCycleAnimator()
}

// The portfolio screen (/portfolio, PortfolioActivity): its navigator, flow and six fragments
internal class PortfolioBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: FragmentNavigator,
) {
    /**
     * One flow for the portfolio activity. PortfolioNavigator, PortfolioPresenter and
     * AccountSettingsPresenter all receive it, along with the new ResultPublisher made alongside
     * it.
     */
    val flow by lazy {
        com.velvomex.features.invest.portfolio.ui.mvp.flow.PortfolioFlow(com.velvomex.features.transfer.robo.ui.mvp.publisher.ResultPublisher())
    }
    /**
     * Shared by toolTips and by the portfolio cell, disclosure, view-model, rebalance-review and
     * investments factories, so they all format through one instance.
     */
    val formatter by lazy { com.velvomex.features.invest.portfolio.util.PortfolioFormatter(s.resources, MoneyFormatter(), s.invest.spanTextFormatter) }
    /**
     * Reads formatter, so the first use builds it too. PortfolioPresenter receives this object
     * twice, directly and inside PortfolioCellFactory, and the rebalancing screen receives it
     * twice in the same way.
     */
    val toolTips by lazy {
        com.velvomex.features.invest.portfolio.ui.factory.PortfolioBottomSheetFactory(
            com.velvomex.features.invest.portfolio.ui.factory.TimeWeightedReturnBottomSheetFactory(s.resources, formatter, MoneyFormatter()),
            com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(s.resources), s.resources,
        )
    }
    /**
     * Holds three comparators. PortfolioPresenter and PortfolioInvestmentsPresenter share this
     * sorter, so both sort with one instance.
     */
    val cardSorter by lazy {
        com.velvomex.features.invest.portfolio.util.PortfolioCardSorter(
            com.velvomex.features.invest.portfolio.util.comparator.PercentOfStashComparator(),
            com.velvomex.features.invest.portfolio.util.comparator.InitialInvestmentComparator(),
            com.velvomex.features.invest.portfolio.util.comparator.RateOfReturnComparator(),
        )
    }
    /**
     * One repository for PortfolioPresenter, AutomaticRebalancingPresenter and
     * PortfolioInvestmentsPresenter, built on first read. It reuses invest's brokerageClient,
     * monolithCardsClient and cardsResponseMapper, and makes its own coach and rebalance-review
     * clients.
     */
    val repository by lazy {
        with(s) {
            // A single CardUuidMapper fills four mappers: the strategy security mapper, two
            // AssetClassSecurityMapper instances and the card mapper.
            val brokerageMappers = com.velvomex.features.invest.portfolio.integration.mapper.brokerage.CardUuidMapper()
            // Built once and passed into PortfolioDetailsMapper, where it maps history items with
            // the brokerage-side type, subtitle and detail mappers.
            val history = com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AccountHistoryItemMapper(
                com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AccountHistoryItemTypeMapper(),
                com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AccountHistoryItemSubTitleMapper(),
                com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AccountHistoryDetailMapper(
                    com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AccountHistoryDetailCtaMapper(),
                    com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AccountHistoryFieldMapper(),
                ),
            )
            // One error mapper used both inside PortfolioStrategyAdapter and by the repository
            // itself.
            val errors = com.velvomex.base.integration.mapper.brokerage.BrokerageErrorMapper(resources)
            com.velvomex.features.invest.portfolio.integration.PortfolioRepositoryImpl(
                invest.brokerageClient, invest.monolithCardsClient,
                com.velvomex.features.invest.portfolio.integration.adapter.PortfolioDetailsAdapter(),
                com.velvomex.features.invest.portfolio.integration.adapter.PortfolioStrategyAdapter(
                    com.velvomex.features.invest.portfolio.integration.mapper.brokerage.PortfolioStrategyMapper(
                        com.velvomex.base.integration.mapper.brokerage.RiskLevelMapper(),
                        com.velvomex.features.invest.portfolio.integration.mapper.brokerage.PortfolioStrategySecurityMapper(brokerageMappers),
                        com.velvomex.features.invest.portfolio.integration.mapper.brokerage.PortfolioStrategyAssetClassMapper(
                            com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AssetClassSecurityMapper(brokerageMappers),
                        ),
                    ),
                    errors,
                ),
                com.velvomex.features.invest.portfolio.integration.mapper.UserIdMapper(),
                com.velvomex.base.integration.mapper.brokerage.StashAccountIdMapper(),
                com.velvomex.features.invest.portfolio.integration.mapper.brokerage.PortfolioDetailsMapper(
                    com.velvomex.features.invest.portfolio.integration.mapper.brokerage.PortfolioMapper(
                        com.velvomex.features.invest.portfolio.integration.mapper.brokerage.PortfolioItemMapper(),
                        com.velvomex.features.invest.portfolio.integration.mapper.brokerage.ContributionMapper(),
                    ),
                    com.velvomex.features.invest.portfolio.integration.mapper.brokerage.CardMapper(
                        brokerageMappers, com.velvomex.features.invest.portfolio.integration.mapper.brokerage.UserInvestmentMapper(),
                    ),
                    history,
                    com.velvomex.features.invest.portfolio.integration.mapper.brokerage.PortfolioScoreMapper(
                        com.velvomex.features.invest.portfolio.integration.mapper.brokerage.PortfolioScoreStatusMapper(),
                        com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AssetClassScoresMapper(),
                    ),
                    com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AccountMapper(
                        com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AccountTypeMapper(),
                    ),
                    com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AutoStashMapper(
                        com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AutoStashFrequencyMapper(),
                        com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AutoStashAllocationMapper(),
                    ),
                    com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AssetClassMapper(
                        com.velvomex.features.invest.portfolio.integration.mapper.brokerage.AssetClassSecurityMapper(brokerageMappers),
                    ),
                ),
                userManager, errors,
                com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
                invest.cardsResponseMapper, monolithErrorMapper,
                com.velvomex.base.integration.service.CoachService(
                    com.velvomex.base.injection.module.CoachClientModule().createCoachClient(appConfig, clientEngine, errorLogger),
                    userManager, com.velvomex.base.integration.mapper.coach.CoachErrorMapper(resources),
                    com.velvomex.base.integration.mapper.coach.CoachUserIdMapper(),
                    com.velvomex.base.integration.mapper.coach.RecommendationsResponseMapper(com.velvomex.base.integration.mapper.coach.RecommendationMapper()),
                ),
                com.velvomex.base.integration.service.RebalanceReviewsService(
                    com.velvomex.client.monolith.rebalancereviews.MonolithRebalanceReviewsClient(java.net.URL(appConfig.baseUrl), clientEngine, errorLogger),
                    userManager, monolithErrorMapper,
                    com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                    com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
                    com.velvomex.base.integration.mapper.monolith.rebalancereviews.RebalanceReviewsResponseMapper(
                        com.velvomex.base.integration.mapper.monolith.rebalancereviews.RebalanceReviewMapper(),
                    ),
                ),
            )
        }
    }
    /**
     * Each call returns a new toolbar factory, with the context set before it is returned.
     */
    private fun toolbars() = ToolbarModelFactory().also { it.context = s.context }
    /**
     * Each call returns a new controller. PortfolioFragment's glossary controller and its
     * bottomSheetMenuNew therefore hold two different instances.
     */
    private fun sheets() = BottomSheetDialogController(BottomSheetDialogView())
    /**
     * Calls sheets(), so every glossary controller wraps its own new sheet controller.
     */
    private fun glossary() = com.velvomex.base.ui.controller.GlossaryBottomSheetController(
        s.resources, s.manifestManager, sheets(), com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(s.resources),
    )

    /**
     * The navigator shares flow with the fragment presenters and receives the activity this
     * bindings object was built with.
     */
    fun inject(instance: com.velvomex.features.invest.portfolio.ui.activity.PortfolioActivity) {
        instance.presenter = com.velvomex.features.invest.portfolio.ui.mvp.presenter.PortfolioActivityPresenter(s.investAccountsStore)
        instance.stashAccountIdMapper = InternalModelMapper()
        instance.portfolioFlowView = com.velvomex.features.invest.portfolio.ui.mvp.flowview.PortfolioNavigator(
            flow, fragmentNavigator, s.appRouter, activity, com.velvomex.router.mapper.PrefillTransferTypeMapper(),
        )
    }

    /**
     * contentFactory, chatEvents and brokerageIds are made once per call and reused within it.
     * brokerageIds fills two presenter parameters, and chatEvents goes both to the experiment
     * checker and to the presenter.
     */
    fun inject(instance: com.velvomex.features.invest.portfolio.ui.fragment.PortfolioFragment) = with(s) {
        val contentFactory = com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(resources)
        val chatEvents = com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory()
        val brokerageIds = com.velvomex.features.invest.portfolio.integration.mapper.brokerage.InvestmentSecurityIdMapper()
        // The shared values here are repository, toolTips, flow, cardSorter and formatter from
        // this bindings object, plus invest's returnFormatter and spanTextFormatter. The cell
        // factories, event factories and the monolith account-history mapper are new on each call.
        instance.presenter = com.velvomex.features.invest.portfolio.ui.mvp.presenter.PortfolioPresenter(
            repository,
            com.velvomex.features.invest.portfolio.ui.factory.PortfolioCellFactory(
                MoneyFormatter(), invest.returnFormatter, com.velvomex.utils.AmountFormatter(resources), resources, context, formatter,
                com.velvomex.base.factory.DialogFactory(context, manifestManager), TextFormatter(com.velvomex.utils.DateUtils()), toolTips,
                com.velvomex.features.invest.portfolio.ui.factory.PortfolioDisclosureCellFactory(resources, formatter, contentFactory),
                invest.spanTextFormatter, com.velvomex.designcomponents.cells.factory.CellListFactory(), userManager,
                com.velvomex.base.util.RiskLevelLabels(resources),
                com.velvomex.features.invest.portfolio.ui.factory.PortfolioViewModelFactory(MoneyFormatter(), resources, formatter),
                com.velvomex.features.invest.portfolio.ui.factory.AutoStashCellFactory(
                    MoneyFormatter(), resources, com.velvomex.designcomponents.cells.factory.CellListFactory(),
                    com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory(), TextFormatter(com.velvomex.utils.DateUtils()), com.velvomex.utils.DateUtils2(),
                ),
            ),
            toolTips, investAccountsStore, AlertModelFactory(), toolbars(), mixpanelLogger,
            com.velvomex.features.invest.portfolio.analytics.PortfolioEventFactory(),
            com.velvomex.mobile.shared.analytics.mixpanel.portfolioscore.PortfolioScoreEventFactory(),
            flow, DeepLinkResolverFactory.create(), cardSorter,
            com.velvomex.features.invest.portfolio.ui.factory.PortfolioScoreCellFactory(),
            brazeTracker, com.velvomex.mobile.shared.analytics.braze.portfolio.PortfolioEventFactory(), UriParser(), destinationRegistry,
            com.velvomex.base.util.predicate.InvestAccountPredicate(investAccountsStore),
            com.velvomex.features.invest.portfolio.integration.mapper.monolith.AccountHistoryItemMapper(
                com.velvomex.features.invest.portfolio.integration.mapper.monolith.AccountHistoryItemTypeMapper(),
                com.velvomex.features.invest.portfolio.integration.mapper.monolith.AccountHistoryItemSubTitleMapper(),
                com.velvomex.features.invest.portfolio.integration.mapper.monolith.AccountHistoryDetailMapper(
                    com.velvomex.features.invest.portfolio.integration.mapper.monolith.AccountHistoryDetailCtaMapper(),
                    com.velvomex.features.invest.portfolio.integration.mapper.monolith.AccountHistoryFieldMapper(),
                ),
            ),
            brokerageIds, brokerageIds, sprig, com.velvomex.mobile.shared.analytics.sprig.invest.InvestEventFactory(), activity,
            com.velvomex.features.ai.chat.util.AiChatExperimentChecker(launchDarkly, mixpanelLogger, chatEvents), chatEvents,
        )
        instance.router = appRouter
        instance.glossaryViewController = glossary()
        instance.bottomSheetMenuNew = sheets()
        instance.stashAccountIdMapper = InternalModelMapper()
        instance.investmentSecurityIdMapper = com.velvomex.router.mapper.InvestmentSecurityIdMapper()
        // The app-wide router mapper from invest, the same instance AccountHistoryViewModel and
        // AccountHistoryFlowViewModel use.
        instance.accountHistoryItemMapper = invest.routerAccountHistoryItemMapper
    }

    /**
     * Each call returns a new ViewUtils, like toolbars() and sheets().
     */
    private fun viewUtils() = com.velvomex.ui.core.extensions.ViewUtils()

    /**
     * invest.userService is the same service that the account-history view model and
     * PotentialPresenter use.
     */
    fun inject(instance: com.velvomex.features.invest.portfolio.ui.fragment.BalanceChartFragment) = with(s) {
        instance.presenter = com.velvomex.features.invest.portfolio.ui.mvp.presenter.BalanceChartPresenter(
            toolbars(), resources, investAccountsStore, invest.userService, externalBankAccountStore, viewUtils(), destinationRegistry,
        )
        instance.router = appRouter
        instance.stashAccountIdMapper = InternalModelMapper()
    }

    /**
     * flow links account settings to the portfolio navigator. The menu factory's two predicates
     * are new on each call.
     */
    fun inject(instance: com.velvomex.features.invest.portfolio.ui.fragment.AccountSettingsFragment) = with(s) {
        instance.presenter = com.velvomex.features.invest.portfolio.ui.mvp.presenter.AccountSettingsPresenter(
            com.velvomex.features.invest.portfolio.ui.factory.PortfolioMenuFactory(
                resources, com.velvomex.features.invest.portfolio.util.predicate.ActiveOrPendingPredicate(),
                com.velvomex.features.invest.portfolio.util.predicate.NotActivePredicate(),
            ),
            resources, toolbars(), investAccountsStore, destinationRegistry, viewUtils(), profile.accountService, AlertModelFactory(), flow,
            externalBankAccountStore,
        )
        instance.router = appRouter
        instance.stashAccountIdMapper = InternalModelMapper()
        instance.adapter = DiffAdapter()
    }

    /**
     * The presenter gets the portfolio brokerage InvestmentSecurityIdMapper, and the fragment gets
     * a separate router InvestmentSecurityIdMapper. repository and toolTips are shared with the
     * other portfolio screens.
     */
    fun inject(instance: com.velvomex.features.invest.portfolio.ui.fragment.AutomaticRebalancingFragment) = with(s) {
        instance.presenter = com.velvomex.features.invest.portfolio.ui.mvp.presenter.AutomaticRebalancingPresenter(
            com.velvomex.features.invest.portfolio.ui.factory.RebalanceReviewCellFactory(resources, invest.spanTextFormatter, formatter, toolTips),
            toolTips, toolbars(), AlertModelFactory(), repository,
            com.velvomex.features.invest.portfolio.integration.mapper.brokerage.InvestmentSecurityIdMapper(),
        )
        instance.router = appRouter
        instance.adapter = DiffAdapter()
        instance.bottomSheetMenu = sheets()
        instance.investmentSecurityIdMapper = com.velvomex.router.mapper.InvestmentSecurityIdMapper()
    }

    /**
     * Shares repository and cardSorter with PortfolioPresenter, so both read one data source and
     * sort with one instance.
     */
    fun inject(instance: com.velvomex.features.invest.portfolio.ui.fragment.PortfolioInvestmentsFragment) = with(s) {
        instance.presenter = com.velvomex.features.invest.portfolio.ui.mvp.presenter.PortfolioInvestmentsPresenter(
            toolbars(), repository,
            com.velvomex.features.invest.portfolio.ui.factory.PortfolioInvestmentsCellFactory(
                resources, context, formatter, com.velvomex.designcomponents.cells.factory.CellListFactory(),
            ),
            AlertModelFactory(), cardSorter, com.velvomex.features.invest.portfolio.integration.mapper.InvestmentSecurityIdMapper(),
        )
        instance.router = appRouter
        instance.investmentSecurityIdMapper = com.velvomex.router.mapper.InvestmentSecurityIdMapper()
        instance.bottomSheetMenu = sheets()
    }

    /**
     * AutoStashService and its client are built inline, so each injection makes a new client from
     * appConfig.baseUrl. java.net.URL throws MalformedURLException at this point if that string is
     * not a valid URL.
     */
    fun inject(instance: com.velvomex.features.invest.portfolio.ui.fragment.PotentialFragment) = with(s) {
        instance.presenter = com.velvomex.features.invest.portfolio.ui.mvp.presenter.PotentialPresenter(
            com.velvomex.base.factory.DialogFactory(context, manifestManager), toolbars(), resources, invest.userService,
            com.velvomex.base.integration.service.AutoStashService(
                com.velvomex.client.monolith.autostash.MonolithAutoStashClient(java.net.URL(appConfig.baseUrl), clientEngine, errorLogger),
                userManager, investAccountsStore, com.velvomex.base.integration.factory.RequestErrorFactory(context),
                com.velvomex.base.integration.mapper.monolith.UserIdMapper(), com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
                com.velvomex.base.integration.mapper.monolith.autostash.AutoStashUpdateMapper(),
                com.velvomex.base.integration.mapper.monolith.autostash.AutoStashResponseMapper(
                    com.velvomex.base.integration.mapper.monolith.autostash.AutoStashMapper(
                        com.velvomex.base.integration.mapper.monolith.autostash.AutoStashFrequencyMapper(),
                        com.velvomex.base.integration.mapper.monolith.autostash.AutoStashAllocationMapper(
                            com.velvomex.base.integration.mapper.monolith.CardIdMapper(),
                        ),
                    ),
                ),
            ),
            com.velvomex.base.util.AutoStashFactory(com.velvomex.base.util.AutoStashFrequencyDates(resources)),
            com.velvomex.features.invest.portfolio.util.AutoStashCalculator(), destinationRegistry, invest.spanTextFormatter, viewUtils(),
        )
        // glossary() builds its own sheet controller through sheets(), new for this fragment.
        instance.router = appRouter
        instance.glossaryViewController = glossary()
    }
}
