/*
 * Runs an account-choice screen for bank linking. setCells stores the account models, and
 * attachView supplies the view. onStart then builds radio cells from the models, selects the first
 * one, shows the list and logs a screen event. Tapping a cell moves the single selection. Continue
 * sends the selected cell's account model to the data listener. Back shows a two-button sheet:
 * confirming dismisses it and clears the listener's data, while cancelling only dismisses it.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.flows.banklink.model.PlaidAccountModel
import com.velvomex.flows.banklink.ui.factory.AccountSelectionFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkDataView
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkHintView
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

class PlaidAccountSelectionPresenter(
    private val plaidAccountSelectionCellsFactory: AccountSelectionFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val plaidAccountSelectionListener: BankLinkDataView,
    private val resources: Resources,
    private val eventFactory: BankLinkEventFactory,
    private val mixpanelLogger: MixpanelLogger,
) : BasePresenter {

    /**
     * The view is read through this holder, and onStop resets it, so attachView is expected again
     * before the presenter next uses the view.
     */
    private val viewStateHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<BankLinkHintView>(viewStateHolder)

    private val checkableGroup = SingleSelectionGroup()
    private var view: BankLinkHintView by viewDelegate
    /**
     * Models kept until onStart; onContinueClicked expects each built cell's tag to be one of
     * these models.
     */
    private var cells: List<PlaidAccountModel> = emptyList()

    override fun onDestroy() {

    }

    fun attachView(view: BankLinkHintView) = setView(view)


    fun onContinueClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildFundingSourceConfirmEvent())
        // The !! relies on onStart having preselected a cell, and the cast throws if the cell's
        // tag is not a PlaidAccountModel.
        plaidAccountSelectionListener.showData((checkableGroup.selectedItem!! as RadioButtonCellModel).tag as PlaidAccountModel)
    }

    fun onBackClicked() = view.setLayout(
        plaidAccountSelectionCellsFactory.createDualButtonSheet(
            { onBackConfirmed() },
            { onBackDismissed() }
        )
    )

    fun setCells(cells: List<PlaidAccountModel>) {
        this.cells = cells
    }

    override fun onStart() {
        view.setHint(resources.getString(StringResources2.accountSelectionHint))
        view.onEvent(toolbarBinderFactory.makeFlatBackAppBar())

        // Each cell's click callback routes to onCellSelected, which keeps the group's single
        // selection in sync.
        val cells = plaidAccountSelectionCellsFactory.createAccountCells(this.cells) { onCellSelected(it) }
        checkableGroup.setItems(cells)
        // The first account starts out selected.
        checkableGroup.selectItem(checkableGroup.items.first())
        view.showItems(plaidAccountSelectionCellsFactory.buildAccountList(cells))

        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildFundingSourceScreenEvent())
    }

    override fun onStop() {
        viewStateHolder.reset()
    }

    private fun onBackConfirmed() {
        view.dismiss()
        plaidAccountSelectionListener.clearData()
    }

    private fun onBackDismissed() = view.dismiss()

    private fun onCellSelected(cell: RadioButtonCellModel) {
        checkableGroup.selectItem(cell)
        view.closeScreen()
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildFundingSourceRadioEvent())
    }

    /**
     * JvmName gives this method a JVM name apart from the accessor generated for the delegated
     * view property, which would have the same signature.
     */
    @JvmName("replaceView")
    private fun setView(bankLinkView: BankLinkHintView) {
        view = bankLinkView
    }
}
