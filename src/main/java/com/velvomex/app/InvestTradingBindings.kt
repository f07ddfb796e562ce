/*
 * Builds the object graphs for a set of investing screens from the app-wide singleton component
 * `s`, wiring them together by hand. View models are exposed as maps from class to Provider, and
 * each Provider's lambda builds a new view model, with its collaborators, on every get(). Activity
 * and fragment screens are wired through InvestTradingActivityBindings. That class keeps one
 * activity's shared objects in lazy properties, so the activity's flow view and each fragment's
 * presenter reach the same flow, saved state and repositories. Its inject overloads push those
 * objects into the screens through member injectors or public properties.
 */
package com.velvomex.app

import androidx.lifecycle.ViewModel
import com.velvomex.features.invest.settings.drip.analytics.DripEventFactory
import com.velvomex.features.invest.settings.drip.domain.integration.DripRepositoryImpl
import com.velvomex.features.invest.settings.drip.domain.mapper.BrokerageDomainErrorMapper
import com.velvomex.features.invest.settings.drip.domain.mapper.DividendReinvestmentMapper
import com.velvomex.features.invest.settings.drip.domain.mapper.SettingMapper
import com.velvomex.features.invest.settings.drip.domain.mapper.StashAccountIdMapper
import com.velvomex.features.invest.settings.drip.domain.mapper.UserIdMapper
import com.velvomex.features.invest.settings.drip.ui.factory.DripSettingsCellFactory
import com.velvomex.features.invest.settings.drip.ui.mvvm.flow.DripFlowDestinations
import com.velvomex.features.invest.settings.drip.ui.mvvm.flow.DripFlowViewModel
import com.velvomex.features.invest.settings.drip.ui.mvvm.viewmodel.DripNoticeViewModel
import com.velvomex.features.invest.settings.drip.ui.mvvm.viewmodel.DripViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import javax.inject.Provider
import androidx.fragment.app.FragmentActivity
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.stockreward.domain.integration.ClaimRewardResponseMapper
import com.velvomex.features.stockreward.domain.integration.ConfirmationMapper
import com.velvomex.features.stockreward.domain.integration.RewardActionMapper
import com.velvomex.features.stockreward.domain.integration.RewardRedemptionMapper
import com.velvomex.features.stockreward.domain.integration.StockRewardRepositoryImpl
import com.velvomex.features.stockreward.domain.integration.WaitingRewardResponseMapper
import com.velvomex.features.stockreward.ui.activity.StockRewardActivity
import com.velvomex.features.stockreward.ui.activity.StockRewardActivityInjector
import com.velvomex.features.stockreward.ui.factory.ConfirmationItemFactory
import com.velvomex.features.stockreward.ui.factory.StockRewardItemFactory
import com.velvomex.features.stockreward.ui.fragment.StockRewardOpeningFragment
import com.velvomex.features.stockreward.ui.fragment.StockRewardOpeningFragmentInjector
import com.velvomex.features.stockreward.ui.fragment.StockRewardStockClaimedFragment
import com.velvomex.features.stockreward.ui.fragment.StockRewardStockClaimedFragmentInjector
import com.velvomex.features.stockreward.ui.mvp.flow.StockRewardFlowPresenter
import com.velvomex.features.stockreward.ui.mvp.flowview.StockRewardFlowViewController
import com.velvomex.features.stockreward.ui.mvp.presenter.StockRewardActivityPresenter
import com.velvomex.features.stockreward.ui.mvp.presenter.StockRewardOpeningPresenter
import com.velvomex.features.stockreward.ui.mvp.presenter.StockRewardStockClaimedPresenter
import com.velvomex.features.stockreward.utils.StockRewardImageUrls
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.features.stockparty.StockPartyFlowInjector
import com.velvomex.features.stockparty.StockPartyPreferences
import com.velvomex.features.stockparty.StockPartySoundPlayer
import com.velvomex.features.stockparty.domain.integration.AttendeesCountMapper
import com.velvomex.features.stockparty.domain.integration.ClaimMapper
import com.velvomex.features.stockparty.domain.integration.PartyDetailMapper
import com.velvomex.features.stockparty.domain.integration.PartyIdMapper
import com.velvomex.features.stockparty.domain.integration.StockMapper
import com.velvomex.features.stockparty.domain.integration.StockPartyMapper
import com.velvomex.features.stockparty.domain.integration.StockPartyRepositoryImpl
import com.velvomex.features.stockparty.ui.activity.StockPartyActivity
import com.velvomex.features.stockparty.ui.activity.StockPartyActivity_MembersInjector
import com.velvomex.features.stockparty.ui.fragment.StockPartyAfterPartyFragment
import com.velvomex.features.stockparty.ui.fragment.StockPartyAfterPartyFragment_MembersInjector
import com.velvomex.features.stockparty.ui.fragment.StockPartyDetailFragment
import com.velvomex.features.stockparty.ui.fragment.StockPartyDetailFragment_MembersInjector
import com.velvomex.features.stockparty.ui.fragment.StockPartyOpeningFragment
import com.velvomex.features.stockparty.ui.fragment.StockPartyOpeningFragment_MembersInjector
import com.velvomex.features.stockparty.ui.fragment.StockPartyStockAlreadyClaimedFragment
import com.velvomex.features.stockparty.ui.fragment.StockPartyStockAlreadyClaimedFragment_MembersInjector
import com.velvomex.features.stockparty.ui.mvp.factory.StockPartyBottomSheetFactory
import com.velvomex.features.stockparty.ui.mvp.factory.StockPartyCellsFactory
import com.velvomex.features.stockparty.ui.mvp.factory.StockPartyConfirmationCellsFactory
import com.velvomex.features.stockparty.ui.mvp.factory.StockPartyInviteCellsFactory
import com.velvomex.features.stockparty.ui.mvp.flow.StockPartyFlowPresenter
import com.velvomex.features.stockparty.ui.mvp.flowview.StockPartyFlowNavigator
import com.velvomex.features.stockparty.ui.mvp.flowview.StockPartyFlowViewInjector
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyActivityPresenter
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyAfterPartyPresenter
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyDetailPresenter
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyOpeningPresenter
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyStockAlreadyClaimedPresenter
import com.velvomex.utils.AmountFormatter
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import com.velvomex.ui.core.savedstate.createSavedStateHandle

// what the DI root builds for these investing screens (the dividend reinvestment setting, the account selector, the
// diversification analysis; buying, selling, stock rewards, stock parties and tips), in Dagger's generated style.

/**
 * The view models the dividend reinvestment setting, the account selector, the diversification analysis and the
 * recurring investment screens ask the Hilt factory for.
 */
internal val investAccountViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    DripNoticeViewModel::class.java to true,
    DripFlowViewModel::class.java to true,
    DripViewModel::class.java to true,
    com.velvomex.features.invest.accountselector.ui.mvvm.viewmodel.AccountSelectorViewModel::class.java to true,
    com.velvomex.features.invest.accountselector.ui.mvvm.flow.AccountSelectorFlowViewModel::class.java to true,
    com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.DismissibleEventViewModel::class.java to true,
    com.velvomex.features.invest.diversificationanalysis.ui.mvvm.flow.DiversificationFlowViewModel::class.java to true,
    com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.BreakdownViewModel::class.java to true,
    com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.BreakdownV2ViewModel::class.java to true,
    com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.RecommendationViewModel::class.java to true,
) + setAutoInvestViewModelKeys

/**
 * Joins four maps with Map.plus, so on a duplicate class key the map further right wins. The Drip
 * and account selector entries below therefore replace any same-keyed entry from
 * diversificationViewModels or setAutoInvestViewModels. The maps are rebuilt on every call, but no
 * view model exists until a Provider's get() runs, and each get() builds a new instance with no
 * caching here. handle may be null; of the entries written out below, only the
 * AccountSelectorViewModel provider uses it.
 */
