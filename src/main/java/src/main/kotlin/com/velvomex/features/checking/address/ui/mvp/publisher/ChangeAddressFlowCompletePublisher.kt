/*
 * Forwards each result given to publishResult through a PublishSubject to whichever listener last
 * called subscribeFor. A PublishSubject passes on only results published after subscribing, so
 * subscribeFor must run before publishResult or that result is lost. Only one subscription is kept
 * at a time.
 */
package com.velvomex.features.checking.address.ui.mvp.publisher

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.address.ui.mvp.contract.ChangeAddressFlowContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Relays the change address flow's complete result to the current subscriber.
 */
class ChangeAddressFlowCompletePublisher: ChangeAddressFlowContract {

    @Inject
    lateinit var logger: CrashLogger

    private var disposable: Disposable? = null
    private val subject = PublishSubject.create<Either<*, *>>()

    override fun publishResult(result: Either<*, *>) {
        subject.onNext(result)
    }

    // Replaces any earlier subscription; stream errors are logged.
    fun subscribeFor(completeListener: (Either<*, *>) -> Unit): Disposable {
        // The subject is shared, so disposing first stops the old listener from also getting later
        // results.
        disposable?.dispose()
        disposable = null
        disposable = subject
            .doOnError { logger.logException(it) }
            .subscribe(completeListener)
        return disposable!!
    }
}
