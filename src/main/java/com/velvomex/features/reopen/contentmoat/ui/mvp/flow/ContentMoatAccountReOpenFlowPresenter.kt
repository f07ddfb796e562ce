/*
 * Forwards each step of the re-open flow to one call on the attached view, and turns any billing
 * summary result into view.hideProgress. The view lives in a LateInitProperty backed by flowStore,
 * so attachView must run before any step method, and onStop resets that store. onDestroy disposes
 * and nulls both disposable fields, and notifyFlowComplete passes control to the constructor
 * callback.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.flow

import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryFlowResult
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatAccountReOpenFlowContract
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatCallback
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import io.reactivex.disposables.Disposable

class ContentMoatAccountReOpenFlowPresenter(
    private val flowCompleteListener: ContentMoatCallback
) : BasePresenter {

    @Suppress("MemberVisibilityCanBePrivate")
    private val flowStore = DelegateHolder()

    var view: ContentMoatAccountReOpenFlowContract.View by LateInitProperty(flowStore)
    private var viewDisposable: Disposable? = null
    private var flowDisposable: Disposable? = null

    fun attachView(view: ContentMoatAccountReOpenFlowContract.View) {
        this.view = view
    }

    override fun onStart() {}

    override fun onDestroy() {
        viewDisposable?.dispose()
        viewDisposable = null

        flowDisposable?.dispose()
        flowDisposable = null
    }

    override fun onStop() {
        flowStore.reset()
    }

    fun notifyFlowComplete() {
        flowCompleteListener.onAction()
    }

    /**
     * The result value is not read, so every completion from the billing summary flow leads to the
     * same view call.
     */
    internal fun onBillingSummaryFlowComplete(result: BillingSummaryFlowResult) {
        view.hideProgress()
    }
    fun showUpdateProfile() {
        view.showError()
    }

    fun startBillingSummary() {
        view.showIntro()
    }
    fun showTiersPickPlan() {
        view.onRetry()
    }

    fun showUserFragment() {
        view.showSummary()
    }
}
