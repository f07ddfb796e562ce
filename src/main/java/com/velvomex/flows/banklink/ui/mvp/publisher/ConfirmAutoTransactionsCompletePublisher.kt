/*
 * Sends confirm-auto-transactions results from publishResult to one listener through a
 * PublishSubject, which keeps no past values, so results published before subscribeFor runs never
 * reach that listener.
 */
package com.velvomex.flows.banklink.ui.mvp.publisher

import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmAutoTransactionsCompleteNotifier
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmAutoTransactionsResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class ConfirmAutoTransactionsCompletePublisher : ConfirmAutoTransactionsCompleteNotifier {

    private val subject = PublishSubject.create<ConfirmAutoTransactionsResult>()
    private var subscription: Disposable? = null

    override fun publishResult(result: ConfirmAutoTransactionsResult) {
        subject.onNext(result)
    }

    // Only one listener is kept; a previous subscription is disposed first.
    fun subscribeFor(completeListener: (ConfirmAutoTransactionsResult) -> Unit): Disposable {
        subscription?.dispose()

        // The returned Disposable is the one stored here, so a caller that disposes it also ends
        // the tracked subscription.
        return subject
            .subscribe(completeListener)
            .also { subscription = it }
    }
}
