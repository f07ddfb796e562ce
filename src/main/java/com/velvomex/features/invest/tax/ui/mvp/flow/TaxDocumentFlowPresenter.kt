/*
 * Keeps the navigator view in a property backed by a delegate holder and forwards PDF requests to
 * it, so attachView must run before openPdf.
 */
package com.velvomex.features.invest.tax.ui.mvp.flow

import com.velvomex.features.invest.tax.ui.mvp.contract.TaxDocumentNavigator
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import java.net.URI

class TaxDocumentFlowPresenter : BasePresenter {

    private val delegateHolder = DelegateHolder()

    var view: TaxDocumentNavigator by LateInitProperty(delegateHolder)

    /**
     * Receives the view
     */
    fun attachView(view: TaxDocumentNavigator) {
        this.view = view
    }

    override fun onStart() {
    }

    override fun onDestroy() {
    }

    fun openPdf(uri: URI) = view.openUri(uri)

    override fun onStop() {
        // Resets the holder behind view, so a later openPdf needs attachView to run first.
        delegateHolder.reset()
    }
}
