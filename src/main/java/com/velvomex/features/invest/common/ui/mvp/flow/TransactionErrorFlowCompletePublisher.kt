/*
 * Turns flow completion into an Rx stream. onComplete emits Unit on a PublishSubject, and
 * subscribeFor keeps one listener, disposing the previous one. Emissions with no listener are
 * lost, and logger must be set before an error reaches the stream.
 */
package com.velvomex.features.invest.common.ui.mvp.flow

import com.velvomex.crash.logging.CrashLogger
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class TransactionErrorFlowCompletePublisher : FlowCompleteListener {

    lateinit var logger: CrashLogger

    private var disposable: Disposable? = null
    private val subject = PublishSubject.create<Unit>()

    override fun onComplete() {
        subject.onNext(Unit)
    }

    fun subscribeFor(completeListener: () -> Unit): Disposable {
        disposable?.dispose()
        disposable = null

        val obs = subject.doOnError { logger.log(it) }
        val d = obs.subscribe {
            completeListener.invoke()
        }
        disposable = d
        return d
    }
}
