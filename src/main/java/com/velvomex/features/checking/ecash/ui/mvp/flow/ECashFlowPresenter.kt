/*
 * Coordinates the eCash flow by forwarding requests to an attached EcashDetailsView and telling a
 * listener when the flow ends. The view sits in a late-init delegate registered with a
 * DelegateHolder, so attachView must be called before any method that reads view. onStop resets
 * that holder, while onStart and onDestroy do nothing.
 */
package com.velvomex.features.checking.ecash.ui.mvp.flow

import com.velvomex.features.checking.ecash.domain.model.ECashRetailerId
import com.velvomex.features.checking.ecash.ui.mvp.contract.EcashActionListener
import com.velvomex.features.checking.ecash.ui.mvp.contract.EcashDetailsView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import javax.inject.Inject

class ECashFlowPresenter @Inject constructor(
    private val flowCompleteListener: EcashActionListener,
) : BasePresenter {

    private val subscriptions = DelegateHolder()
    private val viewDelegate = LateInitProperty<EcashDetailsView>(subscriptions)
    internal var view: EcashDetailsView by viewDelegate

    fun attachView(view: EcashDetailsView) {
        this.view = view
    }

    override fun onStart() {}

    override fun onStop() {
        subscriptions.reset()
    }

    override fun onDestroy() {}

    /**
     * Despite the call's name, the flow view implements showEcashError by showing the retailers
     * list.
     */
    fun loadRetailers() {
        view.showEcashError()
    }

    fun showBarcode(retailerId: ECashRetailerId) {
        view.showEcashDetails(retailerId)
    }

    /**
     * The details screen is hidden before the listener fires, so the back stack is already popped
     * when the owner reacts.
     */
    fun finishFlow() {
        view.hideEcashDetails()
        flowCompleteListener.onAction()
    }
}