internal fun investAccountViewModels(
    s: DaggerAppComponent.SingletonCImpl,
    handle: androidx.lifecycle.SavedStateHandle?,
    activityHolder: com.velvomex.ui.core.extensions.ActivityHolder,
): Map<Class<*>, Provider<ViewModel>> = diversificationViewModels(s) + setAutoInvestViewModels(s, handle, activityHolder) + mapOf(
    DripNoticeViewModel::class.java to Provider { DripNoticeViewModel() },
    DripFlowViewModel::class.java to Provider { DripFlowViewModel(DripFlowDestinations(s.appRouter)) },
    DripViewModel::class.java to Provider {
        // Each get() builds a new DripRepositoryImpl with its own mappers, so two DripViewModel
        // instances never share repository objects. The singleton investAccountsStore is handed
        // both to the repository and directly to the view model, so the two read the same store.
        // The toolbar model factory is requested from the component on each get().
        DripViewModel(
            DripSettingsCellFactory(s.resources, s.invest.spanTextFormatter, s.destinationRegistry),
            DripRepositoryImpl(
                s.invest.brokerageClient, s.userManager, s.investAccountsStore, BrokerageDomainErrorMapper(s.resources),
                UserIdMapper(), StashAccountIdMapper(), DividendReinvestmentMapper(SettingMapper()),
            ),
            s.investAccountsStore, AlertModelFactory(), DripEventFactory(), s.mixpanelLogger, s.toolbarModelFactory(),
        )
    },
    com.velvomex.features.invest.accountselector.ui.mvvm.flow.AccountSelectorFlowViewModel::class.java to Provider {
        // Only the component's intent router is needed. The navigation actions wrap it, and a new
        // view model and a new actions object are built on every get().
        com.velvomex.features.invest.accountselector.ui.mvvm.flow.AccountSelectorFlowViewModel(
            com.velvomex.features.invest.accountselector.ui.mvvm.flow.destination.AccountSelectorNavigationActions(s.intentRouter),
        )
    },
    com.velvomex.features.invest.accountselector.ui.mvvm.viewmodel.AccountSelectorViewModel::class.java to Provider {
        // Declared inside the lambda, so each get() gets its own mapper. It is used only through
        // BrokerageAccountMapper, which in turn feeds BrokerageCardResponseMapper in the
        // repository below.
        val accountTypes = com.velvomex.features.invest.accountselector.domain.integration.mapper.AccountTypeMapper()
        // One predicate object fills two positions: it is passed to the view model directly and is
        // also wrapped inside AutoStashOrCardsPredicate next to the traditional transaction check.
        // Both paths therefore use the same instance within one view model.
        val supportedCards = com.velvomex.features.invest.accountselector.ui.utils.predicate.SupportedCardsAccountPredicate()
        // requireNotNull throws IllegalArgumentException if this provider's get() runs while
        // handle is null. The check sits inside the lambda, so building the map with a null handle
        // succeeds and only requesting this view model fails. For example, a caller that passes
        // null and asks only for DripViewModel never reaches the check.
        com.velvomex.features.invest.accountselector.ui.mvvm.viewmodel.AccountSelectorViewModel(
            requireNotNull(handle), s.toolbarModelFactory(), AlertModelFactory(),
            com.velvomex.features.invest.accountselector.ui.factory.AccountSelectorCellFactory(
                s.resources, MoneyFormatter(), com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory(),
            ),
            com.velvomex.features.invest.accountselector.ui.factory.AccountSelectorSheetFactory(s.resources),
            com.velvomex.features.invest.accountselector.domain.integration.AccountSelectorRepositoryImpl(
                s.invest.brokerageClient, s.userManager,
                com.velvomex.features.invest.accountselector.domain.integration.mapper.BrokerageCardIdMapper(),
                com.velvomex.features.invest.accountselector.domain.integration.mapper.BrokerageUserIdMapper(),
                com.velvomex.features.invest.accountselector.domain.integration.mapper.BrokerageCardResponseMapper(
                    com.velvomex.features.invest.accountselector.domain.integration.mapper.BrokerageAccountMapper(accountTypes),
                ),
                com.velvomex.features.invest.accountselector.domain.integration.mapper.BrokerageDomainErrorMapper(s.resources),
            ),
            s.mixpanelLogger, com.velvomex.features.invest.accountselector.analytics.AccountSelectorEventFactory(),
            com.velvomex.features.invest.accountselector.analytics.SellInformationEventFactory(), s.destinationRegistry, supportedCards,
            com.velvomex.features.invest.accountselector.ui.utils.predicate.MonolithAccountPredicate(
                s.investAccountsStore, com.velvomex.features.invest.accountselector.domain.integration.mapper.monolith.MonolithAccountMapper(),
            ),
            com.velvomex.features.invest.accountselector.ui.utils.predicate.AutoStashOrCardsPredicate(
                com.velvomex.features.invest.accountselector.ui.utils.predicate.TraditionalTransactionPredicateAdapter(
                    com.velvomex.features.invest.accountselector.ui.utils.predicate.TraditionalTransactionPredicate(),
                ),
                supportedCards,
            ),
        )
    },
)

/**
 * What one activity's stock reward, stock party, sell, buy and tips screens share: the stock reward flow that its
 * fragments' presenters report to.
 */
