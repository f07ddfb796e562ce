/*
 * Relays flow-complete results from publish callers to the listener registered through
 * subscribeFor, using a hot subject that does not replay past results, so anything published
 * before a listener attaches is lost.
 */
package com.velvomex.features.checking.statements.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.statements.ui.mvp.contract.FlowCompleteContract
import com.velvomex.mvp.FlowCompleteResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatementsFlowCompletePublisher @Inject constructor() : FlowCompleteContract {

    @Inject
    lateinit var logger: CrashLogger

    private var disposable: Disposable? = null

    private val subject: PublishSubject<FlowCompleteResult> = PublishSubject.create()

    override fun publish(result: FlowCompleteResult) {
        subject.onNext(result)
    }

    fun subscribeFor(completeListener: (FlowCompleteResult) -> Unit): Disposable {
        // Only one listener is kept: a new subscription first disposes the previous one, so an
        // earlier listener stops receiving results.
        disposable?.run {
            dispose()
            disposable = null
        }

        disposable = subject
            .doOnError { logger.log(it) }
            .subscribe(completeListener)
        return disposable!!
    }

}
