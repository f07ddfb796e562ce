/*
 * Relays a citizenship-flow-complete signal to one listener at a time through a PublishSubject.
 * onCitizenshipFlowComplete emits, and subscribeFor replaces any earlier subscription. Signals
 * sent while nothing is subscribed are lost, because PublishSubject does not replay.
 */
package com.velvomex.features.onboarding.signup.citizenship.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.OnboardingCitizenshipFlowCompleteContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class OnboardingCitizenshipFlowCompletePublisher(
    private val logger: CrashLogger,
) : OnboardingCitizenshipFlowCompleteContract {

    private var disposable: Disposable? = null
    private val subject = PublishSubject.create<() -> Unit>()

    override fun onCitizenshipFlowComplete() {
        // Subscribers only need the signal; the emitted callback does nothing.
        val response = {}
        subject.onNext(response)
    }

    fun subscribeFor(completeListener: () -> Unit): Disposable {
        // Disposing the old subscription first means only the latest listener receives later
        // signals.
        disposable?.dispose()
        disposable = null

        disposable = subject
            .doOnError { logger.logError(it) }
            .subscribe { completeListener() }

        return disposable!!
    }
}
