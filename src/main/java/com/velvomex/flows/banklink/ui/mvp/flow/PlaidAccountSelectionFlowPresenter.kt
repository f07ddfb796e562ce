/*
 * Presenter that turns an account-selection callback into a SelectionState for the listener. It
 * reports Success with the chosen account, or Empty when the data is cleared. Each callback first
 * calls view.retry, so attachView must precede it.
 */
package com.velvomex.flows.banklink.ui.mvp.flow

import com.velvomex.flows.banklink.model.PlaidAccountModel
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkAccountView
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkDataView
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkBaseView
import com.velvomex.flows.banklink.ui.mvp.model.SelectionState
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * Presenter for Plaid account selection within the BankLink flow.
 */
class PlaidAccountSelectionFlowPresenter(
    private val plaidAccountSelectionFlowCompleteListener: BankLinkAccountView
) : BasePresenter, BankLinkDataView {

    private val delegateHolder = DelegateHolder()

    var view: BankLinkBaseView by LateInitProperty(delegateHolder)

    override fun onStop() {}

    fun dismissLoading() {
        view.retry()
    }

    override fun onStart() {}

    /**
     * Releases the attached view held by the LateInitProperty.
     */
    override fun onDestroy() {
        delegateHolder.reset()
    }

    /**
     * The listener receives the selected account wrapped in Success.
     */
    override fun showData(selectedAccount: PlaidAccountModel) {
        dismissLoading()
        plaidAccountSelectionFlowCompleteListener.showAccount(SelectionState.Success(selectedAccount))
    }

    /**
     * Clearing reports Empty, so the listener sees a result even when no account was chosen.
     */
    override fun clearData() {
        dismissLoading()
        plaidAccountSelectionFlowCompleteListener.showAccount(SelectionState.Empty)
    }

    fun attachView(view: BankLinkBaseView) {
        this.view = view
    }
}
