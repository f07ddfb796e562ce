package com.velvomex.pin.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.mvp.FlowDataResult
import com.velvomex.pin.ui.mvp.contract.PinFlowAttachable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Publishes every result passed to [attachFlow] to the listener registered with [subscribe].
 */
class ResultPublisher: PinFlowAttachable {

    /**
     * PublishSubject replays nothing, so any result passed to attachFlow before subscribe is
     * dropped.
     */
    private val subject = PublishSubject.create<FlowDataResult>()

    private var disposable: Disposable? = null

    lateinit var logger: CrashLogger

    override fun attachFlow(result: FlowDataResult) {
        subject.onNext(result)
    }

    /**
     * Subscribes to the published results, disposing any previous subscription first.
     * Errors are reported to [logger].
     */
    fun subscribe(completeListener: (FlowDataResult) -> Unit): Disposable {
        // Only one listener is kept: calling subscribe again stops the earlier one.
        disposable?.let {
            it.dispose()
            disposable = null
        }

        disposable = subject.doOnError { logger.recordException(it) }.subscribe {
            completeListener(it)
        }

        return disposable!!
    }
}
