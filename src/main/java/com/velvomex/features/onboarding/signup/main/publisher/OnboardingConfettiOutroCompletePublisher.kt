/*
 * Turns the confetti outro completion callback into a PublishSubject signal that carries an empty
 * lambda to the listener registered through subscribeFor. A completion fired before anyone
 * subscribes is not replayed, because PublishSubject only reaches current subscribers.
 */
package com.velvomex.features.onboarding.signup.main.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.main.ui.mvvm.contract.OnboardingConfettiOutroCompleteListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

internal class OnboardingConfettiOutroCompletePublisher(private val logger: CrashLogger) :
    OnboardingConfettiOutroCompleteListener {

    private val subject: PublishSubject<() -> Unit> = PublishSubject.create()
    private var subscription: Disposable? = null

    override fun onConfettiOutroComplete() {
        val response: () -> Unit = {}
        subject.onNext(response)
    }

    fun subscribeFor(completeListener: () -> Unit): Disposable {
        // Drops the earlier listener so only the newest one receives completions.
        subscription?.dispose()
        subscription = null

        return subject.doOnError { logger.logError(it) }.subscribe { completeListener() }
            .also { subscription = it }
    }
}
