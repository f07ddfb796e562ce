/*
 * Turns the PIN confirmation callback into a PublishSubject emission of an empty lambda, which is
 * only a signal and reaches observers subscribed at that moment.
 */
package com.velvomex.features.onboarding.signup.main.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingConfirmPinCompleteListener
import io.reactivex.subjects.PublishSubject

internal class OnboardingConfirmPinCompletePublisher(private val logger: CrashLogger) :
    OnboardingConfirmPinCompleteListener {
    private val subject: PublishSubject<() -> Unit> = PublishSubject.create()

    override fun onPinConfirmComplete() {
        val response: () -> Unit = {}
        subject.onNext(response)
    }
}
