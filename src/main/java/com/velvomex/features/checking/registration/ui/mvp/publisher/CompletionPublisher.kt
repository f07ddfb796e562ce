/*
 * Turns dismiss callbacks into a stream that reaches one listener at a time. onDismiss emits Unit
 * on a PublishSubject, and subscribe attaches a callback after disposing any earlier subscription.
 */
package com.velvomex.features.checking.registration.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationDismissListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class CompletionPublisher : RegistrationDismissListener {
    lateinit var logger: CrashLogger

    private var completionSubscription: Disposable? = null
    /**
     * A PublishSubject does not replay, so a dismissal that happens before subscribe is lost.
     */
    private val completionSubject = PublishSubject.create<Unit>()

    override fun onDismiss() {
        completionSubject.onNext(Unit)
    }

    fun subscribe(completeListener: () -> Unit): Disposable {
        // Disposing here keeps only the newest listener. The returned Disposable is the stored
        // one, so disposing it also ends tracking.
        completionSubscription?.dispose()
        completionSubscription = null
        return completionSubject
            .doOnError { logger.recordException(it) }
            .subscribe {
                completeListener()
            }.also {
                completionSubscription = it
            }
    }
}
