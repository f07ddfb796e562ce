/*
 * Relays each VerificationOutcome passed to bindModel to the listener registered by the latest
 * subscribeStatus call, through a PublishSubject. Outcomes bound before a listener subscribes are
 * dropped, because the subject does not replay them.
 */
package com.velvomex.features.verification.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.verification.ui.model.VerificationOutcome
import com.velvomex.features.verification.ui.mvp.contract.VerificationModelView
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class VerificationStatusPublisher : VerificationModelView {

    @Inject
    lateinit var logger: CrashLogger
    private val statusSubject = PublishSubject.create<VerificationOutcome>()
    private var statusDisposable: Disposable? = null

    override fun bindModel(status: VerificationOutcome) {
        statusSubject.onNext(status)
    }

    // A new subscription disposes the previous one.
    fun subscribeStatus(completeListener: (VerificationOutcome) -> Unit): Disposable {
        statusDisposable?.dispose()
        statusDisposable = null
        return statusSubject
            .doOnError(::logError)
            .subscribe { completeListener(it) }.also { statusDisposable = it }
    }

    private fun logError(e: Throwable) {
        logger.recordException(e)
    }
}
