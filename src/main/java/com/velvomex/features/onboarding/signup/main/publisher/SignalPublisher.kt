/*
 * Emits an empty lambda on a private PublishSubject each time run is called. The lambda carries no
 * data and marks only that the signup callback fired.
 */
package com.velvomex.features.onboarding.signup.main.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingSignupCallback
import io.reactivex.subjects.PublishSubject

internal class SignalPublisher(private val logger: CrashLogger) : OnboardingSignupCallback {
    private val subject: PublishSubject<() -> Unit> = PublishSubject.create()
    
    override fun run() {
        subject.onNext({ })
    }
    
    
}
