/*
 * Shows the account's portfolio holdings as a filtered and sorted list, and drives the bottom
 * sheets that change the filter and the sort. On the first start, loadData fetches the summary for
 * accountId under a progress indicator. onDataResponse then either stores the cards and renders
 * them, or shows an error alert whose OK retries the load. Rendering goes through filterCards and
 * then the cell factory, using appliedFilterTypes, sortType and sortAscending. Sheet edits stay in
 * a draft, either selectedFilterTypes or the radio group, until the user applies them.
 * bindAccountId and attachView must run before onStart, because loading reads both accountId and
 * view.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.alnozo.model.Card
import com.velvomex.api.alnozo.model.CardsResponse
import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.features.invest.portfolio.PortfolioColorIds
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.domain.repository.PortfolioRepository
import com.velvomex.features.invest.portfolio.integration.mapper.InvestmentSecurityIdMapper
import com.velvomex.features.invest.portfolio.ui.factory.PortfolioInvestmentsCellFactory
import com.velvomex.features.invest.portfolio.ui.model.FiltersCellListModel
import com.velvomex.features.invest.portfolio.ui.model.PortfolioInvestmentsFilterType
import com.velvomex.features.invest.portfolio.ui.model.PortfolioInvestmentsSortType
import com.velvomex.features.invest.portfolio.ui.model.SortOptionsCellListModel
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioHeaderPresenter
import com.velvomex.features.invest.portfolio.ui.mvp.contract.SecuritySheetView
import com.velvomex.features.invest.portfolio.util.PortfolioCardSorter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import com.velvomex.utils.extension.exhaustive
import kotlinx.coroutines.launch

/**
 * Presenter for displaying the available sort and filter options for the portfolio investments
 * list. Also responsible for rendering this list, which it then passes to the view.
 */
