/*
 * Turns retry callbacks into a stream: each onRetry emits onto a PublishSubject, and the listener
 * registered through subscribe runs once per later emission. Retries sent before subscribing are
 * not replayed.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher

import com.velvomex.features.autostash.shared.setschedule.ui.mvp.contract.ScheduleRetryListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class CompletionPublisherImpl : ScheduleRetryListener {
    private val subject = PublishSubject.create<() -> Unit>()
    private var disposable: Disposable? = null

    override fun onRetry() {
        subject.onNext { Unit }
    }

    fun subscribe(completeListener: () -> Unit): Disposable {
        // Disposing the earlier subscription first means only the newest listener is called.
        disposable?.dispose()
        disposable = null
        disposable = subject.subscribe { function -> invokeCompletion(completeListener, function) }
        return disposable as Disposable
    }

    private fun invokeCompletion(completeListener: () -> Unit, function: () -> Unit) =
        completeListener()
}
