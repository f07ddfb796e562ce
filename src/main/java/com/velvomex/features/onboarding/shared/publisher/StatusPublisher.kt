/*
 * Passes each DuplicateState given to bindModel through a private PublishSubject to the one
 * listener registered by subscribe. States emitted before subscribe runs are not delivered to it.
 */
package com.velvomex.features.onboarding.shared.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingModelContract
import com.velvomex.features.onboarding.shared.ui.mvvm.model.DuplicateState
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class StatusPublisher(
    private val logger: CrashLogger,
) : OnboardingModelContract {
    private val subject = PublishSubject.create<DuplicateState>()
    private var disposable: Disposable? = null

    override fun bindModel(status: DuplicateState) {
        subject.onNext(status)
    }

    fun subscribe(
        completeListener: (DuplicateState) -> Unit
    ): Disposable {
        // Clearing any earlier subscription means a repeated subscribe call detaches the previous
        // listener. Errors pass through doOnError to the crash logger before reaching the
        // subscriber.
        disposable?.dispose()
        disposable = null
        return subject
            .doOnError(logger::recordException)
            .subscribe(completeListener)
            .also {
                disposable = it
            }
    }
}
