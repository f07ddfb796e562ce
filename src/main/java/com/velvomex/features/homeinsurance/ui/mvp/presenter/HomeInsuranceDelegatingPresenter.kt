/*
 * Adapts the selection contract onto a HomeInsuranceSelectionPresenter: header, answer, page key,
 * field key and index calls are written into that delegate. Integration events skip the delegate
 * and merge answers straight into the page-set flow. The view is attached to the delegate in
 * initialize, cells load on start and the view is detached on stop.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceMarkerContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionPresenterContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceUserPageSetFlow
import com.velvomex.features.homeinsurance.ui.util.HomeInsuranceSelectionPresenter
import com.velvomex.mvp.PresenterArgs

/**
 * Presenter that delegates its page handling to [HomeInsuranceSelectionPresenter].
 */
class HomeInsuranceDelegatingPresenter(
        private val flow: HomeInsuranceUserPageSetFlow,
        private val pageDelegate: HomeInsuranceSelectionPresenter
)   : HomeInsuranceSelectionPresenterContract {

    //region Contract Presentation Wrappers
    override fun showEmail(header: String){
        pageDelegate.updateHeader(header)
    }

    override fun showPhone(phone: String?){
        // The phone value becomes the delegate's selected answer, and a null passes through
        // unchanged.
        pageDelegate.selectedAnswer = phone
    }

    override fun showPage(pageKey: InsurancePageKey) {
        pageDelegate.updatePageKey(pageKey)
    }

    override fun onIntegrationEvent(index: Int, answerMap: HomeInsuranceAnswerMap) {
        // Merges into the flow at the given page index without touching the delegate.
        flow.mergeAnswers(index, answerMap)
    }

    override fun showMessage(fieldKey: String) {
        pageDelegate.updateFieldKey(fieldKey)
    }

    override fun setIndex(index: Int) {
        pageDelegate.answerIndex = index
    }
    //endregion

    //region ViewContractInitializer
    override fun initialize(args: PresenterArgs) {
        @Suppress ("UNCHECKED_CAST")
        // Args that are not a HomeInsuranceMarkerContract throw a ClassCastException here.
        attachView(args as HomeInsuranceMarkerContract)
    }
    //endregion

    //region AppBaseContract
    override fun attachView(view: HomeInsuranceMarkerContract) {
        pageDelegate.attachView(view)
    }

    override fun onStart() {
        // Passes this presenter as the contract the delegate loads cells for.
        pageDelegate.loadCells(this)
    }

    override fun onStop() {
        pageDelegate.detachView()
    }

    override fun onDestroy() {
    }
    //endregion
}