internal class PortfolioInvestmentsPresenter(
    private val toolbarBindFactory: ToolbarModelFactory,
    private val repo: PortfolioRepository,
    private val factory: PortfolioInvestmentsCellFactory,
    private val alertModelFactory: AlertModelFactory,
    private val portfolioUtils: PortfolioCardSorter,
    private val investmentSecurityIdMapper: InvestmentSecurityIdMapper
) : PortfolioHeaderPresenter() {

    /**
     * Backs viewBinder and is reset in onStop.
     */
    private val subscriptions = DelegateHolder()

    /**
     * The view is stored through this property, which is tied to subscriptions.
     */
    private val viewBinder = LateInitProperty<SecuritySheetView>(subscriptions)

    /**
     * View of this screen, held by [viewBinder]
     */
    internal var view: SecuritySheetView by viewBinder

    /**
     * Every enum value. It is offered as the full option list, and it also stands in for the
     * applied filters when none are applied.
     */
    val allFilterTypes: Set<PortfolioInvestmentsFilterType> by lazy {
        PortfolioInvestmentsFilterType.values().toSet()
    }
    val allSortTypes: Set<PortfolioInvestmentsSortType> by lazy {
        PortfolioInvestmentsSortType.values().toSet()
    }

    /**
     * selectedFilterTypes is the draft edited in the filter sheet, while appliedFilterTypes is
     * what filtering actually uses. The draft is copied from the applied set when the sheet opens
     * and copied back when the user applies.
     */
    private val selectedFilterTypes: MutableSet<PortfolioInvestmentsFilterType> = mutableSetOf()
    private val appliedFilterTypes: MutableSet<PortfolioInvestmentsFilterType> = mutableSetOf()
    /**
     * The default order is percent of portfolio, descending, because sortAscending false becomes
     * isDesc true.
     */
    private var sortType: PortfolioInvestmentsSortType = PortfolioInvestmentsSortType.PERCENT_OF_PORTFOLIO
    private var sortAscending = false
    /**
     * Set by onCardsLoaded. onStart checks whether it is initialized to decide whether to fetch.
     */
    internal lateinit var cards: List<Card>
    internal lateinit var accountId: StashAccountId2

    /**
     * These are built only when a sheet opens, so the selection and apply callbacks must not run
     * before that.
     */
    internal lateinit var sortOptionsCellListModel: SortOptionsCellListModel
    internal lateinit var filtersCellListModel: FiltersCellListModel

    internal fun setupToolbar() {
        view.onEvent(
            toolbarBindFactory.makeAppBarFromRes(
                titleRes = PortfolioStrings.toolbarTitle
            )
        )
        view.showTabIndex(PortfolioColorIds.portfolioColorC)
    }

    /**
     * Sets the instance of [accountId] in this instance to the one passed
     */
    fun bindAccountId(
        accountId: StashAccountId2
    ) {
        this.accountId = accountId
    }

    fun attachView(
        view: SecuritySheetView
    ) {
        this.view = view
    }

    /**
     * Casts to MutableList and passes isDesc as the inverse of sortAscending. No value is taken
     * back from the sorter; the caller keeps the list it passed in.
     */
    internal fun sortCards(cards: List<Card>) {
        when (sortType) {
            PortfolioInvestmentsSortType.RETURN_PERCENT -> portfolioUtils.sortByTotalGain(
                cards = cards as MutableList<Card>,
                isDesc = !sortAscending
            )

            PortfolioInvestmentsSortType.PERCENT_OF_PORTFOLIO -> portfolioUtils.sortByPercentOfStash(
                cards = cards as MutableList<Card>,
                isDesc = !sortAscending
            )

            PortfolioInvestmentsSortType.AMOUNT_INVESTED -> portfolioUtils.sortByInitialInvestment(
                cards = cards as MutableList<Card>,
                isDesc = !sortAscending
            )
        }.exhaustive
    }

    /**
     * Keeps cards whose type passes the applied filter, then keeps only STOCK and ETF, then sorts.
     * For example, with applied {ETF} and cards [STOCK, ETF, UNKNOWN], only the ETF card remains.
     */
    internal fun filterCards(cards: List<Card>) = cards
        // Filter by type is selected
        .filter { isInvestmentTypeSelected(it.investmentType) }
        // Only stocks and ETFs are shown
        .filter {
            it.investmentType == InvestmentType.STOCK ||
                it.investmentType == InvestmentType.ETF
        }
        // Sort
        .apply {
            // Sorts the new list that the filters produced, not the stored cards.
            sortCards(this)
        }
        .toMutableList()
        .toList()

    /**
     * Rebuilds the whole cell list from the stored cards. It runs after loading, after a filter
     * apply and after a sort apply, and it needs cards to be initialized.
     */
    internal fun updateViewModels() {
        val portfolioCards = filterCards(this.cards)
        view.showItems(
            factory.buildPortfolioCells(
                cards = portfolioCards,
                onInvestmentClickListener = { onInvestmentClick(it.cardUuid) },
                onEditFiltersClickListener = ::onFilterClick
            )
        )
    }

    override fun onStart() {
        setupToolbar()

        // Returning to the screen re-renders nothing and fetches only if no cards have been loaded
        // yet.
        if (!this::cards.isInitialized) {
            loadData()
        }
    }

    override fun onStop() {
        subscriptions.reset()
    }

    /**
     * An empty applied set means no filter is active, so every filter type counts as chosen.
     * UNKNOWN is always rejected. With applied empty, STOCK gives true; with applied {ETF}, STOCK
     * gives false.
     */
    internal fun isInvestmentTypeSelected(investmentType: InvestmentType): Boolean =
        when (investmentType) {
            InvestmentType.UNKNOWN -> false
            InvestmentType.ETF -> when {
                appliedFilterTypes.isEmpty() -> {
                    this.allFilterTypes.toSet()
                }

                else -> {
                    appliedFilterTypes
                }
            }.contains(PortfolioInvestmentsFilterType.ETF)

            InvestmentType.STOCK -> when {
                appliedFilterTypes.isEmpty() -> {
                    this.allFilterTypes.toSet()
                }

                else -> {
                    appliedFilterTypes
                }
            }.contains(PortfolioInvestmentsFilterType.STOCK)
        }

    /**
     * Runs in the presenter's scope, so the response is handled asynchronously.
     */
    internal fun loadData() {
        scope.launch {
            val result = view.executeWithProgress {
                repo.fetchPortfolioSummary(accountId)
            }
            // Narrows the progress wrapper's result to the repository's Either type.
            @Suppress("UNCHECKED_CAST")
            onDataResponse(result as Either<List<ErrorDetail>, CardsResponse>)
        }
    }

    internal fun onDataResponse(
        cardsResponse: Either<List<ErrorDetail>, CardsResponse>
    ) {
        // On Left, the alert's OK calls loadData again, so dismissing the error retries the fetch.
        when (cardsResponse) {
            is arrow.core.Either.Right -> onCardsLoaded(cardsResponse.value.cards)
            is arrow.core.Either.Left -> view.run {
                showAlert(
                    alertModelFactory.errorsAlert(
                        errors = cardsResponse.value,
                        okListener = ::loadData
                    )
                )
            }
        }
    }

    /**
     * Choosing the current type flips the direction, and choosing a new type resets to descending.
     * For example, PERCENT descending plus PERCENT becomes ascending, and then AMOUNT becomes
     * AMOUNT descending.
     */
    internal fun updateSortType(
        sortOptionSelected: PortfolioInvestmentsSortType
    ) {
        when {
            sortType == sortOptionSelected -> {
                sortAscending = !sortAscending
            }

            else -> {
                sortAscending = false
                sortType = sortOptionSelected
            }
        }
    }

    internal fun onCardsLoaded(cards: List<Card>) {
        // Replaces any earlier cards, so the list reflects only the latest response.
        this.cards = cards
        updateViewModels()
    }

    internal fun onInvestmentClick(
        cardId: CardUuid
    ) {
        // Maps the card UUID to the security id and passes the fixed source label "Portfolio".
        view.showSecurityDetails(
            investmentSecurityIdMapper.toInvestmentSecurityId(cardId),
            "Portfolio"
        )
    }

    /**
     * Closes the sheet, commits the draft as the applied filters, then re-renders.
     */
    internal fun onFilterApplyClick() {
        view.dismiss()
        appliedFilterTypes.apply {
            clear()
            addAll(selectedFilterTypes)
        }
        updateViewModels()
    }

    /**
     * Bottom sheets ----------------------------------------------------------
     */

    fun onFilterClick() {
        // Resets the draft to the applied filters, so a sheet closed without applying leaves no
        // stray selections.
        selectedFilterTypes.apply {
            clear()
            addAll(appliedFilterTypes)
        }
        filtersCellListModel = factory.filterBottomSheet(
            filters = allFilterTypes,
            filtersSelected = appliedFilterTypes,
            listener = ::onFilterSelected,
            onPrimaryCtaClickListener = ::onFilterApplyClick
        )

        view.setLayout(filtersCellListModel.bottomSheetModel)
    }

    fun onSortClick() {
        // The sort sheet opens with the current sortType preselected.
        sortOptionsCellListModel = factory.sortBottomSheet(
            sortOptions = allSortTypes,
            sortOptionSelected = sortType,
            listener = ::onSortOptionSelected,
            onPrimaryCtaClickListener = ::onSortApplyClick
        )

        view.setLayout(sortOptionsCellListModel.bottomSheetModel)
    }

    internal fun onSortOptionSelected(item: PortfolioInvestmentsSortType) {
        // Only moves the radio selection; sortType stays unchanged until apply. first needs a cell
        // whose tag equals item.
        sortOptionsCellListModel.group.selectItem(sortOptionsCellListModel.group.items.first { (it as RadioButtonCellModel).tag == item })
        sortOptionsCellListModel.cell.adapter.refresh()
    }

    /**
     * Reads the tag of the group's selected cell. With no selection nothing changes, and applying
     * the current type again reverses the direction through updateSortType.
     */
    internal fun onSortApplyClick() {
        view.dismiss()

        (sortOptionsCellListModel.group.selectedItem as RadioButtonCellModel?)?.tag
            ?.let {
                updateSortType(it as PortfolioInvestmentsSortType)
                updateViewModels()
            }
    }

    internal fun onFilterSelected(
        item: PortfolioInvestmentsFilterType,
        isSelected: Boolean
    ) {
        // Edits only the draft, then refreshes the sheet's adapter so the checkboxes redraw.
        if (isSelected) {
            selectedFilterTypes.add(item)
        } else {
            selectedFilterTypes.remove(item)
        }
        filtersCellListModel.cell.adapter.refresh()
    }
}
