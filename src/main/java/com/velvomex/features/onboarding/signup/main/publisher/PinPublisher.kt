/*
 * Pushes each pin passed to onValueEntered into a private PublishSubject. The subject hands an
 * item only to observers subscribed at the moment it is emitted, and nothing is buffered.
 */
package com.velvomex.features.onboarding.signup.main.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingInputCallback
import io.reactivex.subjects.PublishSubject

internal class PinPublisher(private val logger: CrashLogger) : OnboardingInputCallback {
    private val subject: PublishSubject<String> = PublishSubject.create()
    
    override fun onValueEntered(pin: String) {
        subject.onNext(pin)
    }
    
    
}
