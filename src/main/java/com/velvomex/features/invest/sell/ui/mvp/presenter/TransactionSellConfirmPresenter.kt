/*
 * Drives the sell confirmation screen. On start it logs a page-load event, shows a back-arrow
 * toolbar and builds summary cells and continue/cancel buttons from the card name, transaction
 * detail and amount. Callers must call attachView and updateModel, and normally setCurrentHolding,
 * before onStart, because setupViews reads the lateinit view and model. The checkboxChecked flag
 * gates continue: when it is set, continue shows the flow loader, and otherwise a description is
 * bound onto the checkbox row. Cancel dismisses the whole flow.
 */
package com.velvomex.features.invest.sell.ui.mvp.presenter

import com.velvomex.toolbar.NavigationIcon
import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.invest.sell.SellStringIds
import com.velvomex.features.invest.sell.analytics.SellEventFactory
import com.velvomex.features.invest.sell.domain.model.TransactionDetail2
import com.velvomex.features.invest.sell.ui.factory.SellCellFactory
import com.velvomex.features.invest.sell.ui.mvp.contract.BaseTransactionSellContract
import com.velvomex.features.invest.sell.ui.mvp.contract.TransactionSellConfirmContractView
import com.velvomex.features.invest.sell.ui.mvp.flow.TransactionSellFlow
import com.velvomex.features.invest.sell.ui.mvp.model.TransactionSellConfirmCellListModel
import com.velvomex.features.invest.sell.utils.SellFlowSavedState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class TransactionSellConfirmPresenter(
    private val flowModel: SellFlowSavedState,
    private val flow: TransactionSellFlow,
    private val factory: SellCellFactory,
    private val resources: Resources,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val sellEventFactory: SellEventFactory
) : BaseTransactionSellContract() {

    /**
     * Must be set through updateModel before onStart, or setupViews fails on the uninitialized
     * property.
     */
    internal lateinit var model: TransactionDetail2
    /**
     * Rebuilt on every setupViews; both checkbox handlers read its optional checkbox row and do
     * nothing when the factory built none.
     */
    internal lateinit var cellListModel: TransactionSellConfirmCellListModel
    /**
     * Stays 0f unless setCurrentHolding runs before setupViews builds the summary.
     */
    private var sellAmount = 0f
    /**
     * Passed into the summary when it is built and checked by onContinueClick; only
     * onCheckboxClick changes it, and only when a checkbox row exists.
     */
    private var checkboxChecked = false

    private val disposables = DelegateHolder()

    internal var view: TransactionSellConfirmContractView by LateInitProperty(disposables)

    override fun onStart() {
        trackScreenView()
        setupToolbar()
        setupViews()
    }

    /**
     * Resets the holder that was handed to the view's LateInitProperty delegate.
     */
    override fun onStop() {
        disposables.reset()
    }

    fun attachView(view: TransactionSellConfirmContractView) {
        this.view = view
    }

    fun updateModel(model: TransactionDetail2) {
        this.model = model
    }

    fun setCurrentHolding(currentHolding: Float) {
        sellAmount = currentHolding
    }

    internal fun setupToolbar() {
        view.onEvent(toolbarBinderFactory.makeToolbar(resources.getString(SellStringIds.sellString13), NavigationIcon.BACK))
    }

    internal fun setupViews() {
        // Member references are passed so that taps on the summary's bottom sheet CTA and checkbox
        // call back into this presenter.
        cellListModel = factory.buildSummaryModel(
            cardName = flowModel.card.name,
            transactionDetail = model,
            amount = sellAmount,
            checkboxEnabled = checkboxChecked,
            onBottomSheetCtaClickListener = ::onBottomSheetCtaClick,
            onCheckboxClickListener = ::onCheckboxClick
        )
        view.showItems(cellListModel.cells)
        // Buttons are pushed separately through updateItems after the summary cells are shown with
        // showItems.
        view.updateItems(
            factory.buildButtonCells(
                onPrimaryCtaClickListener = ::onContinueClick,
                onSecondaryCtaClickListener = ::onCancelClick
            )
        )
    }
    internal fun trackContinueEvent() {
        mixpanelLogger.trackAnalyticsEvent(sellEventFactory.confirmPageTapCtaEvent())
    }
    internal fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(sellEventFactory.confirmPageLoadEvent())
    }
    /**
     * Forwards the bottom sheet model from the summary cell to the view's layout.
     */
    internal fun onBottomSheetCtaClick(model: BottomSheetModel) {
        view.setLayout(model)
    }

    internal fun onCancelClick() {
        flow.dismissFlow()
    }

    internal fun onCheckboxClick(checked: Boolean) {
        cellListModel.checkbox?.let { checkboxModel ->
            checkboxChecked = checked
            // Clears the description that onContinueClick binds when continue is tapped with the
            // box unchecked.
            factory.clearCheckboxDescription(checkboxModel)
            view.closeScreen()
        }
    }

    internal fun onContinueClick() {
        trackContinueEvent()
        if (checkboxChecked) {
            flow.showLoader()
        } else {
            // An unchecked box never reaches the loader: a description is bound onto the checkbox
            // row and progress is hidden. Without a checkbox row, continue does nothing beyond the
            // tracking event.
            cellListModel.checkbox?.let {
                factory.bindCheckboxDescription(it)
                view.closeScreen()
                view.hideProgress()
            }
        }
    }
}
