/*
 * Relays each completion result given to publishResult through a PublishSubject to the single
 * listener registered by subscribeFor. Registering again disposes the previous subscription, so
 * only the latest listener receives later results.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.publisher

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinManagementGatewayCompleteContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Publishes the result of a completed pin management flow to the currently subscribed listener.
 * Subscribing again disposes the previous subscription.
 */
class PinManagementGatewayCompletePublisher : PinManagementGatewayCompleteContract {

    /**
     * Must be assigned before an error reaches the subscription, since doOnError reads it.
     */
    lateinit var logger: CrashLogger

    /**
     * A PublishSubject emits only to current subscribers, so a result published before
     * subscribeFor runs is not replayed to the listener.
     */
    private val subject: PublishSubject<Either<*, *>> = PublishSubject.create<Either<*, *>>()
    private var disposable: Disposable? = null

    override fun publishResult(result: Either<*, *>) {
        subject.onNext(result)
    }

    fun subscribeFor(completeListener: (Either<*, *>) -> Unit): Disposable {
        disposable?.dispose()
        disposable = null
        return subject
            .doOnError { logger.logException(it) }
            .subscribe { completeListener(it) }
            .also { disposable = it }
    }
}
