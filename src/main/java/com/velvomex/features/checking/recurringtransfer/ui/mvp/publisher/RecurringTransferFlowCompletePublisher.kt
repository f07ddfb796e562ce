/*
 * Relays the recurring-transfer flow's completion result from publish to one listener registered
 * through subscribeFor, over an RxJava PublishSubject. A PublishSubject keeps no history, so
 * results published before subscribeFor runs are lost.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.publisher

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferFlowCompleteContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

internal class RecurringTransferFlowCompletePublisher :
    RecurringTransferFlowCompleteContract {
    private var disposable: Disposable? = null
    private val subject = PublishSubject.create<Either<Nothing, Unit>>()

    /**
     * Must be assigned before an error reaches the doOnError step in subscribeFor, since reading
     * an unset lateinit property throws.
     */
    lateinit var logger: CrashLogger

    override fun publish(result: Either<Nothing, Unit>) {
        subject.onNext(result)
    }

    fun subscribeFor(completeListener: (Either<Nothing, Unit>) -> Unit): Disposable {
        // Only one subscription is kept; the previous one is released first.
        disposable?.dispose()
            .also { disposable = null }

        // The returned Disposable is also stored, so the next subscribeFor call can release it.
        return subject
            .doOnError { logger.logError(it) }
            .subscribe(completeListener)
            .also { disposable = it }
    }
}
