/*
 * Presenter for a payroll linking flow. It launches an external transact view, listens for the
 * outcome through an AtomicEventPublisher subscription, and reports the end of the flow to the
 * completion listener: Either.Right on finish, Either.Left on failure. The outcome is stored in
 * lastAtomicResult, which is reset to null on each new subscription and decides what onViewReady
 * and onResume do. awaitingResult, set by handleResult, decides whether a missing or failed
 * outcome ends the flow.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.flow

import arrow.core.Either
import com.velvomex.atomic.AtomicEventPublisher
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.PayrollLinkCompleteListener
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.PayrollLinkFlowContract
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import io.reactivex.disposables.Disposable

class PayrollLinkFlow(
    private val completeListener: PayrollLinkCompleteListener,
    private val atomicEventPublisher: AtomicEventPublisher,
) : MvpPresenter {

    private val mvpPresenter = DisposableManager()
    private val viewDelegate = ViewDelegate<PayrollLinkFlowContract.View>(mvpPresenter)

    internal var view: PayrollLinkFlowContract.View by viewDelegate

    private var awaitingResult = false
    private var atomicSubscription: Disposable? = null
    /**
     * Null means no outcome since the latest subscription. False comes from the publisher's first
     * callback and true from its second.
     */
    private var lastAtomicResult: Boolean? = null

    fun attachView(view: PayrollLinkFlowContract.View) {
        this.view = view
    }

    fun onViewReady() {
        // The transact view is closed in every case, before the stored result is examined.
        view.closeAtomicTransact()
        when (lastAtomicResult) {
            true -> {
                view.showLoading()
                view.showLinkSuccess()
            }
            false, null -> {
                // Without a successful atomic result the flow ends as failed, but only while a result is awaited
                if (awaitingResult) {
                    completeListener.onComplete(Either.Left(Unit))
                }
            }
        }
    }

    /**
     * Every resume without a recorded result subscribes again and relaunches the transact view.
     */
    fun onResume() {
        if (lastAtomicResult == null) {
            startLinking()
        }
    }

    override fun onPause() = Unit

    /**
     * Clears only the view's disposables; the atomic subscription is disposed in release.
     */
    override fun onDestroy() {
        mvpPresenter.clear()
    }

    override fun release() {
        disposeAtomicSubscription()
    }

    /**
     * When a result is expected, linking restarts. Otherwise the view shows the prompt and is told
     * whether the previous attempt was canceled.
     */
    fun handleResult(canceled: Boolean, awaitResult: Boolean) {
        awaitingResult = awaitResult
        if (awaitingResult) {
            startLinking()
        } else {
            view.showLinkPrompt(canceled)
        }
    }

    fun startLinking() {
        subscribeForAtomicEvents()
        view.launchAtomicTransact()
    }

    fun finishFlow() {
        completeListener.onComplete(Either.Right(Unit))
    }

    fun subscribeForAtomicEvents() {
        // Disposes any previous subscription first, so at most one is active.
        disposeAtomicSubscription()
        lastAtomicResult = null
        atomicSubscription = atomicEventPublisher.subscribe(
            { setLastAtomicResult(false) },
            { setLastAtomicResult(true) },
        )
    }

    fun disposeAtomicSubscription() {
        atomicSubscription?.dispose()
        atomicSubscription = null
    }

    fun setLastAtomicResult(result: Boolean) {
        // Disposing on the first callback means only the first outcome after each subscription is
        // recorded.
        disposeAtomicSubscription()
        lastAtomicResult = result
    }
}
