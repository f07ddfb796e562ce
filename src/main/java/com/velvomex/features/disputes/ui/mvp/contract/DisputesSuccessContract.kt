package com.velvomex.features.disputes.ui.mvp.contract

/** The success screen after an agreement was signed or documents were submitted. */
interface DisputesSuccessContract {

    abstract class Presenter : DisputeSuccessPresenter() {
        abstract fun attachView(view: View)
    }

    interface View : DisputeFormView
}
