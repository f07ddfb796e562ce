/*
 * Pushes each result given to showResult through a PublishSubject to the single listener
 * registered by observeResults, and sends stream errors to the crash logger, which must be
 * assigned before any error reaches logError.
 */
package com.velvomex.features.autostash.home.ui.mvp.publisher

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeResultView
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class AutoStashResultPublisher : AutoStashHomeResultView {

    lateinit var logger: CrashLogger

    private var disposable: Disposable? = null
    /**
     * Hot subject with no replay, so a result shown before observeResults subscribes is dropped.
     */
    private val resultSubject = PublishSubject.create<Either<*, *>>()

    override fun showResult(result: Either<*, *>) {
        resultSubject.onNext(result)
    }

    fun observeResults(completeListener: (Either<*, *>) -> Unit): Disposable {
        // Disposing the earlier subscription leaves only the newest listener receiving results.
        disposable?.dispose()
        disposable = null

        disposable = resultSubject
            .doOnError(::logError)
            .subscribe { handleResult(completeListener, it) }

        return disposable!!
    }

    private fun logError(throwable: Throwable) {
        logger.recordException(throwable)
    }

    private fun handleResult(completeListener: (Either<*, *>) -> Unit, result: Either<*, *>) {
        completeListener(result)
    }
}
