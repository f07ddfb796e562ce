/*
 * Relays the advisory-agreement completion signal from the contract's caller to one registered
 * listener through a PublishSubject. Each subscribeFor call replaces the previous subscription,
 * and because the subject keeps no history, a completion fired before any listener subscribes is
 * lost.
 */
package com.velvomex.features.onboarding.signup.platformtiers.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.AdvisoryAgreementCompleteContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

internal class OnboardingAdvisoryAgreementCompletePublisher(
    private val logger: CrashLogger,
) : AdvisoryAgreementCompleteContract {

    private val completeSubject: PublishSubject<() -> Unit> = PublishSubject.create()
    private var subscription: Disposable? = null

    override fun onAdvisoryAgreementComplete() {
        // The emitted empty lambda is only a token, and the subscriber never invokes it.
        completeSubject.onNext {}
    }

    fun subscribeFor(completeListener: () -> Unit): Disposable {
        subscription?.dispose()
        subscription = null

        return completeSubject
            .doOnError { e -> logger.log(e) }
            .subscribe { completeListener() }
            .also { subscription = it }
    }
}
