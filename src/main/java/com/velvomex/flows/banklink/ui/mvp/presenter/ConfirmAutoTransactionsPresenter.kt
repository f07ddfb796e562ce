/*
 * Drives the screen where the user chooses which auto transfers from the current authorization to
 * keep. onStart marks every transfer as selected and builds the screen cells. Each checkbox
 * callback moves a transfer between the selected and unselected lists, and the CTA routes a
 * Confirmed result carrying both lists. The disclosure link opens a bottom sheet. Before onStart,
 * attachView must have been called and flowModel must hold an authorization and a non-null
 * accountReference. onStop resets the view delegate.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter

import com.velvomex.features.banklink.repo.model.AutoTransaction
import com.velvomex.flows.banklink.logger.BankLinkSelectionLogger
import com.velvomex.flows.banklink.ui.factory.AutoInvestCellFactory
import com.velvomex.flows.banklink.ui.factory.DisclosureSheetFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkPresenter
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkRouteView
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkScreenView
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult
import com.velvomex.flows.banklink.ui.mvp.model.BankLinkFlowModel
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.flows.banklink.util.DisclosureTextProvider
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class ConfirmAutoTransactionsPresenter(
    private val confirmAutoTransactionsCellFactory: AutoInvestCellFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val autoTransactionListener: BankLinkRouteView,
    private val bottomSheetFactory: DisclosureSheetFactory,
    private val disclosureFactory: DisclosureTextProvider,
    private val mixpanelLogger: BankLinkSelectionLogger,
    private val flowModel: BankLinkFlowModel,
) : BankLinkPresenter() {
    /**
     * The type of flow.
     */
    lateinit var flowType: FlowType

    /** Holds the view reference; cleared in [onStop]. */
    private val delegateHolder = DelegateHolder()

    /** Mutable screen view delegate */
    private var view: BankLinkScreenView by LateInitProperty(delegateHolder)

    /**
     * mutable list that contains transfers that are selected.
     */
    private var selectedTransfers: MutableList<AutoTransaction> = mutableListOf()

    /**
     * mutable list that contains transfers that are not selected.
     */
    private var unselectedTransfers: MutableList<AutoTransaction> = mutableListOf()

    /**
     * Sets default views.
     */
    override fun onStart() {
        mixpanelLogger.logAccountSelectionCanceled()
        // Both lists are rebuilt on every start, so any checkbox changes made before a restart are
        // discarded and all transfers become selected again.
        selectedTransfers = flowModel.authorization.transfers.toMutableList()
        unselectedTransfers = mutableListOf()
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())

        val accountDetails = flowModel.authorization.screen

        // accountReference is force-unwrapped, so onStart throws a NullPointerException if it was
        // never set.
        val cells =
            confirmAutoTransactionsCellFactory.buildScreenCells(
                accountDetails,
                flowModel.accountReference!!,
                flowModel.authorization.transfers,
            ) { autoTransfer, isChecked ->
                handleTransferCheckChanged(isChecked, autoTransfer)
            }

        view.showItems(cells)

        // A null bank name is passed to the CTA cells as an empty string.
        view.updateItems(
            confirmAutoTransactionsCellFactory.buildCtaCells(
                flowModel.authorization.screen.bankName.orEmpty(),
                onCtaTapped = { confirmTransactions() },
                onDisclosureTapped = { showDisclosure() },
            ),
        )
    }

    fun attachView(view: BankLinkScreenView) {
        this.view = view
    }

    /**
     * Calls callback for pressing the button.
     */
    fun confirmTransactions() {
        // The logger receives the same list instances that are then routed, so both reflect the
        // final checkbox state.
        mixpanelLogger.logAccountSelectionChanged(selectedTransfers, unselectedTransfers)
        autoTransactionListener.handleRoute(
            ConfirmTransactionsResult.Confirmed(
                selectedTransfers,
                unselectedTransfers,
            ),
        )
    }

    /**
     * Handles changes to the check boxes on the screen.
     */
    internal fun handleTransferCheckChanged(
        isChecked: Boolean,
        transfer: AutoTransaction,
    ) {
        // For example, unchecking A when selected is [A, B] leaves selected [B] and unselected
        // [A]. Checking it again gives selected [B, A], which appends A at the end. A repeated
        // event for the same state adds the transfer a second time, because add does not check
        // membership.
        if (isChecked) {
            unselectedTransfers.remove(transfer)
            selectedTransfers.add(transfer)
        } else {
            unselectedTransfers.add(transfer)
            selectedTransfers.remove(transfer)
        }
    }

    /**
     * Sets the [FlowType].
     *
     * @param flowType the selected [FlowType]
     */
    fun selectFlowType(flowType: FlowType) {
        // flowType is lateinit, so reading it before this call throws.
        this.flowType = flowType
    }

    /**
     * Builds and shows disclosures.
     */
    internal fun showDisclosure() {
        // The disclosure text is rebuilt on every tap rather than cached.
        val bottomSheetModel = bottomSheetFactory.createDisclosureSheet(disclosureFactory.buildDisclosureText())
        view.setLayout(bottomSheetModel)
    }

    override fun onStop() {
        // After the reset, attachView must run again before onStart or any other call that touches
        // the view.
        delegateHolder.reset()
    }
}
