/*
 * Presenter that stores its view through a LateInitProperty backed by a DelegateHolder; attachView
 * sets the view, and onStart reads it to show loading.
 */
package com.velvomex.features.invest.tax.ui.mvp.presenter

import com.velvomex.features.invest.tax.ui.mvp.contract.TaxDocumentContract
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class TaxDocumentPresenter2 : BasePresenter {
    private val state = DelegateHolder()
    var view: TaxDocumentContract by LateInitProperty(state)

    fun attachView(view: TaxDocumentContract) {
        this.view = view
    }

    override fun onStart() {
        view.showLoading()
    }
}
