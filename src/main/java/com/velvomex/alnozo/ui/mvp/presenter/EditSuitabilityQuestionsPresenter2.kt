/*
 * Presenter that shows a message when it starts and finishes its view when the action callback
 * fires, while onDestroy does nothing. Both callbacks read the view held through LateInitProperty,
 * and attachView is what sets it.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.ui.mvp.contract.ActionCallback
import com.velvomex.alnozo.ui.mvp.contract.InvestmentMessageView

class EditSuitabilityQuestionsPresenter2 : BasePresenter, ActionCallback {

    private val lifecycle = DelegateHolder()
    var view: InvestmentMessageView by LateInitProperty(lifecycle)

    override fun onAction() {
        view.finish()
    }

    override fun onStart() {
        view.showMessage()
    }


    override fun onDestroy() {
        // Nothing to do
    }

    fun attachView(view: InvestmentMessageView) {
        this.view = view
    }
}
