/*
 * Forwards every name given to showMessage into a private PublishSubject of strings. Emissions are
 * not replayed, so only observers subscribed beforehand would get them.
 */
package com.velvomex.features.onboarding.shared.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingTextContract
import io.reactivex.subjects.PublishSubject

class NamePublisher(
    private val logger: CrashLogger,
) : OnboardingTextContract {
    private val subject = PublishSubject.create<String>()

    override fun showMessage(name: String) {
        subject.onNext(name)
    }
}
