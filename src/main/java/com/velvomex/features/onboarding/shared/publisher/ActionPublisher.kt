/*
 * Turns each onAction call into a no-op lambda emitted on a private PublishSubject. Only observers
 * already subscribed at that moment receive it.
 */
package com.velvomex.features.onboarding.shared.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingActionListener
import io.reactivex.subjects.PublishSubject

class ActionPublisher(
    private val logger: CrashLogger,
) : OnboardingActionListener {
    private val subject = PublishSubject.create<() -> Unit>()

    override fun onAction() {
        subject.onNext { }
    }
}
