/*
 * Relays portfolio transfer actions to a PortfolioTransferView and reacts to results from a
 * ResultPublisher. A caller attaches the view, and each public method then forwards an account id
 * to one view call. Between onStart and onDestroy a subscription maps each TransferToRoboAction to
 * a view update. onStop resets the holder that the view property is built on.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.flow

import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioTransferView
import com.velvomex.features.transfer.robo.ui.mvp.contract.TransferToRoboAction
import com.velvomex.features.transfer.robo.ui.mvp.publisher.ResultPublisher
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import io.reactivex.disposables.Disposable

internal class PortfolioFlow(
    private val transferToRoboFlowCompletePublisher: ResultPublisher,
) : BasePresenter
{

    // viewDelegate is built on this holder, and onStop calls its reset.
    private val viewLifecycle = DelegateHolder()
    private val viewDelegate = LateInitProperty<PortfolioTransferView>(viewLifecycle)

    internal var view: PortfolioTransferView by viewDelegate

    // Set in onStart, then disposed and cleared in onDestroy.
    private var subscription: Disposable? = null

    // Call this before the forwarding methods below, all of which read view.
    fun attach(view: PortfolioTransferView) {
        this.view = view

    }

    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
    }

    fun openAccount(accountId: StashAccountId2){
        view.showTransferSource(accountId)
    }

    override fun onStart() {
        this.subscription=this.transferToRoboFlowCompletePublisher.subscribe { action -> onTransferToRoboFlowComplete(action) }
    }

    fun showAccountInfo(accountId: StashAccountId2){
        view.showTransferOut(accountId)
    }

    fun showAccountOptions(accountId: StashAccountId2){
        view.showTransferTarget(accountId)
    }

    fun showAccountDetails(accountId: StashAccountId2){
        view.showTransferAmount(accountId)
    }

    fun reload(){
        view.clearTransfer()
    }

    fun openAccountOption(accountId: StashAccountId2){
        view.showTransferIn(accountId)
    }

    // Invoked for every action the publisher emits after onStart; each action subtype maps to one
    // view call, and TransferSourceClick passes its source on.
    internal fun onTransferToRoboFlowComplete(result: TransferToRoboAction){
        when(result){
            is TransferToRoboAction.LinkCompleted ->  view.showTransferError()
            is TransferToRoboAction.LinkDismissed -> view.hideTransfer()
            is TransferToRoboAction.TransferSourceClick -> view.setTransferSource(result.source)
        }
    }

    override fun onStop() = viewLifecycle.reset()
}
