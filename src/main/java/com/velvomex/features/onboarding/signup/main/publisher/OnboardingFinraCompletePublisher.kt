/*
 * Turns the FINRA questions completion callback into a PublishSubject signal that carries an empty
 * lambda to the listener registered through subscribeFor. Completions fired before a listener
 * subscribes are lost, because PublishSubject does not replay.
 */
package com.velvomex.features.onboarding.signup.main.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingFinraCompleteListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

internal class OnboardingFinraCompletePublisher(private val logger: CrashLogger) : OnboardingFinraCompleteListener {
    private val subject: PublishSubject<() -> Unit> = PublishSubject.create()
    private var subscription: Disposable? = null

    override fun onFinraQuestionsComplete() {
        val response: () -> Unit = {}
        subject.onNext(response)
    }

    fun subscribeFor(completeListener: () -> Unit): Disposable {
        subscription?.dispose()
        subscription = null

        // Errors go to the crash logger first, and the lambda payload is ignored in favour of
        // completeListener.
        return subject.doOnError { logger.logError(it) }.subscribe { completeListener() }
                .also { subscription = it }
    }
}
