/*
 * Relays completion statuses from publish to the one listener registered through subscribeFor,
 * using a PublishSubject, so a status published before any listener subscribes is dropped rather
 * than replayed.
 */
package com.velvomex.features.onboarding.signup.main.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.main.model.CompleteStatus
import com.velvomex.features.onboarding.signup.main.model.OnboardingCompletePublisher
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class OnboardingRevolutionWelcomeCompletePublisher(private val logger: CrashLogger): OnboardingCompletePublisher {

    private val subject: PublishSubject<CompleteStatus> = PublishSubject.create()
    private var subscription: Disposable? = null

    fun subscribeFor(completeListener: (CompleteStatus) -> Unit): Disposable {
        // Disposing the previous subscription keeps at most one listener attached, so a second
        // call replaces the first.
        subscription?.dispose()
        subscription = null
        subscription = subject.doOnError {
            logger.log(it)
        }.subscribe { completeListener(it) }

        return subscription!!
    }

    override fun publish(completeStatus: CompleteStatus) {
        subject.onNext(completeStatus)
    }
}
