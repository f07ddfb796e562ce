package com.velvomex.features.transfer.robo.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.transfer.robo.ui.mvp.contract.TransferToRoboFlowResult
import com.velvomex.features.transfer.robo.ui.mvp.contract.TransferToRoboFlowResultPublisher
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Implementation of [TransferToRoboFlowResultPublisher], which uses a [PublishSubject] under
 * the hood. Results passed to [publish] are delivered to the listener registered with [subscribeFor].
 */
class TransferToRoboFlowCompletePublisher : TransferToRoboFlowResultPublisher {
    /**
     * Must be assigned before the subject emits an error, or logging it throws.
     */
    lateinit var logger: CrashLogger

    private var disposable: Disposable? = null

    // Emits the final result of the flow
    private val subject = PublishSubject.create<TransferToRoboFlowResult>()

    /**
     * A PublishSubject does not replay, so a result published before subscribeFor is called never
     * reaches a listener.
     */
    override fun publish(result: TransferToRoboFlowResult) {
        subject.onNext(result)
    }

    /**
     * Subscribe to the final result of the flow, replacing any previous subscription.
     */
    fun subscribeFor(completeListener: (TransferToRoboFlowResult) -> Unit): Disposable {
        // The previous subscription is disposed first, so only the most recent listener receives
        // results.
        disposable?.apply {
            dispose()
            disposable = null
        }

        disposable = subject
            .doOnError { throwable ->
                logger.log(throwable)
            }
            .subscribe { flowResult ->
                completeListener(flowResult)
            }
        // Cannot be null here because it was assigned on the line above.
        return disposable!!
    }
}
