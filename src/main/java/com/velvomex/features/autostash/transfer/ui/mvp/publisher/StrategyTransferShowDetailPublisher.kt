/*
 * Relays detail requests from the transfer flow to a single callback through a PublishSubject.
 * showDetail packs the strategy and transfer into a pair and emits it, and subscribeFor unpacks
 * each pair into the callback. Pairs emitted while nothing is subscribed are not replayed, so
 * subscribeFor must run before the flow calls showDetail.
 */
package com.velvomex.features.autostash.transfer.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.autostash.repo.domain.model.Transfer
import com.velvomex.features.autostash.shared.utils.TransferStrategy
import com.velvomex.features.autostash.transfer.ui.mvp.flow.StrategyTransferFlowListener

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class StrategyTransferShowDetailPublisher : StrategyTransferFlowListener {
    lateinit var logger: CrashLogger

    private val subject = PublishSubject.create<Pair<TransferStrategy, Transfer>>()
    private var disposable: Disposable? = null

    /**
     * Delivered on the calling thread to the current subscriber, if there is one.
     */
    override fun showDetail(strategy: TransferStrategy, transfer: Transfer) {
        subject.onNext(Pair(first = strategy, second = transfer))
    }

    // Only one subscription is kept: any previous one is disposed first.
    fun subscribeFor(completeListener: (TransferStrategy, Transfer) -> Unit): Disposable {
        disposable?.dispose()
        disposable = null
        disposable = subject.doOnError { logger.logException(it) }.subscribe { completeListener(it.first, it.second) }
        return disposable!!
    }
}
