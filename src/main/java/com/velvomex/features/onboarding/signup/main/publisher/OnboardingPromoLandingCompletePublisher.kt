/*
 * Turns the promo landing completion callback into a PublishSubject emission of an empty lambda,
 * which the one listener set through subscribeFor consumes. Calling subscribeFor again disposes
 * the earlier subscription first, and the new Disposable is both stored and returned so the caller
 * can end it early.
 */
package com.velvomex.features.onboarding.signup.main.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingPromoLandingCompleteListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Used to notify subscribers that the promo landing screen has been completed.
 */
internal class OnboardingPromoLandingCompletePublisher(private val logger: CrashLogger) :
    OnboardingPromoLandingCompleteListener {
    private val subject: PublishSubject<() -> Unit> = PublishSubject.create()
    private var subscription: Disposable? = null

    override fun onPromoLandingComplete() {
        val response: () -> Unit = {}
        subject.onNext(response)
    }

    fun subscribeFor(completeListener: () -> Unit): Disposable {
        subscription?.dispose()
        subscription = null

        return subject.doOnError { logger.logError(it) }.subscribe { completeListener() }
            .also { subscription = it }
    }
}
