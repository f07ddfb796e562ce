package com.velvomex.features.checking.shared.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.shared.ui.mvp.contract.CheckingResettable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * [CheckingResettable] implementation that publishes reset events with RxJava.
 * Errors on the event stream are reported to the [logger].
 */
class CheckingPublisher : CheckingResettable {

    @Inject
    lateinit var logger: CrashLogger

    /**
     * PublishSubject does not replay, so a clear() made while nothing is subscribed is dropped and
     * never reaches a later listener.
     */
    private val subject: PublishSubject<Unit> = PublishSubject.create()
    private var disposable: Disposable? = null
    /**
     * Subscribe to complete event sent to this class through [clear] function.
     * The [completeListener] will be called whenever [clear] is called.
     *
     * A previous subscription is disposed before next one is set.
     * The returned [Disposable] is also cached for next unsubscription.
     *
     * @param completeListener the [Function0] which will be executed when [clear] is called
     * @return the [Disposable] of the subscription to [subject].
     */
    fun subscribeToCompletion(completeListener: () -> Unit): Disposable {
        // dispose the previous disposable
        disposable?.dispose()
        disposable = null

        disposable = subject
            // log any error that reaches the stream
            .doOnError { logError(it) }
            .subscribe { completeListener() }

        // Never null here, because it was assigned just above. The same instance is kept so that
        // the next subscription can dispose it.
        return disposable!!
    }

    override fun clear() {
        // Only the subscription that is live at this moment receives the event.
        subject.onNext(Unit)
    }

    private fun logError(e: Throwable) {
        logger.recordException(e)
    }
}
