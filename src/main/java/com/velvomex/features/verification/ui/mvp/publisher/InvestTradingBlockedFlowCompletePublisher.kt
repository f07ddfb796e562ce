/*
 * Sends each publishBlocked call as a Unit event through a PublishSubject to the single listener
 * set by subscribeFor. A new subscribeFor disposes the earlier subscription, and events sent
 * before any listener subscribes are lost.
 */
package com.velvomex.features.verification.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.verification.ui.mvp.contract.InvestTradingBlockedFlowContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class InvestTradingBlockedFlowCompletePublisher : InvestTradingBlockedFlowContract {

    private var subscription: Disposable? = null
    private val completeSubject: PublishSubject<Unit> = PublishSubject.create()

    @Inject
    lateinit var logger: CrashLogger


    override fun publishBlocked() {
        completeSubject.onNext(Unit)
    }

    fun subscribeFor(completeListener: () -> Unit): Disposable {
        // Only one listener is kept subscribed at a time
        subscription?.dispose()
        subscription = null

        // The logger is read only inside the error callback, so it must be injected before any
        // error reaches this chain.
        subscription = completeSubject.doOnError { error -> logger.logException(error) }
            .subscribe { completeListener() }
        return subscription!!
    }
}
