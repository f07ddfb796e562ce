/*
 * Forwards results reported through onError to one listener at a time using a PublishSubject, and
 * each subscribe call replaces the previous subscription.
 */
package com.velvomex.features.checking.home.ui.mvp.publisher

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.home.ui.mvp.contract.ErrorHandler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Relays published results to a single subscriber so the home view can make the correct UI update.
 */
class ResultPublisher : ErrorHandler {

    /**
     * Must be assigned before the subject emits an error, because doOnError reads it.
     */
    lateinit var logger: CrashLogger

    /**
     * A PublishSubject delivers only items emitted after subscription, so results passed to
     * onError before subscribe are not replayed.
     */
    private val resultSubject: PublishSubject<Either<*, *>> = PublishSubject.create()
    private var disposable: Disposable? = null

    override fun onError(result: Either<*, *>) {
        resultSubject.onNext(result)
    }

    /**
     * Disposes any earlier subscription first, so only the newest listener gets results; the new
     * Disposable is stored for the next call and also returned.
     */
    fun subscribe(completeListener: (Either<*, *>) -> Unit): Disposable = disposable
        ?.dispose()
        .let {
            disposable = null
        }.run {
            resultSubject
                .doOnError { logger.recordException(it) }
                .subscribe { completeListener(it) }
                .also {
                    disposable = it
                }
        }
}
