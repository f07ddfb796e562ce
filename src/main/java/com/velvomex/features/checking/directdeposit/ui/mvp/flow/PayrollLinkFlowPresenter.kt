/*
 * Tracks the outcome of a payroll-link session on a confirmation view and reports it through a
 * DirectDepositFailureCallback. showReady subscribes to the atomic event publisher. The first
 * callback to fire stores false or true in pendingResult and disposes the subscription, so each
 * subscription keeps only one outcome. handlePendingResult later reads that value and either shows
 * the confirmation or, for a skippable session, reports Left(Unit).
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.flow

import arrow.core.Either
import com.velvomex.atomic.Subscriber
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositFailureCallback
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositConfirmationView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import io.reactivex.disposables.Disposable

class PayrollLinkFlowPresenter(
    private val completeListener: DirectDepositFailureCallback,
    private val atomicEventPublisher: Subscriber,
) : BasePresenter {

    private val lifecycleHelper = DelegateHolder()

    internal var view: DirectDepositConfirmationView by LateInitProperty(lifecycleHelper)

    private var isSkippable: Boolean = false

    private var subscription: Disposable? = null

    /**
     * null means no event has arrived since the last subscribeToEvents, and handlePendingResult
     * treats it the same as false.
     */
    private var pendingResult: Boolean? = null

    fun attachView(view: DirectDepositConfirmationView) {
        this.view = view
    }

    override fun onStart() {
    }

    fun handlePendingResult() {
        view.showRetry()
        when (pendingResult) {
            false, null -> if (isSkippable) {
                completeListener.onFailure(Either.Left(Unit))
            }
            true -> {
                view.hideProgress()
                view.showConfirmation()
            }
        }
    }

    fun onFailure() {
        view.showRetry()
        completeListener.onFailure(Either.Left(Unit))
    }

    fun onInitialized(startAsProcessing: Boolean, isSkippable: Boolean) {
        this.isSkippable = isSkippable
        // Only a skippable session subscribes here. Otherwise the view is just set refreshing, and
        // no outcome is recorded until showScreen or showReady runs.
        if (isSkippable) {
            showReady()
        } else {
            view.setRefreshing(startAsProcessing)
        }
    }

    fun showScreen() {
        showReady()
    }

    fun showReady() {
        subscribeToEvents()
        view.showEmptyMessage()
    }

    fun subscribeToEvents() {
        // Disposing first keeps at most one subscription live, and clearing pendingResult stops an
        // earlier session's outcome from being read.
        disposeSubscription()
        pendingResult = null
        subscription = atomicEventPublisher.subscribe({ recordResult(false) }, { recordResult(true) })
    }

    fun recordResult(success: Boolean) {
        disposeSubscription()
        pendingResult = success
    }

    fun disposeSubscription() {
        subscription?.dispose()
        subscription = null
    }

    override fun onStop() {
        lifecycleHelper.reset()
    }

    fun completeWithSuccess() {
        // Success goes out as Right(Unit) through the same onFailure callback, told apart from
        // failure only by the side of the Either.
        completeListener.onFailure(Either.Right(Unit))
    }

    override fun onDestroy() {
        // The subscription is disposed here, but the view holder is reset only in onStop.
        disposeSubscription()
    }
}
