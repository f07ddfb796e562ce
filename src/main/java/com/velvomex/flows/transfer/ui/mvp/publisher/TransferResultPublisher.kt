/*
 * Forwards each FlowSimpleResult passed to setListener through a PublishSubject to the callback
 * given to subscribe. Results emitted while no subscription exists are dropped, and errors that
 * reach the stream are recorded through logger.
 */
package com.velvomex.flows.transfer.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.flows.transfer.ui.mvp.contract.TransferResultListener
import com.velvomex.mvp.FlowSimpleResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class TransferResultPublisher : TransferResultListener {

    lateinit var logger: CrashLogger

    private var disposable: Disposable? = null
    private val resultSubject = PublishSubject.create<FlowSimpleResult>()

    /**
     * Log the exception from the error callback
     */
    private fun logError(e: Throwable) = logger.recordException(e)

    override fun setListener(result: FlowSimpleResult) = resultSubject.onNext(result)

    fun subscribe(completeListener: (FlowSimpleResult) -> Unit): Disposable {
        // Disposing the earlier subscription first means each call to subscribe replaces the
        // previous callback rather than adding a second receiver.
        disposable?.dispose()
        disposable = resultSubject
            .doOnError { logError(it) }
            .subscribe { completeListener(it) }
        return disposable!!
    }

}
