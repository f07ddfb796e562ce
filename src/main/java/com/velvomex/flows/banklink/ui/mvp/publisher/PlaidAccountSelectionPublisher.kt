/*
 * Bridges BankLinkStateView to Rx: showState pushes each result into a PublishSubject, and
 * subscribe attaches one listener after disposing the previous one. Results published while nobody
 * is subscribed are dropped, since a PublishSubject keeps no history.
 */
package com.velvomex.flows.banklink.ui.mvp.publisher

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkStateView
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Relays each published result to the most recent subscriber.
 */
class PlaidAccountSelectionPublisher: BankLinkStateView {

    private val subject: PublishSubject<ConfirmTransactionsResult> = PublishSubject.create()
    private var disposable: Disposable? = null

    override fun showState(result: ConfirmTransactionsResult) = subject.onNext(result)

    fun subscribe(completeListener: (ConfirmTransactionsResult) -> Unit): Disposable {
        disposable?.dispose()
        disposable = subject.subscribe { completeListener(it) }
        return disposable!!
    }
}
