/*
 * Converts each onComplete call into a no-op lambda emitted on a private PublishSubject, delivered
 * only to observers subscribed at emission time.
 */
package com.velvomex.features.onboarding.shared.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingCompletionListener
import io.reactivex.subjects.PublishSubject

class SignalPublisher(
    private val logger: CrashLogger,
) : OnboardingCompletionListener {
    private val subject = PublishSubject.create<() -> Unit>()

    override fun onComplete() {
        subject.onNext { }
    }
}
