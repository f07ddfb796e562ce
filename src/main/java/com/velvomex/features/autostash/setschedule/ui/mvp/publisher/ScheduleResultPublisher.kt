/*
 * Relays flow results from handleResult to a single listener through a PublishSubject, which
 * delivers only results emitted after subscription. subscribe disposes any earlier subscription
 * before attaching the new one, so at most one listener tracked by this publisher receives
 * results.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.publisher

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.ResultHandlerView
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleFlowContract.FailureReason
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleFlowContract.SuccessReason
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Listening publisher of Schedule results.
 */
class ScheduleResultPublisher : ResultHandlerView {

    private var disposable: Disposable? = null
    lateinit var logger: CrashLogger
    /**
     * Results handed in before subscribe is called are dropped.
     */
    private val subject = PublishSubject.create<Either<FailureReason, SuccessReason>>()

    @Suppress("UNCHECKED_CAST")
    override fun handleResult(result: Either<*, *>) =
        subject.onNext(result as Either<FailureReason, SuccessReason>)

    private fun logError(t: Throwable) = logger.recordException(t)

    fun subscribe(
        completeListener: (result: Either<FailureReason, SuccessReason>) -> Unit
    ): Disposable {
        disposable?.apply {
            dispose()
            disposable = null
        }

        // Errors go to logger, which must be assigned before one arrives.
        return subject
            .doOnError(::logError)
            .subscribe(completeListener)
            .also { disposable = it }
    }
}
