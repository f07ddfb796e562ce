package com.velvomex.features.invest.buy.util

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyFlowCompleteContract
import com.velvomex.features.invest.buy.ui.mvp.model.BuySuccessNavigation as BuyFlowResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * RxJava implementation of a publisher which notifies subscribers when the buy flow has completed.
 */
internal class BuyFlowCompletePublisher(
    private val logger: CrashLogger
) : BuyFlowCompleteContract {

    /**
     * PublishSubject only delivers results published after subscribing. Results published with no
     * subscriber are lost.
     */
    private val subject = PublishSubject.create<BuyFlowResult>()

    private var disposable: Disposable? = null

    override fun publish(result: BuyFlowResult) {
        subject.onNext(result)
    }

    /**
     * Calling this again disposes the previous listener's subscription, so only the latest
     * listener receives results.
     */
    fun subscribeFor(completeListener: (BuyFlowResult) -> Unit): Disposable {
        // Only one subscription is kept; the previous one is disposed first.
        disposable?.dispose()
        disposable = null
        return subject
            .doOnError { logger.logException(it) }
            .subscribe {
                completeListener(it)
            }.also {
                // The subscription is kept so the next call can dispose it.
                disposable = it
            }
    }
}
