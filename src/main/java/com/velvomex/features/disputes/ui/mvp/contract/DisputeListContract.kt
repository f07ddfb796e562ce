package com.velvomex.features.disputes.ui.mvp.contract

/** The list of the customer's disputes: choosing one opens the step its action asks for. */
interface DisputeListContract {

    abstract class Presenter : DisputeReasonPresenter() {
        abstract fun attachView(view: View)
    }

    interface View : DisputeReasonView
}
