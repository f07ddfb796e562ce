/*
 * Drives the investment collection detail screen: a header with sort controls, a paged list of
 * securities, and a footer of investment-type cells. onStart pushes a back toolbar and calls
 * refreshCollectionData, which starts two independent loads. One is a Paging stream that turns
 * each security into a cell. The other is a coroutine fetch of the first page, whose Either result
 * leads either to rendering or to a retry alert. Both loads read collectionId and sortType, so
 * setCollectionId must run before onStart, and a new sort only takes effect on the next refresh.
 */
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
import com.velvomex.features.invest.discover.domain.model.CollectionDetail2
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId2
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOption2
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOptionKey
import com.velvomex.features.invest.discover.domain.model.InvestmentType
import com.velvomex.features.invest.discover.domain.repository.DiscoverRepository
import com.velvomex.features.invest.discover.ui.factory.DiscoverBottomSheetFactory
import com.velvomex.features.invest.discover.ui.factory.DiscoverCellFactory
import com.velvomex.features.invest.discover.ui.factory.DiscoverViewModelFactory
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseCollectionDetailView
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseCollectionDetailPresenterBase
import com.velvomex.features.invest.discover.util.InvestmentPagingSource
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ErrorDetail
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

    /**
     * Read by both loaders and by the paging source factory; reading it before setCollectionId
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var collectionId: InvestmentCollectionId2
    /**
     * Handle to the latest header fetch, kept so getCollectionData can cancel an older fetch
     * before starting a new one.
     */
    private var loadJob: Job? = null
    /**
     * Subscription to the current paging stream; disposed before each reload and in onDestroy so
     * two streams never feed the list at once.
     */
    private var pagingDisposable: Disposable? = null

    /**
     * sortOptions and investmentType are only assigned in applySelectedSort, so the sort tap and
     * analytics calls fail until one detail response has succeeded.
     */
    lateinit var sortOptions: List<InvestmentSecuritySortOption2>
    /**
     * investmentChoiceRecyclerModel and filterGroup are created when the sort sheet opens;
     * onOptionSelected and onInvestmentApplyClick depend on them existing.
     */
    lateinit var investmentChoiceRecyclerModel: CellRecyclerViewCellModel
    lateinit var filterGroup: SingleSelectionGroup
    lateinit var investmentType: InvestmentType

    // Persists the selected sort key across process death.
    internal var sortType: InvestmentSecuritySortOptionKey
            by savedStateHandle.serializableFromLazy(
                "state_sort_type",
                InvestmentSecuritySortOptionKey.NAME_ASC
            )

    private val viewState = DelegateHolder()
    /**
     * onStop resets the DelegateHolder behind this property, so attachView is needed again before
     * the view is used after a stop.
     */
    internal var view: BrowseCollectionDetailView by LateInitProperty(viewState)

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackAppBar())
        refreshCollectionData()
    }

    fun attachView(view: BrowseCollectionDetailView) {
        this.view = view
    }

    override fun onStop() {
        viewState.reset()
    }

    /**
     * The header's sort control calls onSortOrderClick, which reads the sortOptions set just
     * before in onCollectionDetailLoaded.
     */
    fun showHeaderViewModels(collectionDetail: CollectionDetail2) {
        view.showItems(discoverCellFactory.createCollectionDetail(collectionDetail) {
            onSortOrderClick()
        })
    }

    fun applySelectedSort(collectionDetail: CollectionDetail2) {
        // first throws NoSuchElementException if no option is marked selected; the response's
        // selected key replaces the local sortType, so the repository's choice wins.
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
        // The option group is rebuilt from sortOptions on every tap, and each radio cell reports
        // back through onOptionSelected.
        filterGroup = browseCellFactory.createShortSortOptionCells(sortOptions) { option ->
            onOptionSelected(
                cell = option
            )
        }
        showInvestmentSortBottomSheet()
    }

    fun showFooter(collectionDetail: CollectionDetail2) =
        view.showFooterCells(
            browseCellFactory.createInvestmentTypeCells(
                showInfo = collectionDetail.name.contains(other = "Stock-Back"),
                investmentType = collectionDetail.type,
                onBottomSheetCtaClickListener = ::onBottomSheetCtaClick
            )
        )

    fun onCollectionDetailLoaded(collectionDetail: CollectionDetail2) {
        // Must run first, because the header's sort callback and logScreenView both read the
        // fields it assigns.
        applySelectedSort(collectionDetail)
        showHeaderViewModels(collectionDetail = collectionDetail)
        showFooter(collectionDetail = collectionDetail)
        logScreenView()
    }

    fun onCollectionDetailFailure(errors: List<ErrorDetail>) {
        // Retry reruns both loads through refreshCollectionData; cancelling hands control to the
        // view's retry.
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = {
                    refreshCollectionData()
                },
                cancelListener = {
                    onCancelRetry()
                }
            )
        )
    }

    internal fun onNewPagingData(pagingData: PagingData<Cell<*>>) {
        view.showPagedData(pagingData)
        // Loading is hidden when paged data arrives, which ends the spinner shown by
        // onInvestmentApplyClick.
        view.hideLoading()
    }

    internal fun refreshCollectionData() {
        // Both loads read the current sortType, so the list and the header always request the same
        // ordering.
        loadPagedCollectionData()
        getCollectionData()
    }

    internal fun onOptionSelected(cell: RadioButtonViewModel) {
        filterGroup.selectItem(cell)
        // A full redraw is needed because selecting changes state inside the existing radio models
        // and does not replace the adapter's items.
        investmentChoiceRecyclerModel.adapter.notifyDataSetChanged()
    }

    internal fun onInvestmentApplyClick() {
        // Takes the tag of the selected radio cell as the new key, or keeps the current sortType
        // when nothing is selected; the cast fails if the tag is not a sort key.
        sortType = ((filterGroup.selectedItem as RadioButtonViewModel?)?.tag
            ?: sortType) as InvestmentSecuritySortOptionKey
        view.showLoading()
        refreshCollectionData()
    }

    fun onSecurityClick(investmentSecurityId: InvestmentSecurityId2, name: String) {
        mixpanelLogger.trackAnalyticsEvent(
            browseEventFactory.collectionInvestmentTap(
                investmentType = investmentType,
                cardName = name,
                cardUuid = investmentSecurityId.id.toString()
            )
        )
        // ANALYTICS_VALUE is passed along with the security id when the bookmark is shown.
        view.showBookmark(ANALYTICS_VALUE, investmentSecurityId)
    }

    internal fun onBottomSheetCtaClick(bottomSheetModel: BottomSheetModel) {
        view.setLayout(bottomSheetModel)
    }

    internal fun onCancelRetry() {
        view.retry()
    }

    fun setCollectionId(id: InvestmentCollectionId2) {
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
        // The selection group's items are cast to a list of cells so the shared recycler factory
        // can render them inside the sheet.
        investmentChoiceRecyclerModel =
            browseCellFactory.createCellRecyclerView(filterGroup.items.toList() as List<Cell<*>>)
        // The sheet's apply action calls onInvestmentApplyClick, which saves the chosen key and
        // reloads.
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
        // Runs in the presenter's scope, so the fetch is tied to that scope's lifetime as well as
        // to the explicit cancel above.
        loadJob = scope.launch {
            // The repository call runs on the default dispatcher while executeWithProgress shows
            // progress on the view.
            val response = viewUtils.executeWithProgress(
                {
                    // Only page 0 is requested here; its result feeds the header, the sort state
                    // and the footer, while the Pager loads the actual list.
                    discoveryRepository.getCategoryDetail(
                        collectionId = collectionId,
                        sortType = sortType,
                        page = 0,
                        pageSize = PAGE_SIZE,
                    )
                },
                view, dispatcherProvider.defaultDispatcher
            )
            // Reached only if this job was not cancelled by a newer call, so a stale response is
            // not rendered.
            handleCollectionResponse(response)
        }
    }

    fun loadPagedCollectionData() {
        // Stops the previous stream so results for an older sort cannot overwrite the new list.
        pagingDisposable?.dispose()
        // The factory lambda reads collectionId and sortType each time it builds a new source, and
        // paging starts at key 0 without placeholders.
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
                    description = investmentSecurity.oneYearReturn?.let { returnValue ->
                        browseCellFactory.formatReturn(returnValue = returnValue)
                    } ?: "",
                    imageUrl = investmentSecurity.imageUrl,
                    returnPercent = investmentSecurity.oneYearReturn
                ) {
                    // Tapping a security logs an analytics event and then opens its bookmark view.
                    onSecurityClick(investmentSecurity.id, investmentSecurity.name)
                }
            }
        }.cachedIn(scope).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The stream is cached in scope and observed on the main thread, and the cast widens
            // each mapped item to Cell<*> so the view can display it.
            onNewPagingData(pagingData = it as PagingData<Cell<*>>)
        }
    }

    fun handleCollectionResponse(response: Either<List<ErrorDetail>, CollectionDetail2>) {
        // The Left side carries error details for the retry alert, and the Right side carries the
        // loaded collection.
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
        // Disposing here ends the Rx subscription that the scope-based cancellation in super does
        // not cover.
        pagingDisposable?.dispose()
        pagingDisposable = null
    }

    companion object {
        private const val ANALYTICS_VALUE = "Discover"

        /**
         * The same page size is used by the Pager and by the page-0 header fetch.
         */
        private const val PAGE_SIZE = 50
    }
}
