/*
 * Relays each MvpResult passed to onResult through a PublishSubject to the single listener
 * registered by subscribeFor. The subject does not replay, so results emitted before subscribeFor
 * is called never reach a listener that subscribes later.
 */
package com.velvomex.pin.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.mvp.MvpResult
import com.velvomex.pin.ui.mvp.contract.PinCreateFlowContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class PinCreateFlowCompletePublisher : PinCreateFlowContract {

    /**
     * Must be assigned before an error reaches the subject, because the doOnError handler reads
     * it.
     */
    lateinit var logger: CrashLogger

    private val subject = PublishSubject.create<MvpResult>()
    private var disposable: Disposable? = null

    override fun onResult(result: MvpResult) {
        subject.onNext(result)
    }

    // Only one listener is kept; a previous subscription is disposed first.
    fun subscribeFor(completeListener: (MvpResult) -> Unit): Disposable {
        disposable?.let { subscription ->
            subscription.dispose()
            disposable = null
        }
        val newSubscription = subject
            .doOnError { logger.logException(it) }
            .subscribe { completeListener(it) }
        disposable = newSubscription

        return newSubscription
    }
}
