/*
 * Relays completed billing summaries through an Rx PublishSubject to one listener at a time.
 * publish wraps each summary in Some and pushes it, and subscribeFor attaches the listener, which
 * receives the unwrapped summary. The subject does not replay, so a summary published before
 * subscribeFor is called never reaches the listener.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.publisher

import arrow.core.Option
import com.velvomex.api.alnozo.model.platformtiers.response.BillingSummary
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvp.contract.BillingPeriodSummaryCompleteContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

internal class BillingPeriodSummaryCompletePublisher : BillingPeriodSummaryCompleteContract {

    private val subject: PublishSubject<Option<BillingSummary>> =
        PublishSubject.create()

    private var subscription: Disposable? = null

    /**
     * Only read inside doOnError, so it has to be assigned before an error can reach the stream.
     */
    lateinit var logger: CrashLogger

    override fun publish(summary: BillingSummary) {
        subject.onNext(arrow.core.Some(summary))
    }

    // Replaces any earlier subscription with one for the given listener.
    fun subscribeFor(completeListener: (BillingSummary) -> Unit): Disposable {
        // Disposing the previous subscription first keeps a single listener attached to the
        // subject.
        if (subscription != null) {
            subscription?.dispose()
            subscription = null
        }
        subscription = subject
            .doOnError { logger.logException(it) }
            .subscribe {
                completeListener(it.getOrNull()!!)
            }
        // Returns the same disposable kept in the field, so disposing it from outside also ends
        // the stored subscription.
        return subscription!!
    }
}
