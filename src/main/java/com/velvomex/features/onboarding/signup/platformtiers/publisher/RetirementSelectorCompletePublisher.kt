/*
 * Delivers the StashAccountType chosen in the retirement selector to the latest subscribeFor
 * listener and logs any stream error through the logger. The subject keeps no history, so the
 * listener must be registered before publish is called.
 */
package com.velvomex.features.onboarding.signup.platformtiers.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.RetirementSelectorCompleteContract
import com.velvomex.internal.models.StashAccountType
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

internal class RetirementSelectorCompletePublisher(
    private val logger: CrashLogger,
) : RetirementSelectorCompleteContract {

    private val subject: PublishSubject<StashAccountType> = PublishSubject.create()
    private var subscription: Disposable? = null

    override fun publish(iraAccountType: StashAccountType) {
        subject.onNext(iraAccountType)
    }

    fun subscribeFor(completeListener: (StashAccountType) -> Unit): Disposable {
        subscription?.dispose()
        subscription = null
        // The stored Disposable is the same one returned here, so either the caller or the next
        // subscribeFor call may end it.
        return subject
            .doOnError { e -> logger.log(e) }
            .subscribe { iraAccountType -> completeListener(iraAccountType) }
            .also { subscription = it }
    }
}
