/*
 * Presents a paged, filterable list of investment cards. onStart loads sort and filter metadata
 * through countInvestments. On success, onGetDataSuccess stores that metadata, builds the header
 * cells and starts a Pager whose pages are mapped into card models for the view. The type and sort
 * bottom sheets each build a SingleSelectionGroup; their apply handlers copy the pick into the
 * stored fields and call updateFilters, which goes back through onGetDataResult. The fields type,
 * sortType, riskLevels and categories are the filter state shared by every handler and by
 * setupPaging.
 */
package com.velvomex.features.invest.discover.ui.mvp.presenter

import com.velvomex.repo.shared.error.ErrorDetail
import android.content.res.Resources
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable
import arrow.core.Either
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.analytics.BrowseEventFactory
import com.velvomex.features.invest.discover.domain.model.CardUuid2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilter2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterType
import com.velvomex.features.invest.discover.domain.model.InvestmentSort2
import com.velvomex.features.invest.discover.domain.model.SortAndFilter2
import com.velvomex.features.invest.discover.domain.model.SortType
import com.velvomex.features.invest.discover.domain.repository.DiscoverRepository
import com.velvomex.features.invest.discover.model.CategoryFilterOptions
import com.velvomex.features.invest.discover.model.DiscoverFilterOption
import com.velvomex.features.invest.discover.ui.factory.DiscoverBottomSheetFactory
import com.velvomex.features.invest.discover.ui.factory.DiscoverCellFactory
import com.velvomex.features.invest.discover.ui.factory.DiscoverCellListFactory
import com.velvomex.features.invest.discover.ui.factory.InvestmentCardCellFactory
import com.velvomex.features.invest.discover.ui.mvp.contract.AllInvestmentView
import com.velvomex.features.invest.discover.ui.mvp.contract.AllInvestmentPresenterBase
import com.velvomex.features.invest.discover.util.CardDataSource
import com.velvomex.features.invest.discover.util.PublishSubjectHolder
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.extensions.executeWithProgress
import com.velvomex.utils.coroutine.DispatcherProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * All collaborators are injected; bindView must be called before onStart, because onStart reads
 * view straight away.
 */
