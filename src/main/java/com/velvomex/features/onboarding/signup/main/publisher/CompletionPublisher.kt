/*
 * Relays each onRetry callback through a PublishSubject to whichever listener subscribeComplete
 * registered last. Retries fired before any subscription exists are dropped, since a
 * PublishSubject replays nothing.
 */
package com.velvomex.features.onboarding.signup.main.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingRetryCallback
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class CompletionPublisher(private val logger: CrashLogger) : OnboardingRetryCallback {
    private var subscription: Disposable? = null
    private val subject: PublishSubject<() -> Unit> = PublishSubject.create()
    
    override fun onRetry() {
        subject.onNext({ })
    }
    
    // Disposes any previous subscription before subscribing anew; errors are logged.
    fun subscribeComplete(completeListener: () -> Unit): Disposable {
        subscription?.dispose()
        // Clearing the field first leaves null, not a disposed handle, if subscribing throws.
        subscription = null
        subscription =
            subject
                .doOnError { logger.recordException(it) }
                .subscribe { completeListener() }
        return subscription!!
    }
}
