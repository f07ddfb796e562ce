/*
 * Turns onFlowClosed calls into a completion callback for one observer at a time. Because the
 * events go through a PublishSubject, a close signalled before observeCompletion subscribes is
 * dropped, not replayed.
 */
package com.velvomex.features.invest.common.ui.mvp.flow

import com.velvomex.crash.logging.CrashLogger
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class FlowPublisher : InvestFlowListener {
    lateinit var logger: CrashLogger

    private val subject = PublishSubject.create<Unit>()
    private var disposable: Disposable? = null

    override fun onFlowClosed() {
        subject.onNext(Unit)
    }

    fun observeCompletion(completeListener: () -> Unit): Disposable {
        // Drops any earlier observer, so only the latest listener fires when the flow closes.
        disposable?.dispose()
        disposable = null

        disposable = subject
            .doOnError(::logError)
            .subscribe { completeListener() }

        return disposable as Disposable
    }

    private fun logError(error: Throwable) {
        logger.recordException(error)
    }
}
