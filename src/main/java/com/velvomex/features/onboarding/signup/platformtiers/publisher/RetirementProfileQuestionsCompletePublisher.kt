/*
 * Carries the Boolean completion result of the retirement profile questions to whichever listener
 * last called subscribeFor, and logs stream errors first. Values published with no subscriber are
 * lost.
 */
package com.velvomex.features.onboarding.signup.platformtiers.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.RetirementProfileQuestionsCompleteContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

internal class RetirementProfileQuestionsCompletePublisher(
    private val logger: CrashLogger,
) : RetirementProfileQuestionsCompleteContract {

    private val subject: PublishSubject<Boolean> = PublishSubject.create()
    private var subscription: Disposable? = null

    override fun publish(completed: Boolean) {
        subject.onNext(completed)
    }

    fun subscribeFor(completeListener: (Boolean) -> Unit): Disposable {
        // A second subscribeFor call replaces the first subscription instead of adding to it, so
        // the first listener stops receiving values and the Disposable its caller holds is already
        // disposed.
        subscription?.dispose()
        subscription = null
        return subject
            .doOnError { e -> logger.log(e) }
            .subscribe { completed -> completeListener(completed) }
            .also { subscription = it }
    }
}
