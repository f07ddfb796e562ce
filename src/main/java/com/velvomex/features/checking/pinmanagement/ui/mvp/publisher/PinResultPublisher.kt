/*
 * Relays each Either reported through onResult to the one listener most recently registered via
 * subscribe, using a PublishSubject. Results sent before a listener subscribes are not replayed.
 * Stream errors are recorded with the injected CrashLogger, which is read only when an error
 * arrives.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.publisher

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinResultHandler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PinResultPublisher : PinResultHandler {

    private val subject: PublishSubject<Either<*, *>> = PublishSubject.create()
    private var disposable: Disposable? = null

    @Inject
    lateinit var logger: CrashLogger

    override fun onResult(result: Either<*, *>) {
        subject.onNext(result)
    }

    /**
     * Subscribes [completeListener] to the results of the PIN process, disposing of any earlier subscription.
     * @return Disposable for the new subscription
     */
    fun subscribe(completeListener: (Either<*, *>) -> Unit): Disposable {
        // Disposing first means a new listener replaces the earlier one rather than joining it.
        disposable?.dispose()
        disposable = null

        return subject
            .doOnError { logger.recordException(it) }
            .subscribe { completeListener(it) }
            .also { disposable = it }
    }
}
