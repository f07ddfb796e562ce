package com.velvomex.features.invest.discover.ui.mvp.presenter

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.cachedIn
import androidx.paging.rxjava2.flowable
import arrow.core.Either
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.analytics.BrowseEventFactory
import com.velvomex.features.invest.discover.domain.model.CollectionDetail
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOption
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOptionKey
import com.velvomex.features.invest.discover.domain.model.InvestmentType
import com.velvomex.features.invest.discover.domain.repository.DiscoverRepository
import com.velvomex.features.invest.discover.ui.factory.DiscoverBottomSheetFactory
import com.velvomex.features.invest.discover.ui.factory.DiscoverCellFactory
import com.velvomex.features.invest.discover.ui.factory.DiscoverViewModelFactory
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseCollectionDetailContract
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseCollectionDetailPresenterBase
import com.velvomex.features.invest.discover.util.InvestmentPagingSource
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.savedstate.serializableFromLazy
import com.velvomex.utils.coroutine.DispatcherProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BrowseCollectionDetailPresenter @Inject constructor(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val browseCellFactory: DiscoverViewModelFactory,
    private val discoverCellFactory: DiscoverCellFactory,
    private val discoveryRepository: DiscoverRepository,
    private val viewUtils: ViewUtils,
    private val resources: Resources,
    private val discoverBottomSheetFactory: DiscoverBottomSheetFactory,
    private val browseEventFactory: BrowseEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val dispatcherProvider: DispatcherProvider,
    savedStateHandle: Lazy<SavedStateHandle>
) : BrowseCollectionDetailPresenterBase() {

    lateinit var collectionId: InvestmentCollectionId
    private var loadJob: Job? = null
    private var pagingDisposable: Disposable? = null

    lateinit var sortOptions: List<InvestmentSecuritySortOption>
    lateinit var investmentChoiceRecyclerModel: CellRecyclerViewCellModel
    lateinit var filterGroup: SingleSelectionGroup<RadioButtonViewModel>
    lateinit var investmentType: InvestmentType

    // Persists the selected sort key across process death.
    internal var sortType: InvestmentSecuritySortOptionKey
            by savedStateHandle.serializableFromLazy(
                "state_sort_type",
                InvestmentSecuritySortOptionKey.NAME_ASC
            )

    private val viewState = DelegateHolder()
    internal var view: BrowseCollectionDetailContract.View by LateInitProperty(viewState)

    override fun onStart() {
        view.setToolbarModel(toolbarBinderFactory.createToolbarModel())
        // Both the paged list and the header detail are fetched again on every start.
        refreshCollectionData()
    }

    override fun attachView(view: BrowseCollectionDetailContract.View) {
        this.view = view
    }

    override fun onStop() {
        viewState.reset()
    }

    fun showHeaderViewModels(collectionDetail: CollectionDetail) {
        view.showItems(discoverCellFactory.createCollectionDetailCells(collectionDetail) {
            onSortOrderClick()
        })
    }

    fun applySelectedSort(collectionDetail: CollectionDetail) {
        // The server's selected option replaces any sort key restored from saved state. first
        // throws NoSuchElementException if no option is marked selected.
        sortType = collectionDetail.sortOptions.first { it.selected }.key
        sortOptions = collectionDetail.sortOptions
        investmentType = collectionDetail.investmentType
    }

    internal fun onSortOrderClick() {
        mixpanelLogger.trackAnalyticsEvent(
            browseEventFactory.collectionSortTap(
                investmentType = investmentType,
            )
        )
        // The radio group is rebuilt from sortOptions on every tap, so a choice made in an earlier
        // sheet that was never applied is dropped. Requires a loaded collection detail, since
        // sortOptions and investmentType are lateinit.
        filterGroup = browseCellFactory.createShortSortOptionCells(sortOptions) { option ->
            onOptionSelected(
                cell = option
            )
        }
        showInvestmentSortBottomSheet()
    }

    fun showFooter(collectionDetail: CollectionDetail) =
        view.showFooterItems(
            cells = browseCellFactory.createInvestmentTypeCells(
                showDisclaimer = collectionDetail.name.contains(other = "Stock-Back"),
                investmentType = collectionDetail.type,
                bottomSheetCtaClicked = ::onBottomSheetCtaClick
            )
        )

    fun onCollectionDetailLoaded(collectionDetail: CollectionDetail) {
        // Must run first: the sort tap handler and logScreenView read the lateinit sortOptions and
        // investmentType that this sets.
        applySelectedSort(collectionDetail)
        showHeaderViewModels(collectionDetail = collectionDetail)
        showFooter(collectionDetail = collectionDetail)
        logScreenView()
    }

    fun onCollectionDetailFailure(errors: List<Any>) {
        // Retry reloads both the paged list and the header; cancel hands control to view.retry().
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                posButtonListener = {
                    refreshCollectionData()
                },
                negButtonListener = {
                    onCancelRetry()
                }
            )
        )
    }

    internal fun onNewPagingData(pagingData: PagingData<Cell<*>>) {
        view.showPagedData(pagingData = pagingData)
        // The loading indicator is hidden only once paged data arrives, not when the header detail
        // loads.
        view.hideLoading()
    }

    internal fun refreshCollectionData() {
        loadPagedCollectionData()
        getCollectionData()
    }

    internal fun onOptionSelected(cell: RadioButtonViewModel) {
        // investmentChoiceRecyclerModel is set only in showInvestmentSortBottomSheet, so this
        // relies on the sheet having been built for the current filterGroup.
        filterGroup.selectItem(cell)
        investmentChoiceRecyclerModel.adapter.notifyDataSetChanged()
    }

    internal fun onInvestmentApplyClick() {
        // With no radio item selected, the current sortType is kept. A selected tag that is not an
        // InvestmentSecuritySortOptionKey makes the cast throw ClassCastException.
        sortType = (filterGroup.selectedItem?.tag
            ?: sortType) as InvestmentSecuritySortOptionKey
        // Clears the visible list before both the paged list and the header reload with the new
        // sort.
        view.showEmptyState()
        refreshCollectionData()
    }

    fun onSecurityClick(investmentSecurityId: InvestmentSecurityId, name: String) {
        mixpanelLogger.trackAnalyticsEvent(
            browseEventFactory.collectionInvestmentTap(
                investmentType = investmentType,
                investmentName = name,
                investmentSymbol = investmentSecurityId.id.toString()
            )
        )
        view.showBookmark(
            analyticsValue = ANALYTICS_VALUE,
            investmentSecurityId = investmentSecurityId
        )
    }

    internal fun onBottomSheetCtaClick(bottomSheetModel: BottomSheetModel) {
        view.setLayout(viewModel = bottomSheetModel)
    }

    internal fun onCancelRetry() {
        view.retry()
    }

    override fun setCollectionId(id: InvestmentCollectionId) {
        collectionId = id
    }

    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            browseEventFactory.collectionLoadView(
                investmentType = investmentType,
            )
        )
    }

    @VisibleForTesting
    fun showInvestmentSortBottomSheet() {
        investmentChoiceRecyclerModel =
            browseCellFactory.createCellRecyclerView(filterGroup.checkableGroup.toList())
        view.showModel(
            discoverBottomSheetFactory.createBottomSheetModel(
                investmentChoiceRecyclerModel,
                resources.getString(
                    DiscoverStringIds.sortBottomSheetTitle
                ),
                resources.getString(
                    DiscoverStringIds.sortBottomSheetApplyButton
                ),
                false,
                null,
            ) { onInvestmentApplyClick() })
    }

    @VisibleForTesting
    fun getCollectionData() {
        // we only want the latest call to be processed, all others should be cancelled
        loadJob?.cancel()
        // The header request asks for page 0 with PAGE_SIZE, the same page size the pager uses.
        loadJob = scope.launch {
            val response = viewUtils.executeWithProgress(
                {
                    discoveryRepository.getCategoryDetail(
                        collectionId = collectionId,
                        sortType = sortType,
                        page = 0,
                        pageSize = PAGE_SIZE,
                    )
                },
                view, dispatcherProvider.defaultDispatcher()
            )
            // Runs only if this job was not cancelled by a newer call.
            handleCollectionResponse(response)
        }
    }

    fun loadPagedCollectionData() {
        // The factory reads collectionId and sortType each time it builds a source, so a changed
        // sort takes effect through the new Pager made by each refresh. initialKey 0 matches the
        // page 0 fetched in getCollectionData.
        pagingDisposable = Pager(
            PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            initialKey = 0,
            pagingSourceFactory = {
                InvestmentPagingSource(
                    discoveryRepository = discoveryRepository,
                    collectionId = collectionId,
                    sortType = sortType
                )
            }
        ).flowable.map { pagingData ->
            pagingData.map { investmentSecurity ->
                browseCellFactory.createSecurityViewModel(
                    name = investmentSecurity.name,
                    yearReturn = investmentSecurity.oneYearReturn?.let { returnValue ->
                        browseCellFactory.formatReturn(returnValue = returnValue)
                    } ?: "",
                    imageUrl = investmentSecurity.imageUrl,
                    returnValue = investmentSecurity.oneYearReturn
                ) {
                    onSecurityClick(investmentSecurity.id, investmentSecurity.name)
                }
            }
        }.cachedIn(scope).observeOn(AndroidSchedulers.mainThread()).subscribe {
            onNewPagingData(pagingData = it)
        }
    }

    fun handleCollectionResponse(response: Either<List<Any>, CollectionDetail>) {
        when (response) {
            is Either.Right -> {
                onCollectionDetailLoaded(response.value)
            }

            is Either.Left -> {
                onCollectionDetailFailure(response.value)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the paging subscription so page results stop reaching the view after destroy.
        pagingDisposable?.dispose()
        pagingDisposable = null
    }

    companion object {
        private const val ANALYTICS_VALUE = "Discover"

        /**
         * One page holds 50 securities, used by both the pager and the header request.
         */
        private const val PAGE_SIZE = 50
    }
}
