/*
 * Hands flow results to one listener: bindPresenter pushes each result into a PublishSubject, and
 * subscribeToResult attaches the listener and returns its Disposable. A PublishSubject keeps no
 * history, so results pushed before a listener subscribes are dropped.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.atmlocator.ui.mvp.contract.AtmLocatorPresenterBinder
import com.velvomex.mvp.FlowSimpleResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class FlowResultRelay : AtmLocatorPresenterBinder {

    lateinit var logger: CrashLogger

    private val subject: PublishSubject<FlowSimpleResult> = PublishSubject.create()
    private var disposable: Disposable? = null

    override fun bindPresenter(result: FlowSimpleResult) = subject.onNext(result)

    fun subscribeToResult(completeListener: (FlowSimpleResult) -> Unit): Disposable {
        // Only one listener stays active, because a second call disposes the earlier subscription
        // first.
        disposable?.dispose()
        disposable = null

        disposable =
            subject
                .doOnError { logger.log(it) }
                .subscribe {
                    completeListener(it)
                }

        return disposable!!
    }
}
