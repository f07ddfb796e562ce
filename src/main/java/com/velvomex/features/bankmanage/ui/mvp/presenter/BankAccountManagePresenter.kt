/*
 * Shows the bank manage content when started, unless it has been marked as already initialized,
 * and closes the view as soon as a flow result arrives through setListener. The view comes from a
 * LateInitProperty backed by viewHolder. attachView has to run before onStart or setListener.
 * onStop resets that holder.
 */
package com.velvomex.features.bankmanage.ui.mvp.presenter

import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageCallback
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty

class BankAccountManagePresenter : BasePresenter, BankManageCallback {
    private var isInitialized = false
    private val viewHolder = DelegateHolder()
    var view: BankManageView by LateInitProperty(viewHolder)

    override fun setListener(flowStatus: FlowSimpleResult) {
        // The flow status is ignored, so every result finishes the view.
        view.finish()
    }

    fun attachView(view: BankManageView) {
        this.view = view
    }

    override fun onDestroy() {
    }

    override fun onStart() {
        // The flag starts false, so content shows on the first start. After setInitialized(true),
        // later starts skip showing it again.
        if (isInitialized) return

        view.showBankManageContent()
    }

    fun setInitialized(initialized: Boolean) {
        isInitialized = initialized
    }

    override fun onStop() {
        viewHolder.reset()
    }
}
