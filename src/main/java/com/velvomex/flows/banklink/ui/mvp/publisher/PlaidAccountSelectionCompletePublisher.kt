/*
 * Sends Plaid account selection results from publishResult to the one listener set by
 * subscribeFor, through a PublishSubject, so only results emitted after subscribing are delivered.
 */
package com.velvomex.flows.banklink.ui.mvp.publisher

import com.velvomex.flows.banklink.ui.mvp.contract.PlaidAccountSelectionCompleteNotifier
import com.velvomex.flows.banklink.ui.mvp.model.PlaidAccountSelectionResultModel
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class PlaidAccountSelectionCompletePublisher : PlaidAccountSelectionCompleteNotifier {

    private val subject = PublishSubject.create<PlaidAccountSelectionResultModel>()

    private var subscription: Disposable? = null

    override fun publishResult(plaidAccountSelectionResultModel: PlaidAccountSelectionResultModel) {
        subject.onNext(plaidAccountSelectionResultModel)
    }

    // Only one listener is kept; a previous subscription is disposed first.
    fun subscribeFor(completeListener: (PlaidAccountSelectionResultModel) -> Unit): Disposable {
        subscription?.dispose()
        // Cleared so a disposed handle is not left stored if subscribe throws before the new one
        // is assigned.
        subscription = null

        return subject
            .subscribe(completeListener)
            .also { disposable ->
                subscription = disposable
            }
    }
}
