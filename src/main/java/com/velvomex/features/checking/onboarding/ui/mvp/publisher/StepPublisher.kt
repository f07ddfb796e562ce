/*
 * Relays onboarding next steps to one listener: onEvent pushes each step into a PublishSubject,
 * and subscribe first disposes any earlier subscription. A PublishSubject keeps no history, so a
 * step sent while no listener is attached is lost.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.onboarding.ui.mvp.contract.CardReadyNextStep
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingCallback
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class StepPublisher : OnboardingCallback {
    private var disposable: Disposable? = null
    private val subject = PublishSubject.create<CardReadyNextStep>()
    /**
     * Read only in doOnError, so it must be assigned before an error arrives.
     */
    lateinit var logger: CrashLogger

    fun subscribe(completeListener: (CardReadyNextStep) -> Unit): Disposable {
        disposable?.dispose()
        disposable = null
        disposable = subject
            .doOnError { logger.recordException(it) }
            .subscribe { completeListener(it) }
        return disposable!!
    }

    override fun onEvent(nextStep: CardReadyNextStep) {
        subject.onNext(nextStep)
    }
}
