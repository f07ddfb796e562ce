/*
 * Forwards a completed first name to one callback through a PublishSubject, so whoever calls
 * onFirstNameComplete never references the listener directly. Names sent before a listener
 * subscribes are lost.
 */
package com.velvomex.features.onboarding.shared.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.shared.ui.mvp.contract.FirstNameCompleteListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class OnboardingFirstNameCompletePublisher(private val logger: CrashLogger): FirstNameCompleteListener {

    private val subject = PublishSubject.create<String>()
    private var disposable: Disposable? = null

    override fun onFirstNameComplete(name: String) {
        subject.onNext(name)
    }

    fun subscribeForFirstName(completeListener: (name: String) -> Unit): Disposable  {
        // Each call replaces the earlier subscription, so a name reaches only the most recently
        // registered listener. Calling this twice does not deliver the name twice.
        disposable?.dispose()
        disposable = null
        return subject
            .doOnError(logger::logError)
            .subscribe { completeListener(it) }
            .also { disposable = it }
    }
}
