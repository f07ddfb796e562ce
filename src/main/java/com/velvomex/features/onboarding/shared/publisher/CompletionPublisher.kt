/*
 * Relays onRetry calls to a single listener. subscribe attaches the listener to a private
 * PublishSubject, and each later onRetry emits a no-op lambda that runs the listener once.
 */
package com.velvomex.features.onboarding.shared.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingRetryContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class CompletionPublisher(
    private val logger: CrashLogger,
) : OnboardingRetryContract {
    private val subject = PublishSubject.create<() -> Unit>()
    private var disposable: Disposable? = null

    override fun onRetry() {
        subject.onNext { }
    }

    fun subscribe(
        completeListener: () -> Unit,
    ): Disposable {
        // Disposing the previous subscription first keeps only the newest listener attached, so a
        // second subscribe call detaches the first listener.
        disposable?.dispose()
        disposable = null
        return subject
            .doOnError(logger::recordException)
            .subscribe { completeListener() }
            .also {
                disposable = it
            }
    }
}
