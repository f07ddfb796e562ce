/*
 * Relays address results from onResult to one listener at a time through a PublishSubject. Results
 * published while nothing is subscribed are not delivered later.
 */
package com.velvomex.features.checking.address.ui.mvp.publisher

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.address.ui.mvp.contract.AddressResultListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class ResultPublisher : AddressResultListener {

    /**
     * Must be set before an error reaches the stream, because doOnError calls it.
     */
    lateinit var logger: CrashLogger

    private var disposable: Disposable? = null
    private val resultSubject = PublishSubject.create<Either<*, *>>()

    override fun onResult(result: Either<*, *>) {
        resultSubject.onNext(result)
    }

    /**
     * Subscribes [completeListener] to published results, replacing any previous subscription.
     */
    fun subscribe(completeListener: (Either<*, *>) -> Unit): Disposable {
        // Disposing the old subscription first means only the newest listener receives results.
        disposable?.dispose()
        disposable = null
        disposable = resultSubject
            .doOnError { error -> logger.recordException(error) }
            .subscribe { result ->
                completeListener(result)
            }
        return disposable!!
    }
}
