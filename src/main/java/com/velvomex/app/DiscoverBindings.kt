/*
 * Builds the dependencies for DiscoverActivity and its seven fragments and writes them straight
 * into each instance's fields through eight inject overloads. Values kept in lazy properties are
 * made on first read and then reused for as long as this bindings object lives. The private
 * factory functions and the constructor calls written inline make a new object on every injection.
 * Resources, loggers, the router and the investing clients come from the singleton component s,
 * brought into scope with with(s). One lazily built repository serves five of the fragment
 * presenters.
 */
package com.velvomex.app

import androidx.lifecycle.SavedStateHandle
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellPresenter
import com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.DelegatingPresenter
import com.velvomex.designcomponents.bottomsheet.ui.mvp.view.BottomSheetCellView
import com.velvomex.designcomponents.recyclerview.PagingEntryAdapter
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetCellModelFactory
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.features.invest.discover.analytics.BrowseEventFactory
import com.velvomex.features.invest.discover.domain.DiscoveryRepositoryImpl
import com.velvomex.features.invest.discover.integration.factory.BrowseTabProvider
import com.velvomex.features.invest.discover.integration.mapper.*
import com.velvomex.features.invest.discover.integration.service.DiscoverService
import com.velvomex.features.invest.discover.ui.activity.DiscoverActivity
import com.velvomex.features.invest.discover.ui.factory.*
import com.velvomex.features.invest.discover.ui.fragment.*
import com.velvomex.features.invest.discover.ui.mvp.flow.DiscoverFlowPresenter
import com.velvomex.features.invest.discover.ui.mvp.flowview.DiscoverFlowViewImpl
import com.velvomex.features.invest.discover.ui.mvp.presenter.*
import com.velvomex.features.invest.discover.util.PublishSubjectHolder
import com.velvomex.features.invest.discover.util.SpacedTextFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.coroutine.DefaultDispatcherProvider

