/*
 * Sends bank-link results, typed as an Either of any left and right, from publishResult to one
 * listener through a PublishSubject, and logs any error reaching the subscription to the crash
 * logger.
 */
package com.velvomex.flows.banklink.util

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkCompleteNotifier
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class BankLinkCompletePublisher : BankLinkCompleteNotifier {

    /**
     * Read only inside doOnError, so it must be assigned before an error can flow through the
     * chain, or the lateinit access throws.
     */
    lateinit var logger: CrashLogger

    private val subject = PublishSubject.create<Either<*, *>>()
    private var disposable: Disposable? = null

    override fun publishResult(result: Either<*, *>) {
        subject.onNext(result)
    }

    // Only one listener is kept; a previous subscription is disposed first.
    fun subscribeFor(completeListener: (Either<*, *>) -> Unit): Disposable {
        disposable?.dispose()
        disposable = null

        disposable = subject
            .doOnError { e -> logger.log(e) }
            .subscribe { either ->
                completeListener(either)
            }

        return disposable!!
    }
}
