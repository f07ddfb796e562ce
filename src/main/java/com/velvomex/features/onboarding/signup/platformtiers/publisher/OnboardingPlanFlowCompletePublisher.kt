/*
 * Forwards each published CompleteStatus to the listener most recently registered through
 * subscribeFor. Statuses published while no listener is subscribed are dropped, because a
 * PublishSubject does not replay.
 */
package com.velvomex.features.onboarding.signup.platformtiers.publisher

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.OnboardingPlanFlowCompleteContract
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.OnboardingProfilePrimerContract.CompleteStatus
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

internal class OnboardingPlanFlowCompletePublisher : OnboardingPlanFlowCompleteContract {

    private val subject: PublishSubject<CompleteStatus> = PublishSubject.create()
    private var subscription: Disposable? = null

    override fun publish(status: CompleteStatus) {
        subject.onNext(status)
    }

    fun subscribeFor(completeListener: (CompleteStatus) -> Unit): Disposable {
        // Disposing the earlier subscription first keeps at most one listener active, so a status
        // is never delivered twice.
        subscription?.dispose()
        subscription = null
        return subject
            .subscribe { status -> completeListener(status) }
            .also { subscription = it }
    }
}
