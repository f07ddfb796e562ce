package com.velvomex.features.checking.statements.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.statements.ui.mvp.contract.StatementsFlowContract
import com.velvomex.mvp.FlowSimpleResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Publishes flow results to the listener registered through [subscribeToResults].
 */
class StatementResultPublisher: StatementsFlowContract {

    /**
     * Must be injected before any error reaches handleError, otherwise the lateinit access throws.
     */
    @Inject
    lateinit var logger: CrashLogger

    /**
     * A PublishSubject does not replay, so results emitted before subscribeToResults is called are
     * lost.
     */
    private val resultSubject: PublishSubject<FlowSimpleResult>
            = PublishSubject.create<FlowSimpleResult>()
    private var disposable: Disposable? = null

    /**
     * Delivered synchronously to the current listener; with no listener, the result is dropped.
     */
    override fun onFlowEvent(result: FlowSimpleResult) {
        resultSubject.onNext(result)
    }

    private fun handleError(e: Throwable) {
        logger.recordException(e)
    }

    /**
     * Registers a [completeListener] to get notified when the flow is finished.
     * Any previous subscription is disposed first.
     * @param completeListener callback to be invoked with flow result when the flow terminate
     * @return the subscription disposable
     */
    fun subscribeToResults(completeListener: (result: FlowSimpleResult) -> Unit): Disposable {
        disposable?.dispose()
        disposable = null

        disposable = resultSubject
                .doOnError { handleError(it) }
                .subscribe { completeListener(it) }
        // Assigned on the line above, so it is not null here.
        return disposable!!
    }
}
