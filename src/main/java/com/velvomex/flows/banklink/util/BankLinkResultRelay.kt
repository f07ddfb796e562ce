/*
 * Relays bank link results from the view callback to a single listener through an Rx
 * PublishSubject. handleResult pushes each result into the subject, and subscribeToResult attaches
 * the listener. Results pushed before a subscription exists are not replayed.
 */
package com.velvomex.flows.banklink.util

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkResultView
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class BankLinkResultRelay : BankLinkResultView {

    lateinit var logger: CrashLogger

    private var disposable: Disposable? = null
    private val resultSubject = PublishSubject.create<Either<BankLinkFlowOutcome, BankLinkFailureStatus>>()

    @Suppress("UNCHECKED_CAST")
    override fun handleResult(result: Either<*, *>) {
        // The unchecked cast assumes callers pass outcome/failure pairs. A wrong type only fails
        // when the listener reads the value.
        resultSubject.onNext(result as Either<BankLinkFlowOutcome, BankLinkFailureStatus>)
    }

    fun subscribeToResult(completeListener: (Either<BankLinkFlowOutcome, BankLinkFailureStatus>) -> Unit): Disposable {
        // Only one listener is kept, because a new subscription disposes the previous one.
        disposable?.dispose()
        disposable = null
        // logger must be set before any error reaches doOnError, or the lateinit access throws.
        disposable = resultSubject.doOnError(::logError)
            .subscribe(completeListener)
        return disposable!!
    }

    private fun logError(e: Throwable) {
        logger.recordException(e)
    }
}
