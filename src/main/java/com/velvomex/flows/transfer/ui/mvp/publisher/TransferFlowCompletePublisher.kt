/*
 * Relays flow-complete results to one listener at a time: publishResult pushes into a
 * PublishSubject, and subscribeFor replaces any earlier subscription. Results published while no
 * listener is subscribed are not replayed.
 */
package com.velvomex.flows.transfer.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.flows.transfer.ui.mvp.contract.TransferFlowCompleteContract
import com.velvomex.mvp.FlowCompleteResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class TransferFlowCompletePublisher : TransferFlowCompleteContract {
    /**
     * Must be assigned before an error reaches doOnError, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logger: CrashLogger

    private var disposable: Disposable? = null

    private val resultPublisher = PublishSubject.create<FlowCompleteResult>()

    override fun publishResult(result: FlowCompleteResult) {
        resultPublisher.onNext(result)
    }

    fun subscribeFor(completeListener: (result: FlowCompleteResult) -> Unit): Disposable {
        // Only one listener subscription is kept at a time
        disposable?.dispose()
        disposable = null
        // The returned Disposable is also stored, so the caller can cancel it and the next
        // subscribeFor call disposes it.
        return resultPublisher
            .doOnError { logger.log(it) }
            .subscribe { completeListener(it) }
            .also { disposable = it }
    }
}