internal class AllInvestmentPresenter @Inject constructor(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val discoveryRepository: DiscoverRepository,
    private val discoverCellFactory: DiscoverCellFactory,
    private val investmentCardCellFactory: InvestmentCardCellFactory,
    private val factory: DiscoverCellListFactory,
    private val resources: Resources,
    private val investmentCategoriesPublisher: PublishSubjectHolder,
    private val discoverBottomSheetFactory: DiscoverBottomSheetFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val browseEventFactory: BrowseEventFactory,
    private val mixpanelLogger: MixpanelLogger,
) : AllInvestmentPresenterBase() {
    // region -- global vars

    private val viewDelegate = DelegateHolder()
    /**
     * Backed by viewDelegate, which onStop resets, so a view has to be bound again through
     * bindView before the next onStart.
     */
    internal var view by LateInitProperty<AllInvestmentView>(viewDelegate)
    /**
     * The one live Pager subscription; setupPaging disposes the previous one before subscribing,
     * so only the latest filter set feeds the list.
     */
    private var pagingDisposable: Disposable? = null
    /**
     * Subscription to the shared category subject, created in onStart and disposed in onDestroy.
     */
    private var startDisposable: Disposable? = null
    /**
     * Starts false, so the first build passes resetEnabled false; updateFilters sets it to true
     * before reloading, so later rebuilds pass true.
     */
    private var filtersUpdating: Boolean = false

    // stored filter state used when paging resets
    private var riskLevels: List<InvestmentFilterKey> = emptyList()
    /**
     * Only the keys the user selected in the category sheet; empty means no category filter is
     * sent.
     */
    private var categories: List<InvestmentFilterKey> = emptyList()
    /**
     * The sort sent to paging and to updateFilters, as opposed to sortTypeOption, which is only
     * read from the response.
     */
    private var sortType: SortType = SortType.NAME_ASC
    /**
     * The running updateFilters coroutine, cancelled before a new one is launched.
     */
    private var filterJob: Job? = null

    /**
     * Whether this has been initialised is also the "already loaded" check in onStart.
     */
    internal lateinit var models: List<Any?>

    internal lateinit var sortData: List<InvestmentSort2>
    internal lateinit var filterData: List<InvestmentFilter2>
    internal lateinit var sortGroup: SingleSelectionGroup
    internal lateinit var filterGroup: SingleSelectionGroup

    /**
     * Taken from the sort entry the server marks as selected.
     */
    internal lateinit var sortTypeOption: SortType
    /**
     * Has no default, so selectInvestmentType must run before getInvestmentFilters, or reading it
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var type: InvestmentFilterKey
    /**
     * Assigned when the type sheet opens; onOptionSelected refreshes its adapter, so it only works
     * after that sheet has been shown.
     */
    internal lateinit var investmentChoiceRecyclerModel: CellRecyclerViewCellModel
    internal lateinit var sortByChoiceRecyclerModel: CellRecyclerViewCellModel

    internal lateinit var categoryFilterOptions: List<DiscoverFilterOption>
    /**
     * Requires filterData to contain a CATEGORIES filter, otherwise the !! throws; the key,
     * display text and selected flag are copied from each option.
     */
    private fun buildCategoryOptions() {
        val categories = filterData.firstOrNull { it.filterType == InvestmentFilterType.CATEGORIES }!!
        categoryFilterOptions = categories.filterOptions.map {
            DiscoverFilterOption(it.filterKey, it.display, it.selected)
        }
    }

    // endregion

    // region -- Lifecycle

    override fun onStart() {
        // Sets the toolbar title on every start.
        view.onEvent(toolbarBinderFactory.makeAppBarFromRes(DiscoverStringIds.toolbarTitle))

        // Each emission is cast to CategoryFilterOptions, so any other type published on this
        // subject throws ClassCastException.
        startDisposable = investmentCategoriesPublisher.subject.subscribe { onCategoryBottomSheetApplyClick(it as CategoryFilterOptions) }

        // only load data if it hasn't already been loaded
        if (!::models.isInitialized) {
            // Only the first start fetches; a later start keeps the models that were already
            // built.
            getInvestmentFilters()
        }
    }

    override fun onStop() {
        viewDelegate.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        startDisposable?.dispose()
        startDisposable = null
        pagingDisposable?.dispose()
        pagingDisposable = null
    }

    // endregion

    // region -- Event Handlers


    internal fun onInvestmentTypeClick() {
        // Assumes the investment-type filter is the first entry of filterData, and first() throws
        // on an empty list; options keyed UNKNOWN are not offered.
        val investmentOptions =
            filterData.first().filterOptions.filter { it.filterKey != InvestmentFilterKey.UNKNOWN }
        // A new group is made each time the sheet opens, so an earlier pick that was never applied
        // is not carried over.
        filterGroup =
            discoverCellFactory.createFilterOptions(
                filterOptions = investmentOptions,
                listener = this::onOptionSelected,
            )
        showInvestmentTypeBottomSheet()
    }

    /**
     * The grid adapter is refreshed after selecting so the radio buttons redraw with the new
     * selection.
     */
    internal fun onOptionSelected(selectedItem: RadioButtonViewModel) {
        // user is selecting one of the options
        filterGroup.selectItem(selectedItem)
        investmentChoiceRecyclerModel.adapter.refresh()
    }

    /**
     * Like the type sheet, the sort group is rebuilt from sortData on every open.
     */
    internal fun onSortByClick() {
        // create a group
        sortGroup = discoverCellFactory.createSortOptions(
            sortOptions = sortData,
            listener = this::onSortSelected,
        )
        showSortBottomSheet()
    }

    internal fun onSortSelected(selectedItem: RadioButtonViewModel) {
        sortGroup.selectItem(selectedItem)
        sortByChoiceRecyclerModel.adapter.refresh()
    }

    internal fun onCategoriesClick() {
        view.showInvestments(categoryFilterOptions)
    }

    /**
     * Keeps only the selected keys and reloads with the current type, sort and risk levels.
     */
    internal fun onCategoryBottomSheetApplyClick(filter: CategoryFilterOptions) {
        categories = filter.options.filter { it.selected }.map { it.filterKey }
        updateFilters(type, sortType, riskLevels, categories)
    }

    // endregion

    // region -- Helpers

    internal fun getInvestmentFilters() {
        // The first load always asks for NAME_ASC with empty risk levels and categories, whatever
        // the stored fields hold; only type is taken from state.
        scope.launch {
            val response = view.executeWithProgress(
                block = {
                    discoveryRepository.countInvestments(
                        investmentType = type,
                        sortParam = SortType.NAME_ASC,
                        riskLevels = emptyList(),
                        categories = emptyList(),
                    )
                },
            )
            onGetDataResult(response)
        }
    }

    /**
     * Left carries errors and goes to onGetDataFailure; Right carries the metadata and goes to
     * onGetDataSuccess.
     */
    fun onGetDataResult(response: Either<List<ErrorDetail>, SortAndFilter2>) {
        response.fold(this::onGetDataFailure, this::onGetDataSuccess)
    }

    /**
     * Requires exactly one selected entry to be found; if none is selected, the !! throws.
     */
    fun selectDefaultSort(response: SortAndFilter2) {
        // Current sort comes by setting field param to true
        sortTypeOption = (response.sort as List<InvestmentSort2>).firstOrNull { it.selected }!!.key
    }

    fun trackBrowseEvent() {
        mixpanelLogger.trackAnalyticsEvent(browseEventFactory.filterLoadView(type))
    }

    /**
     * Order matters here: sortData and filterData must be assigned before buildCategoryOptions and
     * buildCells read them.
     */
    fun onGetDataSuccess(response: SortAndFilter2) {
        trackBrowseEvent()

        sortData = response.sort as List<InvestmentSort2>
        filterData = response.filters as List<InvestmentFilter2>
        buildCategoryOptions()
        selectDefaultSort(response)

        models = factory.buildCells(
            sortAndFilter = response,
            sort = sortData,
            filters = filterData,
            resetEnabled = filtersUpdating,
            onInvestmentTypeClick = this::onInvestmentTypeClick,
            onSortByClick = this::onSortByClick,
            onCategoriesClick = this::onCategoriesClick,
            onResetClick = this::onResetClick,
        )

        // Paging uses the stored fields, not values from the response, and restarting it returns
        // the list to the first page after every filter change.
        setupPaging(type, sortType, riskLevels, categories)

        view.showItems(models)
    }

    fun onGetDataFailure(errors: List<ErrorDetail>) {
        // Retry calls getInvestmentFilters, which reloads with the default sort and empty risk and
        // category lists.
        val alertModel = alertModelFactory.errorsRetryAlert(errors, ::getInvestmentFilters)
        view.showAlert(alertModel)
    }

    /**
     * Each PagingData emission replaces the shown list and hides the loading indicator that
     * updateFilters turned on.
     */
    internal fun onNewPagingData(pagingData: PagingData<out Any>) {
        view.showPagedData(pagingData)
        view.hideLoading()
        view.showErrorState()
    }

    // endregion

    // region -- Functions

    fun bindView(view: AllInvestmentView) {
        this.view = view
    }

    /**
     * Reset means type STOCK, NAME_ASC and no risk or category filters.
     */
    internal fun onResetClick() {
        // reset filter state and kick off filter Load
        type = InvestmentFilterKey.STOCK
        sortType = SortType.NAME_ASC
        riskLevels = emptyList()
        categories = emptyList()
        updateFilters(type, sortType, riskLevels, categories)
    }

    /**
     * If nothing is selected, or the tag is null, the current type is kept; a non-null tag must be
     * an InvestmentFilterKey or the cast throws.
     */
    internal fun onInvestmentApplyClick() {
        val investmentSelection =
            filterGroup.selectedItem as RadioButtonViewModel?
        this.type = investmentSelection?.tag as InvestmentFilterKey?
            ?: this.type
        // initiate a reset of paging data
        view.showEmptyState()
        updateFilters(type, sortType, riskLevels, categories)
    }

    fun selectInvestmentType(type: InvestmentFilterKey) {
        this.type = type
    }

    /**
     * The sort pick is read before the reload, so updateFilters receives the new sortType.
     */
    internal fun onSortApplyClick() {
        readSortSelection()
        // initiate a reset of paging data
        view.showEmptyState()
        updateFilters(type, sortType, riskLevels, categories)
    }

    /**
     * Throws if no sort item is selected or if its tag is not a SortType.
     */
    fun readSortSelection() {
        sortType =
            (sortGroup.selectedItem!! as RadioButtonViewModel).tag as SortType
    }

    private fun setupPaging(
        investmentType: InvestmentFilterKey,
        sortType: SortType,
        riskLevels: List<InvestmentFilterKey>,
        categories: List<InvestmentFilterKey>,
    ) {
        // Pages of 50 with no placeholders, so the list grows only as pages arrive.
        val config = PagingConfig(
            pageSize = 50,
            enablePlaceholders = false,
        )
        // The factory captures the arguments passed to setupPaging, so later changes to the stored
        // fields don't reach this pager; a new setupPaging call builds a new one.
        val rxPager = Pager(config) {
            CardDataSource(
                discoveryRepository,
                investmentType,
                sortType,
                riskLevels,
                categories,
            )
        }
            .flowable
            .map { pagedData ->
                pagedData.map {
                    // The year-to-date change is narrowed to Float, and onInvestmentClick becomes
                    // each card's click callback.
                    investmentCardCellFactory.createCardModel(
                        it.cardUuid,
                        it.name,
                        it.yearToDateChangePercent.toFloat(),
                        it.imageUrl,
                        it.bookmarked,
                        ::onInvestmentClick,
                    )
                }
            }

        // Disposing first stops the old pager from emitting into the view after the new one
        // starts.
        pagingDisposable?.dispose()
        pagingDisposable = rxPager
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onNewPagingData)
    }

    /**
     * Logs the tap with the current type, the card name and the uuid's value as a string, then
     * asks the view to show that card's header.
     */
    internal fun onInvestmentClick(cardName: CharSequence, cardId: CardUuid2) {
        mixpanelLogger.trackAnalyticsEvent(
            browseEventFactory.investmentFilterTap(
                type,
                cardName.toString(),
                cardId.value.toString(),
            ),
        )
        view.showHeader(cardId)
    }

    fun showInvestmentTypeBottomSheet() {
        // Every group item must be a RadioButtonViewModel, or the cast throws.
        investmentChoiceRecyclerModel = discoverCellFactory
            .createGridCells(filterGroup.items.map { it as RadioButtonViewModel })
        // Requires an INVESTMENT_TYPE filter in filterData; its display text becomes the sheet
        // title.
        val investmentFilter =
            filterData.firstOrNull { it.filterType == InvestmentFilterType.INVESTMENT_TYPE }!!
        val alertModel = discoverBottomSheetFactory.createBottomSheetModel(
            investmentChoiceRecyclerModel,
            investmentFilter.display,
            resources.getString(DiscoverStringIds.applyButton),
            false,
            null,
            applyClickListener = this::onInvestmentApplyClick,
        )
        view.showModel(alertModel)
    }

    /**
     * The sheet title comes from resources rather than from the server data.
     */
    fun showSortBottomSheet() {
        sortByChoiceRecyclerModel = discoverCellFactory
            .createGridCells(sortGroup.items.map { it as RadioButtonViewModel })
        val alertModel = discoverBottomSheetFactory.createBottomSheetModel(
            sortByChoiceRecyclerModel,
            resources.getString(DiscoverStringIds.sortByTitle),
            resources.getString(DiscoverStringIds.applyButton),
            false,
            null,
            applyClickListener = this::onSortApplyClick,
        )
        view.showModel(alertModel)
    }

    fun updateFilters(
        investmentType: InvestmentFilterKey,
        sortType: SortType,
        riskLevels: List<InvestmentFilterKey>,
        categories: List<InvestmentFilterKey>,
    ) {
        // The flag is set before loading, so the rebuilt cells get resetEnabled true.
        filtersUpdating = true
        view.showLoading()
        // The earlier request is cancelled before a new one is launched.
        filterJob?.cancel()
        filterJob = scope.launch {
            // Unlike the first load, this one runs on the default dispatcher through viewUtils and
            // passes all four filter values.
            val response = viewUtils.executeWithProgress(
                block = {
                    discoveryRepository.countInvestments(
                        investmentType = investmentType,
                        sortParam = sortType,
                        riskLevels = riskLevels,
                        categories =categories,
                    )
                },
                view = this@AllInvestmentPresenter.view,
                context = dispatcherProvider.defaultDispatcher,
            )
            // Goes down the same success and failure path as the first load, rebuilding the cells
            // and restarting paging.
            onGetDataResult(response)
        }
    }

    // endregion
}
