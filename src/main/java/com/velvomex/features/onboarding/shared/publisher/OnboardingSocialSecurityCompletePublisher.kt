/*
 * Relays each flag passed to publishComplete to the one lambda registered through subscribeFor,
 * using a PublishSubject that keeps no past values. A flag published before subscribeFor is
 * called, or after its Disposable is disposed, is lost.
 */
package com.velvomex.features.onboarding.shared.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.shared.ui.mvp.contract.CompleteListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class OnboardingSocialSecurityCompletePublisher(
    private val logger: CrashLogger
) : CompleteListener {

    private val subject: PublishSubject<Boolean> = PublishSubject.create()

    private var disposable: Disposable? = null

    override fun publishComplete(complete: Boolean) {
        subject.onNext(complete)
    }

    fun subscribeFor(completeListener: (Boolean) -> Unit): Disposable {
        // Only one subscriber is kept at a time; drop the previous one first.
        disposable?.dispose()
        disposable = null

        disposable = subject
            .doOnError(logger::log)
            .subscribe { completeListener(it) }

        // The !! cannot fail because disposable was just assigned, and disposing the returned
        // handle also ends delivery.
        return disposable!!
    }
}
