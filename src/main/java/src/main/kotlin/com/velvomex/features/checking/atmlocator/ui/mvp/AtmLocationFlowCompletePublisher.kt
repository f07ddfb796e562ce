/*
 * Relays each FlowResult given to publishResult through a PublishSubject to the listener from the
 * most recent subscribeFor call. The subject does not replay, so a result published before anyone
 * subscribes is dropped. Each subscribeFor call disposes the previous subscription, so only one
 * listener is active.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.atmlocator.ui.mvp.contract.AtmLocationFlowContract
import com.velvomex.mvp.FlowResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Relays the ATM Locator flow's complete result to the current subscriber.
 */
class AtmLocationFlowCompletePublisher : AtmLocationFlowContract {

    @Inject
    lateinit var logger: CrashLogger

    private var disposable: Disposable? = null
    private val subject = PublishSubject.create<FlowResult>()

    override fun publishResult(result: FlowResult) {
        subject.onNext(result)
    }

    // Replaces any earlier subscription; stream errors are logged.
    fun subscribeFor(completeListener: (FlowResult) -> Unit): Disposable {
        // Without this, an earlier listener would keep receiving results alongside the new one.
        disposable?.dispose()
        disposable = null
        disposable = subject
            .doOnError { logger.logException(it) }
            .subscribe(completeListener)
        return disposable!!
    }
}
