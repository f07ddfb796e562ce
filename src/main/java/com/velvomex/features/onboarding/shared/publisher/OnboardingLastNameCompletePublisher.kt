/*
 * Relays a last-name completion signal to one callback through a PublishSubject. A new
 * subscribeForLastName call disposes the previous subscription, and signals sent before any
 * subscription are dropped.
 */
package com.velvomex.features.onboarding.shared.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.shared.ui.mvp.contract.LastNameCompleteListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class OnboardingLastNameCompletePublisher(private val logger: CrashLogger): LastNameCompleteListener {

    private val subject = PublishSubject.create<() -> Unit>()
    private var disposable: Disposable? = null

    override fun onLastNameComplete() {
        // The emitted lambda is only a marker, since the subscriber ignores the value and calls
        // its own listener.
        subject.onNext {  }
    }

    fun subscribeForLastName(completeListener: () -> Unit): Disposable  {
        disposable?.dispose()
        disposable = null
        return subject
            .doOnError(logger::logError)
            .subscribe { completeListener() }
            .also { disposable = it }
    }
}