internal class InvestTradingActivityBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: FragmentActivity,
    private val fragmentNavigator: FragmentNavigator,
    private val progress: InlineProgressController,
    private val alerts: AlertDisplayer,
    private val activityHolder: com.velvomex.ui.core.extensions.ActivityHolder,
) {
    // Built lazily, once per bindings instance. The stock reward activity's flow view controller
    // and the opening fragment's presenter both receive this same object, which is how the
    // fragment's events reach the flow the activity drives. Whichever of those two inject calls
    // runs first creates it.
    private val stockRewardFlow by lazy { StockRewardFlowPresenter() }

    // Kotlin's default lazy is synchronized, so even two racing injections build a single
    // repository. Every stock reward fragment of this activity that asks for it shares that one
    // repository.
    private val stockRewardRepository by lazy {
        // The client is requested from a new MonolithStockRewardClientModule inside the
        // initializer, so it is created once per bindings instance, on first use of the
        // repository.
        StockRewardRepositoryImpl(
            com.velvomex.base.injection.module.MonolithStockRewardClientModule().provideMonolithStockRewardClient(s.appConfig, s.clientEngine, s.errorLogger),
            com.velvomex.base.integration.mapper.monolith.UserIdMapper(), s.userManager, s.monolithErrorMapper,
            WaitingRewardResponseMapper(RewardRedemptionMapper(RewardActionMapper())), ClaimRewardResponseMapper(ConfirmationMapper()),
        )
    }

    // Each call gives the activity a new presenter. The flow view controller is also new per call,
    // but it wraps the shared stockRewardFlow together with this bindings' progress controller,
    // alert displayer, activity and fragment navigator.
    fun inject(instance: StockRewardActivity) {
        StockRewardActivityInjector.injectPresenter(instance, StockRewardActivityPresenter())
        StockRewardActivityInjector.injectFlowView(
            instance, StockRewardFlowViewController(stockRewardFlow, progress, alerts, activity, fragmentNavigator),
        )
    }

    fun inject(fragment: StockRewardOpeningFragment) {
        // The two adapters are separate DiffAdapter instances; handing one object to both slots
        // would make both lists show a single data set.
        StockRewardOpeningFragmentInjector.injectAdapter(fragment, DiffAdapter())
        StockRewardOpeningFragmentInjector.injectSecondAdapter(fragment, DiffAdapter())
        // A new dialog view per injection, so the bottom sheet is not shared with any other
        // fragment.
        StockRewardOpeningFragmentInjector.injectBottomSheet(fragment, BottomSheetDialogView())
        StockRewardOpeningFragmentInjector.injectRouter(fragment, s.appRouter)
        // The presenter gets the shared lazy repository and flow. Its other collaborators (toolbar
        // factory, view utilities, alert factory, dispatcher provider, item and bottom sheet
        // factories) are built new for this fragment.
        StockRewardOpeningFragmentInjector.injectPresenter(
            fragment,
            StockRewardOpeningPresenter(
                s.toolbarModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(), AlertModelFactory(),
                com.velvomex.utils.coroutine.DefaultDispatcherProvider(), stockRewardRepository,
                StockRewardItemFactory(s.resources, s.invest.spanTextFormatter, StockRewardImageUrls()),
                BottomSheetContentFactory(s.resources), s.resources, stockRewardFlow,
            ),
        )
    }

    // Unlike the opening fragment, this presenter gets neither the flow nor the repository. It
    // reads accounts from the singleton investAccountsStore and maps routes with its own
    // InternalModelMapper.
    fun inject(fragment: StockRewardStockClaimedFragment) {
        // Again two distinct adapters, one per list the fragment shows.
        StockRewardStockClaimedFragmentInjector.injectAdapter(fragment, DiffAdapter())
        StockRewardStockClaimedFragmentInjector.injectSecondAdapter(fragment, DiffAdapter())
        StockRewardStockClaimedFragmentInjector.injectRouter(fragment, s.appRouter)
        StockRewardStockClaimedFragmentInjector.injectPresenter(
            fragment,
            StockRewardStockClaimedPresenter(
                s.toolbarModelFactory(), ConfirmationItemFactory(s.resources, s.invest.spanTextFormatter, StockRewardImageUrls()),
                com.velvomex.router.mapper.InternalModelMapper(), s.investAccountsStore,
            ),
        )
    }

    // One preferences object per bindings instance. It is shared by the stock party flow and the
    // detail presenter, so both read and write through the same instance.
    private val stockPartyPreferences by lazy { StockPartyPreferences(s.context) }
    // Reading stockPartyFlow first forces stockPartyPreferences into being, so the two lazies are
    // always created in that order.
    private val stockPartyFlow by lazy { StockPartyFlowPresenter(stockPartyPreferences) }

    // partyIds and attendees are single instances. Each is given to the nested StockPartyMapper
    // chain and also passed directly to the repository, so the repository and its response mapper
    // convert through the same objects.
    private val stockPartyRepository by lazy {
        val partyIds = PartyIdMapper()
        val attendees = AttendeesCountMapper(com.velvomex.base.integration.mapper.monolith.MoneyMapper())
        // The party client comes from a new StockPartyClientModule in the initializer, so it is
        // built once, when the repository is first used.
        StockPartyRepositoryImpl(
            com.velvomex.base.injection.module.StockPartyClientModule().provideStockPartyClient(s.appConfig, s.clientEngine, s.errorLogger),
            s.monolithErrorMapper, StockPartyMapper(PartyDetailMapper(StockMapper(), partyIds, attendees)), ClaimMapper(),
            com.velvomex.base.integration.mapper.monolith.UserIdMapper(), s.userManager, attendees, partyIds,
        )
    }

    // Order matters here. The navigator is built first, then its field receives the sound player,
    // and only then is it handed to the activity, so the activity never gets a navigator whose
    // field is still empty.
    fun inject(instance: StockPartyActivity) {
        // The activity presenter shares stockPartyRepository with the detail and after-party
        // presenters.
        StockPartyActivity_MembersInjector.injectPresenter(instance, StockPartyActivityPresenter(stockPartyRepository, AlertModelFactory()))
        StockPartyActivity_MembersInjector.injectAlert(instance, alerts)
        // This Provider returns the same progress controller on every get(), never a new one.
        StockPartyActivity_MembersInjector.injectProvider(instance, Provider { progress })
        val navigator = StockPartyFlowNavigator(stockPartyFlow, fragmentNavigator, progress, alerts, activity)
        // Inside also, the sound player is given the activity through StockPartyFlowInjector
        // before it is stored in the navigator's field.
        StockPartyFlowViewInjector.injectFlowViewField(
            navigator, StockPartySoundPlayer().also { StockPartyFlowInjector.provideFlowActivity(it, activity) },
        )
        StockPartyActivity_MembersInjector.injectFlowView(instance, navigator)
    }

    // Two separate adapters, for the list and for its header.
    fun inject(fragment: StockPartyOpeningFragment) {
        StockPartyOpeningFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
        StockPartyOpeningFragment_MembersInjector.injectHeaderAdapter(fragment, DiffAdapter())
        StockPartyOpeningFragment_MembersInjector.injectRouter(fragment, s.appRouter)
        // stockPartyFlow fills two constructor parameters of the presenter, so one object serves
        // both roles.
        StockPartyOpeningFragment_MembersInjector.injectPresenter(
            fragment,
            StockPartyOpeningPresenter(
                s.toolbarModelFactory(), StockPartyConfirmationCellsFactory(s.invest.spanTextFormatter, s.resources), stockPartyFlow, stockPartyFlow,
            ),
        )
    }

    // A new bottom sheet dialog view per injection.
    fun inject(fragment: StockPartyDetailFragment) {
        StockPartyDetailFragment_MembersInjector.injectBottomSheet(fragment, BottomSheetDialogView())
        StockPartyDetailFragment_MembersInjector.injectRouter(fragment, s.appRouter)
        // Receives the shared repository, the shared preferences and the shared flow, the flow
        // again in two positions. Values this screen writes through preferences go to the same
        // instance the flow was built with. Each formatter and DateUtils2 here is a new instance.
        StockPartyDetailFragment_MembersInjector.injectPresenter(
            fragment,
            StockPartyDetailPresenter(
                s.toolbarModelFactory(), StockPartyBottomSheetFactory(s.resources, s.invest.spanTextFormatter), stockPartyRepository,
                com.velvomex.utils.coroutine.DefaultDispatcherProvider(), stockPartyFlow, com.velvomex.ui.core.extensions.ViewUtils(),
                AlertModelFactory(), s.resources, DateUtils2(), MoneyFormatter(), AmountFormatter(s.resources), stockPartyPreferences,
                stockPartyFlow,
            ),
        )
    }

    fun inject(fragment: StockPartyAfterPartyFragment) {
        StockPartyAfterPartyFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
        StockPartyAfterPartyFragment_MembersInjector.injectRouter(fragment, s.appRouter)
        // The cells factory is given the activity itself. Two separate DateUtils2 objects are
        // made, one for the factory and one for the presenter. The flow again fills two
        // parameters, and the repository is the shared one.
        StockPartyAfterPartyFragment_MembersInjector.injectPresenter(
            fragment,
            StockPartyAfterPartyPresenter(
                s.toolbarModelFactory(),
                StockPartyCellsFactory(
                    s.resources, com.velvomex.designcomponents.cells.factory.CellListFactory(), MoneyFormatter(), AmountFormatter(s.resources),
                    DateUtils2(), s.invest.spanTextFormatter, activity,
                ),
                stockPartyFlow, DateUtils2(), com.velvomex.ui.core.extensions.ViewUtils(), stockPartyFlow, stockPartyRepository,
                com.velvomex.utils.coroutine.DefaultDispatcherProvider(), AlertModelFactory(),
            ),
        )
    }

    // This fragment gets two adapters, the router and a presenter.
    fun inject(fragment: StockPartyStockAlreadyClaimedFragment) {
        StockPartyStockAlreadyClaimedFragment_MembersInjector.injectAdapter(fragment, DiffAdapter())
        StockPartyStockAlreadyClaimedFragment_MembersInjector.injectHeaderAdapter(fragment, DiffAdapter())
        StockPartyStockAlreadyClaimedFragment_MembersInjector.injectRouter(fragment, s.appRouter)
        // Needs only a toolbar factory and an invite cells factory, and holds none of the shared
        // party flow, preferences or repository.
        StockPartyStockAlreadyClaimedFragment_MembersInjector.injectPresenter(
            fragment, StockPartyStockAlreadyClaimedPresenter(s.toolbarModelFactory(), StockPartyInviteCellsFactory(s.resources, s.invest.spanTextFormatter)),
        )
    }

    // The sell flow: the activity's flow, its saved state and the account selector it opens.
    private val flowPublisher by lazy { com.velvomex.features.invest.common.ui.mvp.flow.FlowPublisher().also { it.logger = s.crashLogger } }
    // Shared by the sell flow and by the sell, confirm and success presenters, so all sell screens
    // of this activity see one saved state. The lambda given to LazyStateProvider holds off
    // createSavedStateHandle until the provider asks for it, rather than running it when this
    // property is first read.
    private val sellFlowModel by lazy {
        com.velvomex.features.invest.sell.utils.SellFlowSavedState(com.velvomex.ui.core.savedstate.LazyStateProvider { activity.createSavedStateHandle() })
    }
    // One mapper per bindings instance. It serves the sell activity, the sell flow view, the buy
    // activity (as both presenter input and view mapper), the buy flow view and the tips detail
    // fragment.
    private val routerCardMapper by lazy {
        com.velvomex.router.mapper.TransactionCardMapper(
            com.velvomex.router.mapper.CardIdMapper(), com.velvomex.router.mapper.CardUuidMapper(), com.velvomex.router.mapper.InvestmentTypeMapper(),
        )
    }
    // One event factory shared by the sell flow and by the sell, confirm and success presenters.
    private val sellEvents by lazy { com.velvomex.features.invest.sell.analytics.SellEventFactory() }
    // Read only by sellFlow's initializer, so it is created when sellFlow is first needed. A new
    // MonolithTransactionsClientModule supplies the client at that point.
    private val sellRepository by lazy {
        com.velvomex.features.invest.sell.domain.integration.SellRepositoryImpl(
            com.velvomex.base.injection.module.MonolithTransactionsClientModule().provideMonolithTransactionsClient(s.appConfig, s.clientEngine, s.errorLogger),
            s.userManager, com.velvomex.base.integration.mapper.monolith.CardUuidMapper(), s.monolithErrorMapper,
            com.velvomex.features.invest.sell.domain.integration.mapper.SellRequestMapper(), com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
            com.velvomex.base.integration.mapper.monolith.transactions.TransactionBeginResponseMapper(
                com.velvomex.base.integration.mapper.monolith.transactions.TransactionBeginMapper(
                    com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper(),
                    com.velvomex.base.integration.mapper.monolith.transactions.FundingSourceMapper(
                        com.velvomex.base.integration.mapper.monolith.transactions.FundingSourceIdMapper(),
                        com.velvomex.base.integration.mapper.monolith.transactions.ProviderTypeMapper(),
                        com.velvomex.base.integration.mapper.monolith.transactions.ProviderIdMapper(),
                    ),
                ),
            ),
            com.velvomex.base.integration.mapper.monolith.transactions.TransactionDetailResponseMapper(
                com.velvomex.base.integration.mapper.monolith.transactions.TransactionDetailMapper(),
            ),
            com.velvomex.base.integration.mapper.monolith.transactions.TransactionResponseNewMapper(
                com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
                com.velvomex.base.integration.mapper.monolith.transactions.FollowUpMapper(
                    com.velvomex.base.integration.mapper.monolith.transactions.FollowUpContentMapper(),
                    com.velvomex.base.integration.mapper.monolith.transactions.FollowUpFooterMapper(
                        com.velvomex.base.integration.mapper.monolith.transactions.FollowUpActionMapper(),
                    ),
                ),
                com.velvomex.base.integration.mapper.monolith.transactions.TransactionSellDetailMapper(),
            ),
            com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(), s.invest.eventJet,
        )
    }
    private val sellFlow by lazy {
        // Reading sellFlow pulls in sellFlowModel and sellRepository, so whichever sell activity
        // or sell fragment injection runs first creates all three. The health logger wraps the
        // component's logging singleton.
        com.velvomex.features.invest.sell.ui.mvp.flow.TransactionSellFlow(
            sellFlowModel, s.resources, AlertModelFactory(), com.velvomex.features.invest.sell.integration.mapper.monolith.TransactionDetailMapper(),
            s.appsFlyer, com.velvomex.base.analytics.TransactionAnalytics(s.mixpanelLogger), com.velvomex.features.invest.sell.utils.SetupObjectMapper(),
            sellRepository, s.mixpanelLogger, sellEvents, com.velvomex.features.invest.sell.analytics.SellHealthLogger(s.datadogLogger),
        )
    }

    // The activity is injected in this order: presenter, router mapper, flow manager, flow view.
    // flowPublisher reaches it twice: as its flow manager and inside the
    // TransactionErrorFlowPresenter of the dialog flow view. Both paths therefore use one
    // publisher.
    fun inject(instance: com.velvomex.features.invest.sell.ui.activity.TransactionSellActivity) {
        com.velvomex.features.invest.sell.ui.activity.TransactionSellActivityMembersInjector.injectPresenter(instance, com.velvomex.features.invest.sell.ui.mvp.presenter.TransactionSellActivityPresenter(s.toolbarModelFactory()))
        com.velvomex.features.invest.sell.ui.activity.TransactionSellActivityMembersInjector.injectRouterMapper(instance, routerCardMapper)
        com.velvomex.features.invest.sell.ui.activity.TransactionSellActivityMembersInjector.injectFlowManager(instance, flowPublisher)
        // The flow view is built per call around the shared sellFlow. It also receives a new
        // AccountSelectorFlowRouterImpl over activityHolder, through which the sell flow view
        // opens the account selector.
        com.velvomex.features.invest.sell.ui.activity.TransactionSellActivityMembersInjector.injectFlowView(
            instance,
            com.velvomex.features.invest.sell.ui.mvp.view.TransactionSellFlowView(
                sellFlow,
                com.velvomex.features.invest.common.ui.mvp.view.InvestDialogFlowView(
                    com.velvomex.features.invest.common.ui.mvp.flow.TransactionErrorFlowPresenter(
                        s.resources, com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory(), s.invest.returnFormatter, flowPublisher,
                    ),
                    com.velvomex.designcomponents.dialogs.DialogShower(), activity,
                ),
                s.appRouter, activity, progress, fragmentNavigator, alerts, com.velvomex.features.invest.loader.api.mapper.TransactionLoaderMapper(),
                routerCardMapper, com.velvomex.features.invest.accountselector.ui.mvvm.flow.AccountSelectorFlowRouterImpl(activityHolder),
            ),
        )
    }

    // The presenter shares sellFlow and sellFlowModel with the activity's flow view. It reads
    // holdings from investAccountsStore, and its state mapper carries the minimum holding
    // threshold predicate.
    fun inject(fragment: com.velvomex.features.invest.sell.ui.fragment.TransactionSellFragment) {
        com.velvomex.features.invest.sell.ui.fragment.TransactionSellFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.invest.sell.ui.mvp.presenter.TransactionSellPresenter(
                sellFlow, s.investAccountsStore, sellFlowModel,
                com.velvomex.features.invest.sell.ui.factory.SellAlertModelFactory(s.resources, MoneyFormatter(), AlertModelFactory()),
                com.velvomex.features.invest.sell.utils.InvestSellStateMapper(com.velvomex.features.invest.sell.utils.predicate.HoldingLeftAboveMinThresholdPredicate()),
                s.resources, s.toolbarModelFactory(), MoneyFormatter(), s.mixpanelLogger, sellEvents,
            ),
        )
    }

    // Two DiffAdapters, one for the list and one for the footer, plus a bottom sheet controller
    // around a new dialog view.
    fun inject(fragment: com.velvomex.features.invest.sell.ui.fragment.TransactionConfirmSellFragment) {
        com.velvomex.features.invest.sell.ui.fragment.TransactionConfirmSellFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.features.invest.sell.ui.fragment.TransactionConfirmSellFragmentMembersInjector.injectFooterAdapter(fragment, DiffAdapter())
        com.velvomex.features.invest.sell.ui.fragment.TransactionConfirmSellFragmentMembersInjector.injectBottomSheetMenu(fragment, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(BottomSheetDialogView()))
        // The confirm presenter shares sellFlowModel and sellFlow with the sell screen, so it
        // shows the same in-progress sale.
        com.velvomex.features.invest.sell.ui.fragment.TransactionConfirmSellFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.invest.sell.ui.mvp.presenter.TransactionSellConfirmPresenter(
                sellFlowModel, sellFlow,
                com.velvomex.features.invest.sell.ui.factory.SellCellFactory(
                    s.resources, s.invest.spanTextFormatter, MoneyFormatter(), DateUtils2(), BottomSheetContentFactory(s.resources),
                ),
                s.resources, s.mixpanelLogger, s.toolbarModelFactory(), sellEvents,
            ),
        )
    }

    // The success presenter is handed the activity directly, together with the shared flow and
    // saved state, and a survey event factory with the component's survey client.
    fun inject(fragment: com.velvomex.features.invest.sell.ui.fragment.TransactionSellSuccessFragment) {
        com.velvomex.features.invest.sell.ui.fragment.TransactionSellSuccessFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
        com.velvomex.features.invest.sell.ui.fragment.TransactionSellSuccessFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.invest.sell.ui.mvp.presenter.TransactionSellSuccessPresenter(
                s.toolbarModelFactory(), sellFlowModel, com.velvomex.features.invest.sell.ui.factory.SellUiFactory(s.resources, DateUtils2()),
                s.mixpanelLogger, sellEvents, sellFlow, activity, com.velvomex.features.invest.sell.analytics.SprigSellCompleteEventFactory(), s.sprig,
            ),
        )
    }

    // The loader presenter needs only a toolbar factory and holds no flow state.
    fun inject(fragment: com.velvomex.features.invest.loader.ui.fragment.TransactionLoaderFragment) {
        com.velvomex.features.invest.loader.ui.fragment.TransactionLoaderFragmentMembers.injectPresenter(
            fragment, com.velvomex.features.invest.loader.ui.mvp.presenter.TransactionLoaderPresenter(s.toolbarModelFactory()),
        )
    }

    // The buy flow: the activity's flow state, its repository and presenters.
    private val buyModule = com.velvomex.features.invest.buy.injection.module.BuyModule()
    // Built from buyModule with this activity. It is shared by buyFlow and by every buy fragment
    // presenter except the contribution year one.
    private val buyFlowModel by lazy { buyModule.provideBuyFlowModel(activity) }
    // Internal rather than private, so other code in the module can read it. Within this class the
    // one instance reaches buyFlow, the buy activity's buy util and the celebration presenter.
    internal val purchaseResults by lazy { com.velvomex.features.invest.buy.util.PurchaseResultRelay(s.crashLogger) }
    // One buy event factory for buyFlow and for the amount, confirmation and celebration
    // presenters.
    private val buyEvents by lazy { com.velvomex.features.invest.buy.analytics.BuyEventFactory() }
    // One calculator per bindings instance. The amount fragment gets it directly, inside
    // IraContributionLimitPredicate and inside PurchaseAlertFactory, and the IRA congrats
    // presenter gets it too.
    private val contributionLimits by lazy { com.velvomex.base.util.ContributionLimitCalculator(s.userManager, s.manifestManager) }
    // Internal and shared: buyFlow and tipsRepository both receive this single service.
    internal val autoStashService by lazy {
        // frequencies and sources each feed both the schedule mapper and the update request
        // mappers. schedules is shared by the set-schedule response mapper and the update response
        // mapper, so reads and updates map schedules the same way.
        val frequencies = com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleFrequencyMapper()
        val sources = com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleFundingSourceTypeMapper()
        val schedules = com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleMapper(
            frequencies, com.velvomex.features.autostash.repo.mapper.monolith.MoneyMapper(), com.velvomex.features.autostash.repo.mapper.monolith.AllocationMapper(com.velvomex.features.autostash.repo.mapper.monolith.CardIdMapper()), sources,
        )
        // Two clients, one for auto-stash and one for account history, each from a new module, are
        // built in this initializer on first access, once per bindings instance. CardIdMapper is
        // instantiated separately at each place it appears.
        com.velvomex.features.autostash.repo.service.AutoStashService(
            com.velvomex.base.injection.module.AutoStashClientModule().provideAutoStashClient(s.appConfig, s.clientEngine, s.errorLogger),
            com.velvomex.base.injection.module.AccountHistoryModule().accountHistoryClient(s.appConfig, s.clientEngine, s.errorLogger),
            s.userManager, s.monolithErrorMapper, com.velvomex.features.autostash.repo.mapper.UserIdMapper(), com.velvomex.features.autostash.repo.mapper.StashAccountIdMapper(), com.velvomex.features.autostash.repo.mapper.monolith.CardIdMapper(),
            com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleResponseMapper(schedules),
            com.velvomex.features.autostash.repo.mapper.monolith.CreateSetScheduleRequestMapper(
                com.velvomex.features.autostash.repo.mapper.monolith.CreateSetScheduleMapper(frequencies, com.velvomex.features.autostash.repo.mapper.monolith.CreateAllocationMapper(com.velvomex.features.autostash.repo.mapper.monolith.CardIdMapper())),
            ),
            com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleUpdateResponseMapper(schedules),
            com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleUpdateRequestMapper(
                com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleUpdateTypeMapper(
                    com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleFrequencyUpdateMapper(frequencies), com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleNextTransferDateMapper(),
                    com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleFundingSourceUpdateMapper(sources), com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleToggleMapper(),
                    com.velvomex.features.autostash.repo.mapper.monolith.SetSchedulePauseIndefinitelyMapper(),
                ),
            ),
            com.velvomex.features.autostash.repo.mapper.monolith.AccountHistoryResponseMapper(
                com.velvomex.features.autostash.repo.mapper.monolith.AccountHistoryMapper(
                    com.velvomex.features.autostash.repo.mapper.monolith.AccountHistoryItemMapper(
                        com.velvomex.features.autostash.repo.mapper.monolith.AccountHistoryItemTypeMapper(), com.velvomex.features.autostash.repo.mapper.monolith.AccountHistoryItemSubTitleMapper(),
                        com.velvomex.features.autostash.repo.mapper.monolith.AccountHistoryDetailMapper(
                            com.velvomex.features.autostash.repo.mapper.monolith.AccountHistoryDetailCancelMapper(), com.velvomex.features.autostash.repo.mapper.monolith.AccountHistoryDetailFieldMapper(),
                        ),
                    ),
                ),
            ),
            com.velvomex.features.autostash.repo.mapper.ConfirmEnrollmentStatusMapper(),
        )
    }
    // Built lazily from this bindings' activity, navigator, progress and alerts. buyFlow takes its
    // bank link result relay and buyFlowView its bank link flow view, so both talk to one money
    // bindings instance. It is not created until one of them is read.
    private val money by lazy { MoneyActivityBindings(s, activity, fragmentNavigator, progress, alerts) }
    // java.net.URL throws MalformedURLException when baseUrl is not a valid URL. Because the
    // property is lazy, the throw happens on first access, during whatever injection first reads
    // it; here that is the buy amount fragment.
    internal val investLimitRepository by lazy {
        // SourceTypeMapper and DestinationTypeMapper are instantiated twice, once for the
        // repository itself and once inside LimitMapper.
        com.velvomex.features.invest.common.domain.integration.InvestCommonRepositoryImpl(
            com.velvomex.client.orders.OrdersClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger), s.userManager,
            com.velvomex.features.invest.common.domain.integration.mapper.UserIdMapper(),
            com.velvomex.features.invest.common.domain.integration.mapper.SourceTypeMapper(),
            com.velvomex.features.invest.common.domain.integration.mapper.DestinationTypeMapper(),
            com.velvomex.features.invest.common.domain.integration.mapper.ErrorMapper(s.resources),
            com.velvomex.features.invest.common.domain.integration.mapper.LimitMapper(
                com.velvomex.features.invest.common.domain.integration.mapper.SourceTypeMapper(),
                com.velvomex.features.invest.common.domain.integration.mapper.DestinationTypeMapper(),
                com.velvomex.features.invest.common.domain.integration.mapper.VelocityLimitListMapper(),
                com.velvomex.features.invest.common.domain.integration.mapper.MoneyMapper(),
            ),
        )
    }
    // Read by buyFlow, the amount presenter and the celebration presenter, which all share this
    // single repository.
    private val buyRepository by lazy {
        // The transactions client is built from a new module here, separately from the one inside
        // sellRepository.
        val monolith = com.velvomex.base.injection.module.MonolithTransactionsClientModule().provideMonolithTransactionsClient(s.appConfig, s.clientEngine, s.errorLogger)
        val buyMapper = com.velvomex.features.invest.buy.domain.integration.mapper.monolith.BuyMapper()
        // BankLinkService builds its own ExternalAccountsClient from the same base URL, so a
        // malformed baseUrl also fails here, on the repository's first access. buyMapper is used
        // only inside BuyWithDepositPurchaseMapper.
        com.velvomex.features.invest.buy.domain.integration.BuyRepositoryImpl(
            monolith, com.velvomex.base.injection.module.CoachClientModule().createCoachClient(s.appConfig, s.clientEngine, s.errorLogger), s.checkingClient,
            com.velvomex.features.invest.buy.domain.integration.mapper.checking.CheckingAccountStatusAndBalanceMapper(
                com.velvomex.features.invest.buy.domain.integration.mapper.checking.CheckingAccountStatusMapper(),
                com.velvomex.features.invest.buy.domain.integration.mapper.checking.CheckingAccountBalanceMapper(
                    com.velvomex.features.invest.buy.domain.integration.mapper.checking.CheckingAccountInfoMapper(),
                ),
            ),
            com.velvomex.base.injection.module.MonolithPortfolioClientModule().createMonolithPortfolioClient(s.appConfig, s.clientEngine, s.errorLogger),
            s.bankAccountService, com.velvomex.client.externalaccounts.service.BankLinkService(com.velvomex.client.externalaccounts.ExternalAccountsClient(java.net.URL(s.appConfig.baseUrl), s.clientEngine, s.errorLogger), com.velvomex.client.externalaccounts.mapper.ExternalAccountsErrorsMapper(s.resources), com.velvomex.client.externalaccounts.mapper.UserIdMapper(), com.velvomex.client.externalaccounts.mapper.BankLinkAccountIdMapper(), com.velvomex.client.externalaccounts.mapper.ManageExternalBankAccountResponseMapper(com.velvomex.client.externalaccounts.mapper.ManageExternalBankAccountMapper(com.velvomex.client.externalaccounts.mapper.ManageBankAccountPrimaryActionMapper(), com.velvomex.client.externalaccounts.mapper.ManageBankAccountSecondaryActionMapper(), com.velvomex.client.externalaccounts.mapper.ColorMapper(), com.velvomex.client.externalaccounts.mapper.BankAccountMapper(com.velvomex.client.externalaccounts.mapper.ManageBankAccountStateMapper(), com.velvomex.client.externalaccounts.mapper.ExternalAccountIdMapper()), com.velvomex.client.externalaccounts.mapper.LinkIdMapper(), com.velvomex.client.externalaccounts.mapper.LinkTypeMapper())), com.velvomex.client.externalaccounts.mapper.LinkIdMapper(), com.velvomex.client.externalaccounts.mapper.PlaidRelinkTokenResponseMapper(), com.velvomex.client.externalaccounts.mapper.BankLinkStatusResponseMapper(com.velvomex.client.externalaccounts.mapper.BankLinkStatusResponseLinkMapper(com.velvomex.client.externalaccounts.mapper.BankLinkResponseStatusMapper(), com.velvomex.client.externalaccounts.mapper.BankLinkResponseReasonMapper())), com.velvomex.client.externalaccounts.mapper.UpdateBankLinkRequestMapper(), com.velvomex.client.externalaccounts.mapper.UpdateBankLinkResponseMapper(com.velvomex.client.externalaccounts.mapper.UpdateBankLinkResponseLinkMapper(com.velvomex.client.externalaccounts.mapper.BankLinkResponseStatusMapper(), com.velvomex.client.externalaccounts.mapper.LinkIdMapper())), com.velvomex.client.externalaccounts.mapper.UpdateBankRelinkResponseMapper(com.velvomex.client.externalaccounts.mapper.UpdateBankRelinkResponseLinkMapper(com.velvomex.client.externalaccounts.mapper.BankLinkResponseStatusMapper())), com.velvomex.client.externalaccounts.mapper.BankLinkErrorReportRequestMapper(com.velvomex.client.externalaccounts.mapper.BankLinkErrorMapper()), com.velvomex.client.externalaccounts.mapper.ActiveBankAccountResponseMapper(com.velvomex.client.externalaccounts.mapper.ActiveBankAccountMapper(com.velvomex.client.externalaccounts.mapper.ApprovalMethodMapper())), com.velvomex.client.externalaccounts.mapper.LinkTypeMapper(), com.velvomex.client.externalaccounts.mapper.PlaidLinkTokenResponseMapper()), com.velvomex.base.integration.factory.RequestErrorFactory(s.context), s.userManager,
            com.velvomex.base.integration.mapper.coach.CoachErrorMapper(s.resources), com.velvomex.base.integration.mapper.coach.CoachUserIdMapper(),
            com.velvomex.base.integration.mapper.coach.RecommendationsResponseMapper(com.velvomex.base.integration.mapper.coach.RecommendationMapper()),
            com.velvomex.base.integration.mapper.monolith.CardUuidMapper(), com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
            com.velvomex.features.invest.buy.domain.integration.mapper.monolith.StashAccountIdMapper(),
            com.velvomex.base.integration.mapper.monolith.transactions.TransactionBeginResponseMapper(
                com.velvomex.base.integration.mapper.monolith.transactions.TransactionBeginMapper(
                    com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper(),
                    com.velvomex.base.integration.mapper.monolith.transactions.FundingSourceMapper(
                        com.velvomex.base.integration.mapper.monolith.transactions.FundingSourceIdMapper(),
                        com.velvomex.base.integration.mapper.monolith.transactions.ProviderTypeMapper(),
                        com.velvomex.base.integration.mapper.monolith.transactions.ProviderIdMapper(),
                    ),
                ),
            ),
            com.velvomex.features.invest.buy.domain.integration.mapper.monolith.BuyWithDepositPurchaseMapper(
                buyMapper, com.velvomex.features.invest.buy.domain.integration.mapper.monolith.DepositMapper(),
                com.velvomex.features.invest.buy.domain.integration.mapper.monolith.FundingSourceIdMapper(),
                com.velvomex.features.invest.buy.domain.integration.mapper.monolith.InternalPurchaseMapper(),
                com.velvomex.features.invest.buy.domain.integration.mapper.monolith.ExternalPurchaseMapper(),
                com.velvomex.features.invest.buy.domain.integration.mapper.monolith.CashToInvestPurchaseMapper(),
            ),
            com.velvomex.base.integration.mapper.monolith.transactions.TransactionResponseNewMapper(
                com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
                com.velvomex.base.integration.mapper.monolith.transactions.FollowUpMapper(
                    com.velvomex.base.integration.mapper.monolith.transactions.FollowUpContentMapper(),
                    com.velvomex.base.integration.mapper.monolith.transactions.FollowUpFooterMapper(
                        com.velvomex.base.integration.mapper.monolith.transactions.FollowUpActionMapper(),
                    ),
                ),
                com.velvomex.base.integration.mapper.monolith.transactions.TransactionSellDetailMapper(),
            ),
            s.monolithErrorMapper,
            com.velvomex.base.integration.mapper.monolith.portfolio.PortfolioResponseMapper(
                com.velvomex.base.integration.mapper.monolith.portfolio.PortfolioMapper(
                    com.velvomex.base.integration.mapper.monolith.portfolio.PortfolioItemMapper(),
                    com.velvomex.base.integration.mapper.monolith.portfolio.ContributionMapper(),
                ),
            ), com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(),
            com.velvomex.repo.shared.factory.ErrorFactory(s.resources), com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper(),
            com.velvomex.base.integration.mapper.checking.AccountIdMapper(), com.velvomex.base.integration.mapper.checking.CheckingErrorMapper(s.resources),
            s.invest.eventJet, s.customersClient, com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper(s.resources),
        )
    }
    // Reading buyFlow builds, in turn, buyFlowModel, purchaseResults, buyRepository,
    // autoStashService, money and flowPublisher if they do not yet exist. InvestAccountPredicate
    // and ContributionLimitPredicate both read the shared investAccountsStore, and
    // InvestBankAccessPredicate combines the external bank store with the shared feature flags.
    private val buyFlow by lazy {
        com.velvomex.features.invest.buy.ui.mvp.flow.BuyFlow(
            s.externalBankAccountStore, buyFlowModel, purchaseResults, com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory(), activity,
            com.velvomex.ui.core.extensions.ViewUtils(), buyRepository, s.invest.userService, autoStashService,
            com.velvomex.base.util.predicate.ContributionLimitPredicate(s.investAccountsStore),
            s.investAccountsStore, s.userManager, com.velvomex.base.util.predicate.InvestAccountPredicate(s.investAccountsStore), s.mixpanelLogger, s.segment,
            s.sprig, com.velvomex.mobile.shared.analytics.sprig.invest.InvestEventFactory(),
            com.velvomex.features.invest.buy.analytics.BuyHealthLogger(s.datadogLogger), buyEvents,
            com.velvomex.features.autostash.repo.api.mapper.SetScheduleMapper(
                com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper(), com.velvomex.features.autostash.repo.api.mapper.MoneyLegacyMapper(),
                com.velvomex.features.autostash.repo.api.mapper.AllocationMapper(com.velvomex.features.autostash.repo.api.mapper.CardIdMapper()),
                com.velvomex.features.autostash.repo.api.mapper.SetScheduleFundingSourceTypeMapper(),
            ),
            AlertModelFactory(), com.velvomex.base.util.RequestErrorMessageResolver(s.resources),
            com.velvomex.features.invest.buy.ui.factory.TransactionLoaderModelFactory(s.resources, MoneyFormatter()),
            money.bankLinkResultRelay, flowPublisher, s.sharedFeatureFlags,
            com.velvomex.features.invest.buy.util.predicate.InvestBankAccessPredicate(s.externalBankAccountStore, s.sharedFeatureFlags),
        )
    }

    /** The buy flow view of the activity: BuyActivity's, and the one the recurring investment's navigator buys through. */
    internal val buyFlowView by lazy {
        // Built once per bindings instance. Its dialog flow view's error presenter posts to the
        // shared flowPublisher. bankLinkEntryFlow(activityHolder) is evaluated once here, inside
        // the lazy initializer, and the account selector router is built once for this view.
        com.velvomex.features.invest.buy.ui.mvp.view.BuyFlowView(
            com.velvomex.features.invest.common.ui.mvp.view.InvestDialogFlowView(
                com.velvomex.features.invest.common.ui.mvp.flow.TransactionErrorFlowPresenter(
                    s.resources, com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory(), s.invest.returnFormatter, flowPublisher,
                ),
                com.velvomex.designcomponents.dialogs.DialogShower(), activity,
            ),
            fragmentNavigator, activity, alerts, progress, money.bankLinkFlowView, bankLinkEntryFlow(activityHolder), buyFlow,
            com.velvomex.features.invest.loader.api.mapper.TransactionLoaderMapper(), routerCardMapper,
            com.velvomex.features.invest.accountselector.ui.mvvm.flow.AccountSelectorFlowRouterImpl(activityHolder),
        )
    }

    // The presenter and the activity's view mapper share routerCardMapper. The buy flow view is
    // the shared lazy one, so the activity and any other holder of buyFlowView drive the same
    // flow.
    fun inject(instance: com.velvomex.features.invest.buy.ui.activity.BuyActivity) {
        com.velvomex.features.invest.buy.ui.activity.BuyActivity_MembersInjector.injectPresenter(
            instance, com.velvomex.features.invest.buy.ui.mvp.presenter.TransactionCardPresenter(routerCardMapper, s.deepLinkResolver),
        )
        com.velvomex.features.invest.buy.ui.activity.BuyActivity_MembersInjector.injectRouter(instance, s.intentRouter)
        com.velvomex.features.invest.buy.ui.activity.BuyActivity_MembersInjector.injectHomeRouter(instance, s.homeRouteFactory)
        com.velvomex.features.invest.buy.ui.activity.BuyActivity_MembersInjector.injectViewMapper(instance, routerCardMapper)
        com.velvomex.features.invest.buy.ui.activity.BuyActivity_MembersInjector.injectRouteMapper(instance, com.velvomex.router.mapper.InternalModelMapper())
        // The activity receives the same purchaseResults relay that buyFlow and the celebration
        // presenter hold.
        com.velvomex.features.invest.buy.ui.activity.BuyActivity_MembersInjector.injectBuyUtil(instance, purchaseResults)
        com.velvomex.features.invest.buy.ui.activity.BuyActivity_MembersInjector.injectNavigator(instance, s.appRouter)
        com.velvomex.features.invest.buy.ui.activity.BuyActivity_MembersInjector.injectBuyFlowView(instance, buyFlowView)
    }

    // sheets is one dialog view. It is given to the fragment and also, wrapped in a controller, to
    // the glossary controller, so glossary sheets open through the same view the fragment holds.
    fun inject(fragment: com.velvomex.features.invest.buy.ui.fragment.BuyAmountFragment) {
        val sheets = com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()
        com.velvomex.features.invest.buy.ui.fragment.BuyAmountFragment_MembersInjector.injectBottomSheetView(fragment, sheets)
        com.velvomex.features.invest.buy.ui.fragment.BuyAmountFragment_MembersInjector.injectNavigator(fragment, s.appRouter)
        com.velvomex.features.invest.buy.ui.fragment.BuyAmountFragment_MembersInjector.injectBaseController(
            fragment, com.velvomex.base.ui.controller.GlossaryBottomSheetController(s.resources, s.manifestManager, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(sheets), BottomSheetContentFactory(s.resources)),
        )
        // internalBank and cash are used inside FundingSourcePredicate and also passed to the
        // presenter on their own, so both checks run on the same two objects.
        val internalBank = com.velvomex.features.invest.buy.util.predicate.InternalBankPredicate()
        val cash = com.velvomex.features.invest.buy.util.predicate.CashToInvestPredicate()
        // contributionLimits appears three times in this graph: directly, inside
        // IraContributionLimitPredicate and inside PurchaseAlertFactory. The min and max purchase
        // predicates and the validator also take the manifest manager. buyFlow, buyFlowModel,
        // buyRepository and investLimitRepository are the shared lazy instances.
        com.velvomex.features.invest.buy.ui.fragment.BuyAmountFragment_MembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.invest.buy.ui.mvp.presenter.BuyAmountPresenter(
                s.toolbarModelFactory(), buyFlow, s.externalBankAccountStore, buyFlowModel, s.resources, s.investAccountsStore, s.manifestManager,
                s.mixpanelLogger, s.segment, s.brazeTracker, buyModule.provideBuyEventFactory(), buyEvents,
                com.velvomex.features.invest.buy.ui.factory.FundingSourceItemFactory(
                    s.resources, MoneyFormatter(), com.velvomex.features.invest.buy.util.predicate.ExternalBankFundingValidator(),
                ),
                com.velvomex.ui.core.extensions.ViewUtils(), buyRepository, investLimitRepository, AlertModelFactory(), contributionLimits,
                com.velvomex.base.factory.DialogFactory(s.context, s.manifestManager),
                com.velvomex.features.invest.buy.ui.factory.BuyScreenItemsFactory(s.invest.spanTextFormatter, s.resources, MoneyFormatter()),
                com.velvomex.base.util.purchase.PurchaseValidator(
                    s.investAccountsStore, com.velvomex.base.util.purchase.predicates.MinPurchaseAmountPredicate(s.manifestManager),
                    com.velvomex.base.util.purchase.predicates.MaxPurchaseAmountPredicate(s.manifestManager),
                    com.velvomex.base.util.predicate.IraContributionLimitPredicate(s.investAccountsStore, contributionLimits), s.manifestManager,
                ),
                com.velvomex.features.invest.buy.ui.factory.PurchaseAlertFactory(
                    com.velvomex.features.invest.buy.ui.factory.BuyAlertFactory(MoneyFormatter(), s.resources), contributionLimits, s.manifestManager,
                ),
                com.velvomex.features.invest.buy.util.predicate.FundingSourcePredicate(internalBank, cash), internalBank, cash,
                com.velvomex.features.invest.buy.util.FundingSourceFormatter(s.resources),
                com.velvomex.features.invest.buy.util.predicate.FlaggedFundingSourcePredicate(s.sharedFeatureFlags),
                com.velvomex.features.invest.common.domain.integration.mapper.StashAccountTypeMapper(),
                com.velvomex.features.invest.buy.domain.mapper.FundingSourceTypeMapper(), s.sharedFeatureFlags,
            ),
        )
    }

    // The fragment's bottom sheet callback is a controller around a new dialog view.
    fun inject(fragment: com.velvomex.features.invest.buy.ui.fragment.BuyConfirmationFragment) {
        com.velvomex.features.invest.buy.ui.fragment.BuyConfirmationFragment_MembersInjector.injectBottomSheetCallback(
            fragment, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(BottomSheetDialogView()),
        )
        // The confirmation presenter shares buyFlowModel and buyFlow with the amount screen, so it
        // confirms the purchase the amount screen filled in.
        com.velvomex.features.invest.buy.ui.fragment.BuyConfirmationFragment_MembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.invest.buy.ui.mvp.presenter.BuyConfirmationPresenter(
                s.resources,
                com.velvomex.features.invest.buy.ui.factory.BuyFlowListFactory(
                    s.resources, com.velvomex.features.invest.buy.util.FundingSourceFormatter(s.resources), MoneyFormatter(),
                ),
                s.toolbarModelFactory(), buyFlowModel, buyFlow, s.mixpanelLogger, s.segment, buyEvents, s.investAccountsStore,
            ),
        )
    }

    fun inject(fragment: com.velvomex.features.invest.buy.ui.fragment.BuyCelebrationFragment) {
        // Gets the same purchaseResults, buyRepository and buyFlowModel instances that buyFlow
        // holds.
        com.velvomex.features.invest.buy.ui.fragment.BuyCelebrationFragment_MembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.invest.buy.ui.mvp.presenter.BuyCelebrationPresenter(
                buyFlowModel, s.brazeTracker, s.mixpanelLogger, s.segment, s.toolbarModelFactory(),
                com.velvomex.features.invest.buy.ui.factory.RecommendationCellFactory(s.resources), purchaseResults,
                com.velvomex.mobile.shared.analytics.braze.investmentcard.InvestmentCardEventFactory(), buyEvents, buyRepository, s.resources,
                MoneyFormatter(), s.investAccountsStore,
            ),
        )
    }

    // Here sheets is used only inside the glossary controller; the fragment is not given the view
    // itself.
    fun inject(fragment: com.velvomex.features.invest.buy.ui.fragment.BuySelectContributionYearFragment) {
        val sheets = BottomSheetDialogView()
        com.velvomex.features.invest.buy.ui.fragment.BuySelectContributionYearFragment_MembersInjector.injectBaseController(
            fragment, com.velvomex.base.ui.controller.GlossaryBottomSheetController(s.resources, s.manifestManager, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(sheets), BottomSheetContentFactory(s.resources)),
        )
        com.velvomex.features.invest.buy.ui.fragment.BuySelectContributionYearFragment_MembersInjector.injectToolbarController(fragment, s.toolbarModelFactory())
        // The presenter gets a new SingleSelectionGroup per injection, along with the shared
        // buyFlow.
        com.velvomex.features.invest.buy.ui.fragment.BuySelectContributionYearFragment_MembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.invest.buy.ui.mvp.presenter.BuySelectContributionYearPresenter(
                buyFlow, com.velvomex.base.factory.DialogFactory(s.context, s.manifestManager),
                com.velvomex.features.invest.buy.ui.factory.ContributionViewModelFactory(s.manifestManager, com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils())),
                com.velvomex.designcomponents.cells.utils.SingleSelectionGroup(), s.resources,
            ),
        )
    }

    fun inject(fragment: com.velvomex.features.invest.buy.ui.fragment.BuyIraPurchaseCongratsFragment) {
        // Receives the shared contributionLimits, buyFlow and buyFlowModel.
        com.velvomex.features.invest.buy.ui.fragment.BuyIraPurchaseCongratsFragment_MembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.invest.buy.ui.mvp.presenter.IraCongratsPresenter(contributionLimits, s.resources, buyFlow, buyFlowModel, s.userManager),
        )
    }

    // Tips: the tip's state, shared by the activity's flow and the detail screen's presenter, and the transfer to the
    // managed portfolio that the flow opens.
    private val tipsModel by lazy { com.velvomex.features.invest.tips.ui.mvp.model.TipsModel() }
    // tipsModel and tipsAccounts are each one instance per bindings object, given to both tipsFlow
    // and the detail fragment's presenter. This is how the flow and the detail screen share the
    // tip state.
    private val tipsAccounts by lazy { com.velvomex.features.invest.tips.ui.mvp.model.SubjectHolder() }
    // The same instance becomes the tips activity's presenter and, through TipsViewModule, the
    // view passed to tipsFlow.
    private val tipsPresenter by lazy { com.velvomex.features.invest.tips.ui.mvp.presenter.TipDetailsPresenter2() }
    // One publisher per bindings instance. The crash logger is bound inside also, before any
    // consumer receives the publisher. tipsFlow and the robo contract both get this object.
    private val roboResults by lazy {
        com.velvomex.features.transfer.robo.ui.mvp.publisher.RoboPublisherModule.createPublisher().also {
            com.velvomex.features.transfer.robo.ui.mvp.publisher.RoboPublisherCrashBinder.bindCrashLogger(it, s.crashLogger)
        }
    }
    // Reading tipsFlow forces tipsPresenter, tipsModel, tipsAccounts and roboResults into being.
    private val tipsFlow by lazy {
        com.velvomex.features.invest.tips.ui.mvp.flow.TipsFlow(
            com.velvomex.features.invest.tips.injection.module.TipsViewModule.provideTipsView(com.velvomex.features.invest.tips.injection.module.TipsModule(), tipsPresenter),
            tipsModel, s.investAccountsStore, tipsAccounts, s.resources, com.velvomex.features.invest.tips.integration.mapper.api.CardRouterMapper(), roboResults,
        )
    }
    // Reuses the shared autoStashService and also asks a new AutoStashClientModule for a client of
    // its own. Read only by the detail fragment's presenter.
    private val tipsRepository by lazy {
        com.velvomex.features.invest.tips.integration.TipsRepositoryImpl(
            com.velvomex.features.invest.tips.integration.adapter.TipsResponseAdapter(
                com.velvomex.features.autostash.repo.api.mapper.SetScheduleMapper(
                    com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper(), com.velvomex.features.autostash.repo.api.mapper.MoneyLegacyMapper(),
                    com.velvomex.features.autostash.repo.api.mapper.AllocationMapper(com.velvomex.features.autostash.repo.api.mapper.CardIdMapper()),
                    com.velvomex.features.autostash.repo.api.mapper.SetScheduleFundingSourceTypeMapper(),
                ),
            ),
            s.userManager, s.invest.brokerageClient,
            com.velvomex.base.integration.service.CardsService(
                s.invest.monolithCardsClient, s.monolithErrorMapper, s.userManager, com.velvomex.base.integration.mapper.monolith.UserIdMapper(),
                com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper(), s.invest.cardsResponseMapper,
                com.velvomex.base.integration.mapper.monolith.cards.TickerResponseMapper(
                    com.velvomex.base.integration.mapper.monolith.cards.CardMapper(
                        com.velvomex.base.integration.mapper.monolith.CardIdMapper(), com.velvomex.base.integration.mapper.monolith.CardUuidMapper(),
                        com.velvomex.base.integration.mapper.monolith.cards.CompanyMapper(),
                        com.velvomex.base.integration.mapper.monolith.cards.ReturnMapper(com.velvomex.base.integration.mapper.monolith.cards.ReturnTimePeriodMapper()),
                        com.velvomex.base.integration.mapper.monolith.cards.UserInvestmentMapper(), com.velvomex.base.integration.mapper.monolith.cards.InvestmentTypeMapper(),
                    ),
                ),
            ),
            autoStashService,
            com.velvomex.base.injection.module.AutoStashClientModule().provideAutoStashClient(s.appConfig, s.clientEngine, s.errorLogger),
            com.velvomex.base.integration.mapper.brokerage.UserIdMapper(), com.velvomex.features.invest.tips.integration.mapper.TipSlugMapper(),
            com.velvomex.features.invest.tips.integration.mapper.TipResponseMapper(
                com.velvomex.features.invest.tips.integration.mapper.TipDetailsMapper(
                    com.velvomex.features.invest.tips.integration.mapper.TipSecurityMapper(
                        com.velvomex.features.invest.tips.integration.mapper.CardIdMapper(), com.velvomex.features.invest.tips.integration.mapper.CardUuidMapper(),
                        com.velvomex.features.invest.tips.integration.mapper.InvestmentTypeMapper(), com.velvomex.features.invest.tips.integration.mapper.TipFeaturedSecurityMapper(),
                    ),
                ),
            ),
            com.velvomex.features.invest.tips.integration.mapper.BrokerageDomainErrorMapper(s.resources),
        )
    }

    // Sets public properties instead of using member injectors. sheets comes from the caller and
    // goes only to the transfer flow view. A new TransferToRoboFlow and flow view are built on
    // every call, while tipsFlow and roboResults are the shared ones, and bankLinkEntryFlow is
    // evaluated anew for each call.
    fun inject(instance: com.velvomex.features.invest.tips.ui.activity.TipsActivity, sheets: com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter) {
        instance.presenter = tipsPresenter
        instance.flowView = com.velvomex.features.invest.tips.ui.mvp.view.TipDetailsView(
            tipsFlow, s.appRouter,
            com.velvomex.features.transfer.robo.ui.mvp.flowview.TransferToRoboFlowView(
                com.velvomex.features.transfer.robo.ui.mvp.flow.TransferToRoboFlow(
                    com.velvomex.features.transfer.robo.injection.module.RoboModule.provideRoboContract(
                        com.velvomex.features.transfer.robo.injection.module.PublisherContractModule(), roboResults,
                    ),
                    s.money.transferRouterService, com.velvomex.features.transfer.robo.ui.factory.TransferSourcesModelFactory(s.resources),
                    AlertModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(),
                ),
                sheets, progress, alerts, s.appRouter, activity, bankLinkEntryFlow(activityHolder),
            ),
            fragmentNavigator, com.velvomex.router.mapper.PrefillTransferTypeMapper(), activity,
        )
    }

    // Router, mappers and adapters are assigned before the presenter. The two DiffAdapters are
    // distinct, and lists and rows are shared between TipsCellFactory and
    // TipSmartValuePropFactory.
    fun inject(fragment: com.velvomex.features.invest.tips.ui.fragment.TipDetailsFragment) {
        fragment.router = s.appRouter
        fragment.transactionCardMapper = routerCardMapper
        fragment.stashAccountIdMapper = com.velvomex.router.mapper.InternalModelMapper()
        fragment.investmentSecurityIdMapper = com.velvomex.router.mapper.InvestmentSecurityIdMapper()
        fragment.adapter = DiffAdapter()
        fragment.headerAdapter = DiffAdapter()
        val lists = com.velvomex.designcomponents.cells.factory.CellListFactory()
        val rows = com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory()
        // tipsFlow, tipsModel and tipsAccounts are the same objects the activity's flow uses.
        // newPlatformTiersService(s) is called each time this runs, and tipsRepository is the
        // shared lazy one.
        fragment.presenter = com.velvomex.features.invest.tips.ui.mvp.presenter.TipDetailsPresenter(
            tipsFlow, tipsModel,
            com.velvomex.features.invest.tips.ui.factory.TipsCellsFactory(
                s.resources, activity,
                com.velvomex.features.invest.tips.ui.factory.TipsCellFactory(s.resources, s.invest.returnFormatter, lists, rows),
                com.velvomex.features.invest.tips.ui.factory.TipSmartValuePropFactory(s.resources, lists, rows),
                com.velvomex.features.invest.tips.ui.factory.CardCellFactory(s.resources, MoneyFormatter()),
                com.velvomex.designcomponents.dialogs.factory.MediaSourceFactory(s.userAgentProvider),
            ),
            tipsAccounts, s.investAccountsStore, newPlatformTiersService(s), tipsRepository, AlertModelFactory(), com.velvomex.ui.core.extensions.ViewUtils(),
            com.velvomex.features.invest.tips.injection.module.TipsEventFactoryProvider.provideTipsEventFactory(
                com.velvomex.features.invest.tips.injection.module.TipsAnalyticsModule(),
            ),
            com.velvomex.features.invest.tips.integration.mapper.TransactionCardMapper(com.velvomex.features.invest.tips.integration.mapper.api.InvestmentTypeApiMapper()),
            s.mixpanelLogger,
        )
    }
}

