package com.velvomex.features.invest.tax.ui.mvp.presenter

import com.velvomex.features.invest.tax.ui.mvp.contract.TaxDocumentActivityContract
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

internal class TaxDocumentPresenter2 : BasePresenter {
    private val state = DelegateHolder()
    var view: TaxDocumentActivityContract.View by LateInitProperty(state)

    fun attachView(view: TaxDocumentActivityContract.View) {
        this.view = view
    }

    override fun onStart() {
        // Relies on attachView having run first, because view is read through LateInitProperty.
        view.showLoading()
    }
}
