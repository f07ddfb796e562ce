/*
 * Passes each OnboardingNextStep handed to publish on to the single listener registered by
 * subscribeFor, and logs stream errors through the logger. Steps published before a listener
 * subscribes are not replayed.
 */
package com.velvomex.features.onboarding.signup.platformtiers.publisher

import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlatformTiersFlowCompleteContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

internal class PlatformTiersFlowCompletePublisher : PlatformTiersFlowCompleteContract {

    private val subject: PublishSubject<OnboardingNextStep> = PublishSubject.create()
    private var subscription: Disposable? = null
    /**
     * Must be assigned before any error reaches the doOnError step, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logger: CrashLogger

    override fun publish(nextStep: OnboardingNextStep) {
        subject.onNext(nextStep)
    }

    fun subscribeFor(completeListener: (OnboardingNextStep) -> Unit): Disposable {
        subscription?.dispose()
        subscription = null
        return subject
            .doOnError { e -> logger.log(e) }
            .subscribe { nextStep -> completeListener(nextStep) }
            .also { subscription = it }
    }
}
