/*
 * Relays SignupModelEvent values from handleEvent through a PublishSubject to one listener,
 * passing each event on in emission order. subscribeStatus swaps the listener by disposing the
 * previous subscription, and events sent while no subscription exists are lost.
 */
package com.velvomex.features.onboarding.signup.main.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.main.model.SignupModel
import com.velvomex.features.onboarding.signup.main.model.SignupModelEvent
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class StatusPublisher(private val logger: CrashLogger) : SignupModel {
    private var subscription: Disposable? = null
    private val subject: PublishSubject<SignupModelEvent> = PublishSubject.create()
    
    override fun handleEvent(completeStatus: SignupModelEvent) {
        subject.onNext(completeStatus)
    }
    
    // Disposes any previous subscription before subscribing anew; errors are logged.
    fun subscribeStatus(completeListener: (SignupModelEvent) -> Unit): Disposable {
        subscription?.dispose()
        subscription = null
        // Each event reaches the listener unchanged, unlike the completion publishers, which
        // discard the emitted lambda.
        subscription =
            subject
                .doOnError { logger.recordException(it) }
                .subscribe { completeListener(it) }
        return subscription!!
    }
}
