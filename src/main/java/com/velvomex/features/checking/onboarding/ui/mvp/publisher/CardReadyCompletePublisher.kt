/*
 * Relays each NextStep passed to publishNextStep to the one listener registered through
 * subscribeFor. A PublishSubject does the relaying, so a listener only sees steps published after
 * it subscribed. Each subscribeFor call disposes the previous subscription before creating a new
 * one. The logger must be assigned before any error reaches the stream.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.onboarding.ui.mvp.contract.NextStep
import com.velvomex.features.checking.onboarding.ui.mvp.contract.NextStepSource
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class CardReadyCompletePublisher : NextStepSource {

    private var disposable: Disposable? = null

    private val subject = PublishSubject.create<NextStep>()

    lateinit var logger: CrashLogger

    override fun publishNextStep(nextStep: NextStep) {
        subject.onNext(nextStep)
    }

    fun subscribeFor(completeListener: (NextStep) -> Unit): Disposable {
        // Disposing the earlier subscription keeps one listener at a time; without it, each call
        // would add another listener to the subject.
        if (disposable != null) {
            disposable?.dispose()
            disposable = null
        }

        disposable = subject
            .doOnError {
                logger.logError(it)
            }
            .subscribe {
                completeListener?.invoke(it)
            }

        return disposable!!
    }
}
