/*
 * Relays the end of phone verification to one listener. Each onPhoneVerificationFlowComplete call
 * emits a no-op lambda through a PublishSubject, and subscribeFor runs the listener on every
 * emission. Completions emitted before subscribeFor are not replayed to the listener.
 */
package com.velvomex.flows.phoneverification.ui.publisher

import com.velvomex.flows.phoneverification.ui.mvp.contract.PhoneVerificationFlowCompleteContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class PhoneVerificationFlowCompletePublisher :
    PhoneVerificationFlowCompleteContract {

    private val subject = PublishSubject.create<() -> Unit>()
    private var subscription: Disposable? = null

    override fun onPhoneVerificationFlowComplete() {
        val response = {}
        // The emitted value is never invoked; only the emission itself matters.
        subject.onNext(response)
    }

    // Only one subscription is kept: a previous one is disposed before subscribing again.
    fun subscribeFor(completeListener: () -> Unit): Disposable {
        subscription?.dispose()
        subscription = null
        return subject.subscribe { completeListener() }
            .also { subscription = it }
    }
}