// the DI root's bindings for discover (DiscoverActivity and its screens), in Dagger's generated style: one
// activity presenter, flow and category publisher per activity, which every screen of that activity shares.
internal class DiscoverBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    fragmentNavigator: FragmentNavigator,
) {
    /**
     * Made once, on first read. The activity receives this instance directly and flow wraps it, so
     * the activity and every screen that reports to flow reach the same presenter.
     */
    private val activityPresenter by lazy { DiscoverActivityPresenter(BrowseTabTypeMapper()) }
    /**
     * DiscoverFragment and DiscoverCategoriesFragment both receive this same flow, and flowView is
     * built on it, which links the fragments to the activity presenter.
     */
    private val flow by lazy { DiscoverFlowPresenter(activityPresenter) }
    /**
     * fragmentNavigator is a plain constructor parameter, not a property. This lambda captures it,
     * and this is the only place where it is used.
     */
    private val flowView by lazy { DiscoverFlowViewImpl(flow, fragmentNavigator) }
    /**
     * AllInvestmentPresenter and DiscoverCategoryActionSheetPresenter receive this same holder.
     * That shared instance is the only link between those two screens here.
     */
    private val categoriesPublisher by lazy { PublishSubjectHolder() }

    /**
     * Built on the first read by any of the five presenters that take it, and reused after that.
     * Kotlin's default lazy is synchronized, so two first reads that happen at the same time still
     * produce one repository. If the block throws, for example because java.net.URL rejects
     * appConfig.baseUrl with a MalformedURLException, no value is stored and the next read runs
     * the block again.
     */
    private val repository by lazy {
        with(s) {
            // Each of these five mappers is made once and handed to several mappers below. For
            // example, investmentTypes serves the collection tiles, the sector tiles, category
            // detail and collection detail.
            val investmentTypes = InvestmentTypeMapper()
            val featureTypes = FeatureInvestmentTypeMapper()
            val sortOptions = InvestmentSecuritySortOptionMapper(InvestmentSecuritySortOptionKeyMapper())
            val securities = InvestmentSecurityMapper(InvestmentSecurityIdMapper())
            val filterKeys = InvestmentFilterKeyMapper()
            DiscoveryRepositoryImpl(
                invest.brokerageClient, DefaultDispatcherProvider(), userManager,
                DiscoverService(
                    com.velvomex.client.monolith.discover.MonolithDiscoverClient(java.net.URL(appConfig.baseUrl), clientEngine, errorLogger),
                    userManager, monolithErrorMapper,
                    AllInvestmentFilterRequestMapper(SortTypeMapper(), FilterMapper(InvestmentFilterTypeMapper(), filterKeys)),
                    AllInvestmentFilterResponseMapper(
                        SortAndFilterMapper(
                            InvestmentSortMapper(SortTypeMapper()),
                            InvestmentFilterMapper(InvestmentFilterTypeMapper(), FilterOptionMapper(filterKeys)),
                            FilterResultsMapper(MonolithCardIdMapper(), MonolithCardUuidMapper(), MonolithInvestmentTypeMapper()),
                        ),
                    ),
                ),
                com.velvomex.base.integration.mapper.brokerage.BrokerageErrorMapper(resources),
                BrowseHomeMapper(
                    BrowseInvestmentDataMapper(
                        BrowseCollectionMapper(BrowseCollectionTileMapper(InvestmentCollectionIdMapper(), featureTypes, investmentTypes)),
                        BrowseSectorMapper(BrowseSectorTileMapper(CategoryIdMapper(), investmentTypes)),
                    ),
                    BrowseBookmarkDataMapper(BrowseBookmarkedCardMapper(CardIdMapper(), CardUuidMapper())),
                ),
                CategoryIdMapper(), InvestmentSecuritySortOptionKeyMapper(),
                CategoryDetailMapper(CategoryIdMapper(), sortOptions, securities, investmentTypes),
                InvestmentCategoryUuidMapper(), InvestmentCollectionIdMapper(),
                CollectionDetailMapper(investmentTypes, featureTypes, sortOptions, securities),
            )
        }
    }

    /**
     * Each call returns a new factory. also assigns the context before the factory is returned, so
     * no presenter receives one without a context.
     */
    private fun toolbars() = ToolbarModelFactory().also { it.context = s.context }
    /**
     * Each call makes a new cell factory, so one injection can hold several.
     * AllInvestmentFragment's presenter graph gets three separate instances: one passed directly,
     * one inside DiscoverCellListFactory and one inside DiscoverBottomSheetFactory.
     */
    private fun cells() = DiscoverCellFactory(s.resources, s.context)
    private fun viewModels() = DiscoverViewModelFactory(
        s.invest.returnFormatter, s.resources, BrowseToolTipFactory(BottomSheetContentFactory(s.resources), s.resources),
    )
    /**
     * also sets the delegate presenter before DelegatingPresenter is handed to
     * BottomSheetCellView, so the view never holds a delegating presenter that has no delegate.
     */
    private fun sheetMenu() =
        BottomSheetPresenter(BottomSheetCellView(DelegatingPresenter().also { it.delegatePresenter = BottomSheetCellPresenter() }), BottomSheetCellModelFactory())
    private fun sheets() = BottomSheetDialogController(BottomSheetDialogView())

    /**
     * The activity gets the same activityPresenter and flowView that sit on top of the fragments'
     * flow. The two mappers are new on each call.
     */
    fun inject(instance: DiscoverActivity) {
        instance.presenter = activityPresenter
        instance.investmentCollectionIdMapper = InvestmentCollectionIdMapper()
        instance.investmentCategoryIdMapper = RouterModelMapper()
        instance.router = s.appRouter
        instance.flowView = flowView
    }

    /**
     * The single chatEvents instance goes both to AiChatExperimentChecker and to the presenter, so
     * both record events through one factory.
     */
    fun inject(instance: DiscoverFragment) = with(s) {
        val chatEvents = com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory()
        instance.presenter = DiscoverPresenter(
            repository, CategoryPagesFactory(BrowseTabProvider(resources)), toolbars(), resources, brazeTracker, flow,
            com.velvomex.mobile.shared.analytics.braze.investmentcard.InvestmentCardEventFactory(), AlertModelFactory(),
            BrowseEventFactory(), mixpanelLogger,
            com.velvomex.features.ai.chat.util.AiChatExperimentChecker(launchDarkly, mixpanelLogger, chatEvents), chatEvents,
        )
        instance.router = appRouter
    }

    fun inject(instance: DiscoverCategoriesFragment) = with(s) {
        instance.presenter = DiscoverCategoriesPresenter(
            cells(), flow, BrowseEventFactory(), mixpanelLogger, userPreferences, investAccountsStore, resources, toolbars(),
        )
        instance.router = appRouter
    }

    /**
     * repository is the only object here that other screens share. Everything else is new on each
     * call, including two cell factories from two cells() calls and two separate adapters. The
     * SavedStateHandle is made only when the presenter first reads the lazy value.
     */
    fun inject(instance: BrowseCollectionDetailFragment) = with(s) {
        instance.presenter = BrowseCollectionDetailPresenter(
            toolbars(), AlertModelFactory(), viewModels(), cells(), repository, ViewUtils(), resources,
            DiscoverBottomSheetFactory(cells()), BrowseEventFactory(), mixpanelLogger, DefaultDispatcherProvider(),
            lazy { SavedStateHandle() },
        )
        instance.router = appRouter
        instance.adapter = DiffAdapter()
        instance.footerAdapter = DiffAdapter()
        instance.pagedAdapter = PagingEntryAdapter()
        instance.bottomSheetMenu = sheetMenu()
        instance.bottomSheetMenuNew = sheets()
    }

    /**
     * Only repository is shared. This screen gets both bottom sheet styles, the cell-menu
     * presenter from sheetMenu() and the dialog controller from sheets(), each new per call.
     */
    fun inject(instance: BrowseCategoryDetailFragment) = with(s) {
        instance.presenter = BrowseCategoryDetailPresenter(
            toolbars(), AlertModelFactory(), viewModels(), BrowseEventFactory(), mixpanelLogger, repository, ViewUtils(),
            DefaultDispatcherProvider(), DiscoverBottomSheetFactory(cells()), resources,
        )
        instance.router = appRouter
        instance.adapter = DiffAdapter()
        instance.bottomSheetMenu = sheetMenu()
        instance.bottomSheetMenuNew = sheets()
    }

    /**
     * categoriesPublisher is the shared holder that links this presenter to
     * DiscoverCategoryActionSheetPresenter. The other collaborators are built fresh on each call,
     * apart from repository.
     */
    fun inject(instance: AllInvestmentFragment) = with(s) {
        instance.presenter = AllInvestmentPresenter(
            toolbars(), AlertModelFactory(), ViewUtils(), repository, cells(),
            InvestmentCardCellFactory(resources, SpacedTextFactory(resources, invest.spanTextFormatter)),
            DiscoverCellListFactory(resources, cells()), resources, categoriesPublisher, DiscoverBottomSheetFactory(cells()),
            DefaultDispatcherProvider(), BrowseEventFactory(), mixpanelLogger,
        )
        instance.router = appRouter
        instance.adapter = DiffAdapter()
        instance.pagedAdapter = PagingEntryAdapter()
        instance.bottomSheetMenu = sheetMenu()
    }

    /**
     * The cell factory takes the shared return formatter from invest. repository is the single
     * lazily built instance.
     */
    fun inject(instance: BrowseBookmarkFragment) = with(s) {
        instance.presenter = BrowseBookmarkPresenter(
            DiscoverInvestmentCellFactory(resources, invest.returnFormatter), toolbars(), resources, AlertModelFactory(), repository,
        )
        instance.router = appRouter
        instance.adapter = DiffAdapter()
    }

    /**
     * The presenter has no constructor arguments and gets its three collaborators as properties.
     * also sets them before the result is assigned, so the fragment's presenter already holds
     * resources, a cell factory and the shared publisher.
     */
    fun inject(instance: DiscoverCategoryActionSheetFragment) = with(s) {
        instance.presenter = DiscoverCategoryActionSheetPresenter().also {
            it.resources = resources
            it.discoverCellFactory = cells()
            it.investmentCategoriesPublisher = categoriesPublisher
        }
        instance.adapter = DiffAdapter()
    }
}
