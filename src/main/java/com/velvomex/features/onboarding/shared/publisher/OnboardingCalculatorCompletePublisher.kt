/*
 * Turns calculator-complete callbacks into a stream: each onCalculated call pushes a no-op lambda
 * onto a private PublishSubject.
 */
package com.velvomex.features.onboarding.shared.publisher

import com.velvomex.crash.logging.Logger
import com.velvomex.features.onboarding.shared.ui.mvp.contract.CalculatorCompleteCallback
import io.reactivex.subjects.PublishSubject

class OnboardingCalculatorCompletePublisher(
    private val logger: Logger
) : CalculatorCompleteCallback {
    /**
     * A PublishSubject delivers only to observers subscribed when an event is emitted and replays
     * nothing to later ones.
     */
    private val subject = PublishSubject.create<() -> Unit>()
    override fun onCalculated() {
        val response = {}
        subject.onNext(response)
    }
}
