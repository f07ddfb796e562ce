/*
 * Adapts BankLinkAccountView to Rx: each SelectionState given to showAccount is emitted on a
 * PublishSubject. subscribe disposes the earlier subscription before attaching the new listener,
 * so at most one listener made here receives states. States emitted before subscribe are lost,
 * because the subject does not replay.
 */
package com.velvomex.flows.banklink.ui.mvp.publisher

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkAccountView
import com.velvomex.flows.banklink.ui.mvp.model.SelectionState
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Relays each published selection result to the most recent subscriber.
 */
class PlaidAccountSelectionResultPublisher: BankLinkAccountView {

    private val subject: PublishSubject<SelectionState> = PublishSubject.create()
    private var disposable: Disposable? = null

    override fun showAccount(plaidAccountSelectionResultModel: SelectionState) =
        subject.onNext(plaidAccountSelectionResultModel)

    fun subscribe(completeListener: (SelectionState) -> Unit): Disposable {
        disposable?.dispose()
        disposable = null

        disposable = subject.subscribe { completeListener(it) }
        return disposable!!
    }
}
