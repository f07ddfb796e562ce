/*
 * Passes verification statuses from publishComplete to one listener set with subscribeFor, through
 * a PublishSubject. A status published while no listener is subscribed is dropped and is not
 * replayed to a later one.
 */
package com.velvomex.features.verification.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.verification.ui.model.VerificationStatus
import com.velvomex.features.verification.ui.mvp.contract.DocumentVerificationFlowContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class DocumentVerificationFlowCompletePublisher : DocumentVerificationFlowContract {

    private var subscription: Disposable? = null
    private val completeSubject: PublishSubject<VerificationStatus> = PublishSubject.create()

    @Inject
    lateinit var logger: CrashLogger


    override fun publishComplete(status: VerificationStatus) {
        completeSubject.onNext(status)
    }

    /**
     * Gives back the same Disposable it stores, so the caller may dispose it early. A later call
     * disposes it anyway before the new listener is subscribed.
     */
    fun subscribeFor(completeListener: (VerificationStatus) -> Unit): Disposable {
        // Only one listener is kept subscribed at a time
        subscription?.dispose()
        subscription = null

        subscription = completeSubject.doOnError { error -> logger.logException(error) }
                .subscribe { completeListener(it) }
        return subscription!!
    }
}
