/*
 * Relays a date-of-birth completion signal from onDobComplete to one callback through a
 * PublishSubject. Signals sent before anyone subscribes are dropped.
 */
package com.velvomex.features.onboarding.shared.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.shared.ui.mvp.contract.DobCompleteListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class OnboardingDobCompletePublisher(private val logger: CrashLogger): DobCompleteListener {

    private val subject = PublishSubject.create<() -> Unit>()
    private var disposable: Disposable? = null

    override fun onDobComplete() {
        // The empty lambda is only a marker, and the subscriber never invokes it.
        subject.onNext {  }
    }

    fun subscribeForDobComplete(completeListener: () -> Unit): Disposable  {
        // Disposing the stored subscription first means only the listener from the latest call
        // keeps receiving signals.
        disposable?.dispose()
        disposable = null
        return subject
            .doOnError(logger::logError)
            .subscribe { completeListener() }
            .also { disposable = it }
    }
}
