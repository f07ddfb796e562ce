package com.velvomex.features.checking.recurringtransfer.ui.mvp.publisher

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferFlowContract.FailureReason
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferFlowContract.SuccessReason
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferResultListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Publisher of the result of the recurring transfer flow.
 */
class RecurringTransferResultPublisher : RecurringTransferResultListener {

    internal lateinit var logger: CrashLogger
    /**
     * A PublishSubject keeps no replay, so a result sent while nothing is subscribed is lost.
     */
    private val resultSubject = PublishSubject.create<Either<FailureReason, SuccessReason>>()
    private var disposable: Disposable? = null

    /**
     * Subscribe to the result of the recurring transfer flow.
     *
     * @param completeListener the lambda to invoke with each published result
     * @return a new [Disposable]
     */
    fun subscribe(completeListener: (Either<FailureReason, SuccessReason>) -> Unit): Disposable {
        // Only one listener at a time: subscribing again disposes the earlier subscription, so the
        // newest listener replaces it.
        disposable?.let {
            it.dispose()

            disposable = null
        }

        disposable = resultSubject
            .doOnError { logger.recordException(it) }
            .subscribe { completeListener(it) }

        // Assigned just above, so it is never null here.
        return disposable!!
    }

    override fun onResult(result: Either<FailureReason, SuccessReason>) {
        resultSubject.onNext(result)
    }

}
