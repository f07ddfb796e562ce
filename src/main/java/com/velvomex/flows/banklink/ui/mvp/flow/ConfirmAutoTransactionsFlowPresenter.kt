/*
 * Presenter for the confirm-auto-transactions step. startFlow records the flow type, stores the
 * account reference on the shared BankLinkFlowModel and shows the success screen. Dialog actions
 * then either show the failure screen or end the step with Skipped or Declined. handleRoute hides
 * loading and passes the result to the BankLinkStateView.
 */
package com.velvomex.flows.banklink.ui.mvp.flow

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkRouteView
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkStateView
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkVerificationView
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult
import com.velvomex.flows.banklink.ui.mvp.contract.MicroDepositStepPresenter
import com.velvomex.flows.banklink.ui.mvp.model.BankLinkFlowModel
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.flows.banklink.ui.mvvm.model.ConfirmAutoTransactionsGatewayUiState.GatewayAction
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class ConfirmAutoTransactionsFlowPresenter(
    private val completeListener: BankLinkStateView,
    private val flowModel: BankLinkFlowModel
) : MicroDepositStepPresenter(),
    BankLinkRouteView {

    /**
     * Set by startFlow. If ContinueAction arrives before startFlow, reading this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flowType: FlowType

    private val delegateHolder = DelegateHolder()

    private var view: BankLinkVerificationView by LateInitProperty(delegateHolder)

    fun hideLoading() {
        view.retry()
    }

    fun onDialogResult(result: GatewayAction) {
        view.onSubmit()
        // RetryAction ends the step as Skipped, DismissAction2 ends it as Declined, and
        // ContinueAction keeps the step open on the failure screen.
        when (result) {
            GatewayAction.RetryAction -> handleRoute(ConfirmTransactionsResult.Skipped)
            GatewayAction.ContinueAction -> view.showFailure(flowType)
            GatewayAction.DismissAction2 -> handleRoute(ConfirmTransactionsResult.Declined)
        }
    }

    fun attachView(view: BankLinkVerificationView) {
        this.view = view
    }

    fun startFlow(flowType: FlowType, accountReference: String?) {
        this.flowType = flowType
        flowModel.accountReference = accountReference
        view.showSuccess(flowType)
    }

    /**
     * Calls view.retry through hideLoading before handing the result to the listener, so
     * attachView must already have run.
     */
    override fun handleRoute(result: ConfirmTransactionsResult) {
        hideLoading()
        completeListener.showState(result)
    }
}