// the diversification analysis: its view models, over the brokerage's analysis of the account kept in the
// response cache, and its fragments' members.
private fun diversificationViewModels(s: DaggerAppComponent.SingletonCImpl): Map<Class<*>, Provider<ViewModel>> {
    // A local function, so each call builds a new repository with its own ResponseCacheImpl.
    // BreakdownViewModel and RecommendationViewModel each get a separate repository on every
    // get().
    fun repository(): com.velvomex.features.invest.diversificationanalysis.domain.repository.DiversificationAnalysisRepository {
        // ids, cards and tooltips each feed both AssetClassCategoryMapper and
        // BreakdownAssetClassScoreMapper within one repository.
        val ids = com.velvomex.features.invest.diversificationanalysis.domain.mapper.AssetClassIdMapper()
        val cards = com.velvomex.features.invest.diversificationanalysis.domain.mapper.RecommendationCardMapper(
            com.velvomex.features.invest.diversificationanalysis.domain.mapper.CardIdMapper(),
        )
        val tooltips = com.velvomex.features.invest.diversificationanalysis.domain.mapper.TooltipMapper()
        return com.velvomex.features.invest.diversificationanalysis.domain.integration.DiversificationAnalysisRepositoryImpl(
            s.invest.brokerageClient, s.userManager, s.investAccountsStore,
            com.velvomex.features.invest.diversificationanalysis.domain.mapper.BrokerageErrorMapper(s.resources),
            com.velvomex.features.invest.diversificationanalysis.domain.mapper.UserIdMapper(),
            com.velvomex.features.invest.diversificationanalysis.domain.mapper.AccountIdMapper(),
            com.velvomex.features.invest.diversificationanalysis.domain.mapper.DiversificationRecommendationMapper(
                com.velvomex.features.invest.diversificationanalysis.domain.mapper.AssetClassCategoryMapper(ids, cards, tooltips),
            ),
            com.velvomex.features.invest.diversificationanalysis.domain.mapper.DiversificationBreakdownMapper(
                com.velvomex.features.invest.diversificationanalysis.domain.mapper.BreakdownAssetClassScoreMapper(ids, cards, tooltips),
            ),
            com.velvomex.datapolicy.cache.ResponseCacheImpl(s.eventJet, s.objectCache, s.scope),
        )
    }
    // Created once per diversificationViewModels call and captured by the provider lambdas, so
    // every view model from one returned map shares these two factories.
    val events = com.velvomex.features.invest.diversificationanalysis.analytics.DiversificationAnalysisEventFactory()
    // Given both to the experiment checker inside AiChatMenuProvider and directly to
    // BreakdownViewModel, so both log through one factory.
    val chatEvents = com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory()
    return mapOf(
        com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.DismissibleEventViewModel::class.java to Provider {
            // Takes no dependencies; a new instance is built on every get().
            com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.DismissibleEventViewModel()
        },
        com.velvomex.features.invest.diversificationanalysis.ui.mvvm.flow.DiversificationFlowViewModel::class.java to Provider {
            com.velvomex.features.invest.diversificationanalysis.ui.mvvm.flow.DiversificationFlowViewModel(
                com.velvomex.features.invest.diversificationanalysis.ui.mvvm.flow.DiversificationDestinations(s.intentRouter), s.sharedFeatureFlags,
            )
        },
        com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.BreakdownViewModel::class.java to Provider {
            // Calls repository(), so each BreakdownViewModel gets its own repository and cache
            // object.
            com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.BreakdownViewModel(
                repository(), s.userManager, s.investAccountsStore, AlertModelFactory(), events, s.mixpanelLogger, s.toolbarModelFactory(),
                com.velvomex.features.invest.diversificationanalysis.ui.factory.AiChatMenuProvider(
                    com.velvomex.features.ai.chat.util.AiChatExperimentChecker(s.launchDarkly, s.mixpanelLogger, chatEvents),
                ),
                chatEvents,
            )
        },
        com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.BreakdownV2ViewModel::class.java to Provider {
            // Needs only a toolbar model factory and takes no repository.
            com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.BreakdownV2ViewModel(s.toolbarModelFactory())
        },
        com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.RecommendationViewModel::class.java to Provider {
            // Calls repository() again, so it never shares a repository with a BreakdownViewModel.
            com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.RecommendationViewModel(
                repository(), s.investAccountsStore, s.userManager, AlertModelFactory(), events, s.mixpanelLogger, s.toolbarModelFactory(),
            )
        },
    )
}

