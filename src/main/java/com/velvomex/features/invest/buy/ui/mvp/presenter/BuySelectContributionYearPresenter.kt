/*
 * Drives the contribution-year picker. onStart turns the contributions list into selectable items,
 * shows a title and the list, sets the call-to-action state, and registers the items with a
 * single-selection group. Item clicks change the selection, and continue sends the chosen year to
 * BuyFlow. contributions and buyingPower are lateinit, so they must be set through the setters
 * before the paths that read them.
 */
package com.velvomex.features.invest.buy.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.api.alnozo.model.Contribution
import com.velvomex.base.factory.DialogFactory
import com.velvomex.coremodels.model.Money
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.features.invest.buy.BuyStrings
import com.velvomex.features.invest.buy.ui.factory.ContributionViewModelFactory
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyLoadingView
import com.velvomex.features.invest.buy.ui.mvp.flow.BuyFlow
import com.velvomex.features.invest.buy.ui.viewmodel.YearContributionItem
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import java.time.Year

class BuySelectContributionYearPresenter(
    private val buyFlow: BuyFlow,
    private val glossaryViewModelFactory: DialogFactory,
    private val yearContributionViewModelFactory: ContributionViewModelFactory,
    private val checkableGroup: SingleSelectionGroup,
    private val resources: Resources
) : YearContributionItem.YearContributionItemListener, BasePresenter {

    private val disposables = DelegateHolder()

    internal var view by LateInitProperty<BuyLoadingView>(disposables)
    /**
     * Must be set through setContributionsList before onStart or updateYearCta.
     */
    lateinit var contributions: List<Contribution>
    /**
     * Set only by onAmountChanged. It is read only when continue is pressed with nothing selected.
     */
    lateinit var buyingPower: Money

    override fun onTooltipClick(glossaryKey: String) {
        view.onResult(glossaryViewModelFactory.fromKey(glossaryKey))
    }

    override fun onItemClick(model: YearContributionItem) {
        // Items flagged maxReached cannot become the selection.
        if (!model.maxReached){
            checkableGroup.selectItem(model)
            view.hideSpinner()
            view.showSpinner()
        }
    }

    override fun onDestroy() {
    }

    fun attach(view: BuyLoadingView) {
        this.view = view
    }

    override fun onStart() {
        // Passing this registers the presenter as each item's listener, so tooltip and item clicks
        // come back here.
        val items = yearContributionViewModelFactory
                .createViewModels(contributions, this)
        view.showMessage(resources.getString(BuyStrings.selectContributionYearTitle))
                .also {
                    view.showItems(items)
                }
                .also {
                    updateYearCta()
                }

        checkableGroup.setItems(items)
    }

    fun goToYearSelection() {
        // Falls back to the current year only when buying power is positive. For example, an
        // amount of 0f leads to no flow call at all.
        if (buyingPower.value > 0f) {
            val year = Year.now()
            buyFlow.onContributionYearChanged(year)
        }
    }

    fun onContinueClick() {
        (checkableGroup.selectedItem as YearContributionItem?)
            ?.let {
                buyFlow.onContributionYearChanged(it.year)
            } ?: goToYearSelection()
    }

    fun onAmountChanged(amount: Float) {
        buyingPower = Money(amount)
    }

    fun setContributionsList(contributions: List<Contribution>) {
        this.contributions = contributions
    }

    fun updateYearCta() {
        // Shows the spinner if any current-year contribution exactly equals its limit, for example
        // a limit of 6000 with completedValue 6000f. Otherwise it shows retry.
        if (contributions.any { it.contributionLimit.toFloat() == it.completedValue && it.year == Year.now() }) {
            view.showSpinner()
        } else {
            view.showRetry()
        }
    }

    override fun onStop() {
        disposables.reset()
    }
}
