/*
 * Adapts the selection-page contract onto a HomeInsuranceSelectionPresenter: header, answer, page
 * key, field key and index are pushed into the delegate, and answers reported by the page are
 * merged into the renter flow at their index. onStart asks the delegate to load cells with this
 * presenter as the callback target, and onStop detaches the view again.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceMarkerContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionPresenterContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRenterPageSetFlow
import com.velvomex.features.homeinsurance.ui.util.HomeInsuranceSelectionPresenter
import com.velvomex.mvp.PresenterArgs

class HomeInsurancePagePresenter(
    private val flow: HomeInsuranceRenterPageSetFlow,
    private val pageDelegate: HomeInsuranceSelectionPresenter,
) : HomeInsuranceSelectionPresenterContract {
    override fun showEmail(header: String) {
        pageDelegate.updateHeader(header)
    }

    override fun showPhone(footer: String?) {
        // The footer value is stored as the delegate's selected answer, and a null footer passes
        // through unchanged.
        pageDelegate.selectedAnswer = footer
    }

    override fun showPage(pageKey: InsurancePageKey) {
        pageDelegate.updatePageKey(pageKey)
    }

    override fun onIntegrationEvent(
        index: Int,
        answerMap: HomeInsuranceAnswerMap,
    ) {
        flow.mergeAnswers(index, answerMap)
    }

    override fun onDestroy() {}

    override fun attachView(view: HomeInsuranceMarkerContract) {
        pageDelegate.attachView(view)
    }

    override fun onStart() {
        pageDelegate.loadCells(this)
    }

    override fun showMessage(fieldKey: String) {
        pageDelegate.updateFieldKey(fieldKey)
    }

    override fun setIndex(index: Int) {
        pageDelegate.answerIndex = index
    }

    override fun onStop() {
        pageDelegate.detachView()
    }

    override fun initialize(arg: PresenterArgs) {
        // The args object itself must be the view; any other type throws ClassCastException here.
        attachView(arg as HomeInsuranceMarkerContract)
    }
}
