/*
 * Turns onAction calls into completion callbacks through a PublishSubject. Each onAction emits
 * Unit, and the listener from the latest subscribeCompletion call runs for it. A PublishSubject
 * keeps no items, so actions emitted before any subscription are never delivered.
 */
package com.velvomex.features.verification.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.verification.ui.mvp.contract.VerificationActionListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class VerificationCompletionPublisher : VerificationActionListener {

    @Inject
    lateinit var logger: CrashLogger
    private val completionSubject = PublishSubject.create<Unit>()
    private var completionDisposable: Disposable? = null

    override fun onAction() {
        completionSubject.onNext(Unit)
    }

    // A new subscription disposes the previous one.
    fun subscribeCompletion(completeListener: () -> Unit): Disposable {
        completionDisposable?.dispose()
        completionDisposable = null
        return completionSubject
            .doOnError(::logError)
            .subscribe { completeListener() }.also { completionDisposable = it }
    }

    private fun logError(e: Throwable) {
        // logger is field-injected, so it must be set before any error reaches this method.
        logger.recordException(e)
    }
}
