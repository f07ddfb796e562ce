package com.velvomex.features.onboarding.checkout.billingsummary.publisher

import com.velvomex.api.alnozo.model.platformtiers.response.BillingSummary
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvp.contract.BillingSummaryListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Publisher that receives billing summaries and broadcasts them to external flows
 * that may be waiting on a result from the contract.
 */
class BillingSummaryPublisher : BillingSummaryListener {

    /**
     * Must be assigned before a stream error reaches the doOnError below, or accessing it throws.
     */
    lateinit var logger: CrashLogger

    private val subject: PublishSubject<arrow.core.Option<BillingSummary>> = PublishSubject.create()
    private var disposable: Disposable? = null

    override fun onBillingSummaryLoaded(summary: BillingSummary?) {
        subject.onNext(arrow.core.Option.fromNullable(summary))
    }

    /**
     * @param completeListener A generic callback to return data to outside flows
     */
    fun subscribe(completeListener: (BillingSummary?) -> Unit): Disposable {
        // Only one listener is kept: a new subscribe disposes the previous one, so earlier callers
        // stop getting summaries.
        disposable?.dispose()
        disposable = null

        // A PublishSubject does not replay, so summaries loaded before subscribing are never
        // delivered.
        return subject
                .doOnError { logger.recordException(it) }
                .subscribe { completeListener(it.getOrNull()) }
                .also { disposable = it }
    }

}
