package com.velvomex.features.disputes.ui.mvp.contract

/** The disputes activity: its presenter puts the list up when the activity is first created. */
interface DisputeActivityContract {

    abstract class Presenter : DisputeListPresenter() {
        abstract fun attachView(view: View)

        abstract fun onBackPressed()

        abstract fun setHandled(handled: Boolean)
    }

    interface View : DisputeListView
}
