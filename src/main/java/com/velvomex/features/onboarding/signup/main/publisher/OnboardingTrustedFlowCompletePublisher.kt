/*
 * Signals trusted-flow completion to the one listener currently registered with subscribeFor; each
 * onTrustedFlowComplete emits a no-op lambda through a PublishSubject only as an event marker, and
 * the listener is called without it.
 */
package com.velvomex.features.onboarding.signup.main.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.TrustedFlowCompletePublisher
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class OnboardingTrustedFlowCompletePublisher(private val logger: CrashLogger): TrustedFlowCompletePublisher {

    private val subject: PublishSubject<() -> Unit> = PublishSubject.create()
    private var subscription: Disposable? = null

    fun subscribeFor(completeListener: () -> Unit): Disposable {
        // Re-subscribing disposes the earlier listener, so only one is attached at a time.
        subscription?.dispose()
        subscription = null
        subscription = subject.doOnError {
            logger.log(it)
        }.subscribe { completeListener() }

        return subscription!!
    }

    override fun onTrustedFlowComplete() {
        val response = {}
        subject.onNext(response)
    }
}
