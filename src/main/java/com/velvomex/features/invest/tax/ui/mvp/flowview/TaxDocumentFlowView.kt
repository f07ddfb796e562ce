/*
 * Routes the tax-document flow between fragments. onCreate attaches this view to the presenter and
 * starts it, showTaxDocuments places the account's document list in the fragment container, and
 * openUri, reached through the presenter's openPdf, swaps in a PDF viewer. onPause shuts the
 * presenter down.
 */
package com.velvomex.features.invest.tax.ui.mvp.flowview

import android.app.Activity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.tax.ui.fragment.TaxDocumentFragment
import com.velvomex.features.invest.tax.ui.mvp.contract.TaxDocumentNavigator
import com.velvomex.features.invest.tax.ui.mvp.flow.TaxDocumentFlowPresenter
import com.velvomex.features.pdf.ui.fragment.PdfViewFragment
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.AppRouter
import com.velvomex.ui.activity.util.FragmentNavigator
import java.net.URI

/**
 * Display all the tax documents for a specific investment account.
 */
class TaxDocumentFlowView(
    private val fragmentTransactionManager: FragmentNavigator,
    private val router: AppRouter,
    private val flow: TaxDocumentFlowPresenter,
    private val activity: Activity
) : TaxDocumentNavigator {

    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        // onDestroy runs before onStop, and onStop resets the presenter's view holder, so onCreate
        // must attach this view again.
        flow.onDestroy()
        flow.onStop()
    }

    fun showTaxDocuments(accountId: StashAccountId2) {
        fragmentTransactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = TaxDocumentFragment.newInstance(accountId),
            tag = TaxDocumentFragment.getTag(),
            animated = false
        )
    }

    override fun openUri(url: URI) {
        // Uses the same container as showTaxDocuments, with animation on, so the PDF viewer takes
        // the list's place.
        fragmentTransactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = PdfViewFragment.newInstance(url),
            tag = PdfViewFragment.getTag(),
            animated = true
        )
    }
}
