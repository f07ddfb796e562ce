/*
 * Shows one investment category or collection. It loads the details from the repository, turns
 * them into cells for the bound view, and lets the user reorder the list through a sort bottom
 * sheet. Each load takes the id path or the uuid path, runs through viewUtils with progress, and
 * sends its Either result to either the cell builder or a retry alert. The sort sheet uses shared
 * state: filterGroup and investmentChoiceRecyclerModel are rebuilt on each sort tap, and applying
 * copies the chosen key into sortOptionKey before reloading. A view has to be attached, and an id
 * or uuid selected, before onStart.
 */
package com.velvomex.features.invest.discover.ui.mvp.presenter

import com.velvomex.android.recyclerview.Cell
import com.velvomex.repo.shared.error.ErrorDetail
import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.analytics.BrowseEventFactory
import com.velvomex.features.invest.discover.domain.model.CategoryDetail2
import com.velvomex.features.invest.discover.domain.model.CategoryId2
import com.velvomex.features.invest.discover.domain.model.InvestmentCategoryId
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId2
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOption2
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOptionKey
import com.velvomex.features.invest.discover.domain.model.InvestmentType
import com.velvomex.features.invest.discover.domain.repository.DiscoverRepository
import com.velvomex.features.invest.discover.ui.factory.DiscoverBottomSheetFactory
import com.velvomex.features.invest.discover.ui.factory.DiscoverViewModelFactory
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseBookmarkView
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseCategoryDetailPresenterBase
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BrowseCategoryDetailPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val browseCellFactory: DiscoverViewModelFactory,
    private val browseEventFactory: BrowseEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val discoveryRepository: DiscoverRepository,
    private val viewUtils: ViewUtils,
    private val dispatcherProvider: DispatcherProvider,
    private val discoverBottomSheetFactory: DiscoverBottomSheetFactory,
    private val resources: Resources,
) : BrowseCategoryDetailPresenterBase() {
    /**
     * The view property is delegated through this holder, and onStop resets the holder.
     */
    private val delegateHolder = DelegateHolder()
    internal var view: BrowseBookmarkView by
        LateInitProperty<BrowseBookmarkView>(delegateHolder)

    /**
     * One of categoryId or categoryUuid must be set before loading. If neither is set, the uuid
     * path reads categoryUuid while it is uninitialized and throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var categoryId: CategoryId2
    internal lateinit var categoryUuid: InvestmentCategoryId
    internal lateinit var filterGroup: SingleSelectionGroup
    internal lateinit var investmentChoiceRecyclerModel: CellRecyclerViewCellModel
    internal lateinit var sortOptions: List<InvestmentSecuritySortOption2>
    /**
     * Holds the latest load coroutine. Each load cancels it before launching another, so loads
     * started by onStart, retry and apply do not overlap.
     */
    private var job: Job? = null
    /**
     * Nothing in this class reassigns it, so every analytics event sent here reports STOCK.
     */
    private var investmentType: InvestmentType = InvestmentType.STOCK
    /**
     * Sent with every request. It is overwritten by the option the response marks as selected on
     * success, and by the user's choice on apply.
     */
    internal var sortOptionKey: InvestmentSecuritySortOptionKey =
        InvestmentSecuritySortOptionKey.NAME_ASC

    fun selectCategory(categoryId: CategoryId2) {
        this.categoryId = categoryId
    }

    fun selectCategoryUuid(categoryUuid: InvestmentCategoryId) {
        this.categoryUuid = categoryUuid
    }

    fun attachView(view: BrowseBookmarkView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackAppBar())
        loadCategoryData()
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    internal fun onLinkClick(model: WebViewModel) {
        view.showRoute(model)
    }

    /**
     * Selecting one radio button changes the state of several rows, so the whole adapter is
     * refreshed rather than a single item.
     */
    internal fun onOptionSelected(cell: RadioButtonViewModel) {
        filterGroup.selectItem(cell)
        investmentChoiceRecyclerModel.adapter.notifyDataSetChanged()
    }

    internal fun onSortOrderClick() {
        mixpanelLogger.trackAnalyticsEvent(
            browseEventFactory.investmentTypeSortTap(investmentType),
        )
        // Built from the sortOptions stored by the last successful load, so a load must have
        // succeeded before the sort control can be used.
        filterGroup = browseCellFactory.createSortOptionCells(sortOptions) { model ->
            onOptionSelected(
                model,
            )
        }
        showInvestmentSortBottomSheet()
    }

    internal fun showInvestmentSortBottomSheet() {
        // The selection group's items are cast to Cell<*> so the recycler factory can accept them.
        investmentChoiceRecyclerModel =
            browseCellFactory.createCellRecyclerView(filterGroup.items.map { it as Cell<*> })
        val headerTitle = resources.getString(DiscoverStringIds.sortBottomSheetTitle)
        val ctaText = resources.getString(DiscoverStringIds.sortBottomSheetCta)
        // The sheet has no action button and no header click. Its apply button is what commits the
        // choice through onInvestmentApplyClick.
        view.showModel(
            discoverBottomSheetFactory.createBottomSheetModel(
                recyclerViewModel = investmentChoiceRecyclerModel,
                headerText = headerTitle,
                ctaText = ctaText,
                showAction = false,
                onHeaderClick = null,
                applyClickListener = { onInvestmentApplyClick() },
            ),
        )
    }

    internal fun loadCategoryDetailsById() {
        job?.cancel()
        job = scope.launch {
            // The repository call runs with the default dispatcher as its context. onResponse then
            // runs in the launched coroutine after the call returns.
            val response = viewUtils.executeWithProgress(
                block = { discoveryRepository.getCategories(categoryId, sortOptionKey) },
                view = view,
                context = dispatcherProvider.defaultDispatcher,
            )
            onResponse(response)
        }
    }

    internal fun loadCategoryDetailsByUuid() {
        job?.cancel()
        job = scope.launch {
            val response = viewUtils.executeWithProgress(
                block = { discoveryRepository.getCollection(categoryUuid, sortOptionKey) },
                view = view,
                context = dispatcherProvider.defaultDispatcher,
            )
            onResponse(response)
        }
    }

    // A category id, when set, takes precedence over the category uuid.
    internal fun loadCategoryData() {
        // Uses the property reference to check whether categoryId has been initialized, so reading
        // the lateinit field cannot throw here.
        if (this::categoryId.isInitialized) {
            loadCategoryDetailsById()
        } else {
            loadCategoryDetailsByUuid()
        }
    }

    internal fun trackTypeLoadView() {
        mixpanelLogger.trackAnalyticsEvent(
            browseEventFactory.typeLoadView(investmentType),
        )
    }

    internal fun onBottomSheetCtaClick(model: BottomSheetModel) {
        view.setLayout(model)
    }

    internal fun onCategoryDetailFailure(errors: List<ErrorDetail>) {
        // Retry goes back through loadCategoryData, so it picks the id or uuid path again and
        // keeps the current sortOptionKey.
        val model = alertModelFactory.errorsRetryAlert(errors, retryListener = {
            loadCategoryData()
        })
        view.showAlert(model)
    }

    internal fun onResponse(response: Either<List<ErrorDetail>, *>) {
        // A Right value that is not a CategoryDetail2 throws ClassCastException here, because the
        // response is typed with a star projection.
        when (response) {
            is Either.Right ->
                onCategoryDetailSuccess(response.value as CategoryDetail2)

            is Either.Left -> onCategoryDetailFailure(response.value)
        }
    }

    internal fun onCategoryDetailSuccess(categoryDetail: CategoryDetail2) {
        // applySortOptions runs before the cells are built, so sortOptions is ready before any
        // sort click can arrive from them.
        trackTypeLoadView()
        applySortOptions(categoryDetail = categoryDetail)
        val models = browseCellFactory.createCategoryCells(
            categoryDetail = categoryDetail,
            listener = { id, title -> onInvestmentClick(InvestmentSecurityId2(id), title) },
            onSortedClickListener = ::onSortOrderClick,
            onBottomSheetCtaClickListener = ::onBottomSheetCtaClick,
            onLinkClickListener = { onLinkClick(WebViewModel(it)) },
        )
        view.showItems(models)
    }

    internal fun applySortOptions(
        categoryDetail: CategoryDetail2,
    ) {
        // first throws NoSuchElementException when no option is marked selected, including when
        // the list is empty. For example, with options NAME_ASC unselected and another key
        // selected, sortOptionKey becomes that other key.
        val selectedOption = categoryDetail.sortOptions.first { option ->
            option.selected
        }
        sortOptionKey = selectedOption.key
        sortOptions = categoryDetail.sortOptions
    }

    internal fun onInvestmentClick(investmentSecurityId: InvestmentSecurityId2, name: String) {
        // The id is converted to a string because the analytics event takes it as the card uuid.
        val idAsString = investmentSecurityId.id.toString()
        mixpanelLogger.trackAnalyticsEvent(
            browseEventFactory.investmentTypeTap(
                investmentType = investmentType,
                cardName = name,
                cardUuid = idAsString,
            ),
        )
        // Opens the bookmark screen for the tapped security and passes the literal "Discover"
        // along with its id.
        view.showBookmark("Discover", investmentSecurityId)
    }

    internal fun onInvestmentApplyClick() {
        // If nothing is selected, or the tag is null, the current key is kept. For example, a
        // selected row tagged NAME_ASC sets the key to NAME_ASC. A tag of any other type throws
        // ClassCastException.
        val selectedOption = (filterGroup.selectedItem as RadioButtonViewModel?)?.tag as InvestmentSecuritySortOptionKey?
        sortOptionKey = selectedOption ?: sortOptionKey
        // The sheet is closed first, then the list is reloaded with the new key through the same
        // id-or-uuid choice as onStart.
        view.dismiss()
        loadCategoryData()
    }
}
