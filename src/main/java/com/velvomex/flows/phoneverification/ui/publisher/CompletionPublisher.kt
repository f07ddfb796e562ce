/*
 * Bridges retry callbacks to one completion listener: onRetry pushes a placeholder value through a
 * PublishSubject, and subscribeToCompletion attaches the listener, replacing any earlier one. A
 * PublishSubject does not replay, so a retry signalled while no listener is attached is lost.
 */
package com.velvomex.flows.phoneverification.ui.publisher

import com.velvomex.flows.phoneverification.ui.mvp.contract.PhoneVerificationCallback
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class CompletionPublisher : PhoneVerificationCallback {
    private val subject = PublishSubject.create<Any>()
    private var subscription: Disposable? = null

    /**
     * Subscribes [completeListener] to completion signals, disposing any previous subscription.
     */
    fun subscribeToCompletion(completeListener: (() -> Unit)): Disposable {
        subscription?.dispose()
        subscription = null
        return subject.subscribe { _ ->
            completeListener()
        }.also {
            // Stored so the next call can dispose it; the caller gets the same Disposable.
            subscription = it
        }
    }

    /**
     * Signals completion to the current subscriber of [subject].
     */
    override fun onRetry() {
        // Subscribers ignore the value; only the emission matters.
        val completion: () -> Unit = {}
        subject.onNext(completion)
    }
}