/**
 * Overload for BreakdownFragment that sets the cell factory first, then the router.
 */
internal fun injectDiversification(s: DaggerAppComponent.SingletonCImpl, fragment: com.velvomex.features.invest.diversificationanalysis.ui.fragment.BreakdownFragment) {
    com.velvomex.features.invest.diversificationanalysis.ui.fragment.BreakdownFragmentMembersInjector.injectCellFactory(
        fragment,
        com.velvomex.features.invest.diversificationanalysis.ui.factory.DiversificationAnalysisFactory(
            s.resources, s.invest.spanTextFormatter, BottomSheetContentFactory(s.resources),
        ),
    )
    com.velvomex.features.invest.diversificationanalysis.ui.fragment.BreakdownFragmentMembersInjector.injectRouter(fragment, s.appRouter)
}

/**
 * Overload for RecommendationFragment that sets only its items factory, with no router.
 */
internal fun injectDiversification(s: DaggerAppComponent.SingletonCImpl, fragment: com.velvomex.features.invest.diversificationanalysis.ui.fragment.RecommendationFragment) {
    com.velvomex.features.invest.diversificationanalysis.ui.fragment.RecommendationFragmentMembersInjector.injectItemsFactory(
        fragment,
        com.velvomex.features.invest.diversificationanalysis.ui.factory.DiversificationItemsFactory(
            s.resources, s.invest.spanTextFormatter, com.velvomex.base.util.RiskLevelLabels(s.resources), BottomSheetContentFactory(s.resources),
        ),
    )
}
