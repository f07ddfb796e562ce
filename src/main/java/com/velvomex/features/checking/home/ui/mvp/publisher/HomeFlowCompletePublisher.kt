/*
 * Relays results published through the sink interface to one listener at a time. publishResult
 * pushes each Either into a PublishSubject, and subscribeFor attaches the listener. The subject
 * does not replay, so results published before subscribeFor is called are never delivered.
 */
package com.velvomex.features.checking.home.ui.mvp.publisher

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.home.ui.mvp.contract.HomeFlowCompleteSink
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class HomeFlowCompletePublisher : HomeFlowCompleteSink {

    private val resultSubject: PublishSubject<Either<*, *>> = PublishSubject.create()
    private var disposable: Disposable? = null

    /**
     * Must be assigned before the subject signals an error, because the doOnError handler reads it
     * at that moment.
     */
    lateinit var logger: CrashLogger

    override fun publishResult(result: Either<*, *>) { resultSubject.onNext(result) }

    // Any earlier subscription is disposed before the new one is made.
    fun subscribeFor(completeListener: (result: Either<*, *>) -> Unit): Disposable {
        disposable?.dispose().apply { disposable = null }
        disposable = resultSubject
                .doOnError { e -> logger.logError(e) }
                .subscribe { completeListener(it) }
        return disposable!!
    }
}
