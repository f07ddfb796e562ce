/*
 * Turns each onSocialSecurityDuplicateComplete call into an emission on a PublishSubject, which
 * invokes the lambda most recently passed to subscribeFor. Signals sent while nothing is
 * subscribed are lost.
 */
package com.velvomex.features.onboarding.shared.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.shared.ui.mvp.contract.DuplicateCompleteListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class OnboardingSocialSecurityDuplicateCompletePublisher(
    private val logger: CrashLogger
) : DuplicateCompleteListener {

    private val subject: PublishSubject<() -> Unit> = PublishSubject.create()

    private var disposable: Disposable? = null

    override fun onSocialSecurityDuplicateComplete() {
        // The emitted function does nothing and subscribeFor never invokes it, so only the fact of
        // an emission matters.
        val response = {}
        subject.onNext(response)
    }

    fun subscribeFor(completeListener: () -> Unit): Disposable {
        // Only one subscriber is kept at a time; drop the previous one first.
        disposable?.dispose()
        disposable = null

        disposable = subject
            .doOnError(logger::log)
            .subscribe { completeListener() }

        return disposable!!
    }
}
