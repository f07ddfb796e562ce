/*
 * Relays each strategy-and-transfer pair given to onNavigate to the one listener registered
 * through subscribe. The pair passes through a PublishSubject, which does not replay, so a pair
 * sent before subscribe, or after the returned Disposable is disposed, reaches no listener.
 */
package com.velvomex.features.autostash.transfer.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2
import com.velvomex.features.autostash.shared.utils.AutoStashOption
import com.velvomex.features.autostash.transfer.ui.mvp.flow.TransferFlowCoordinator
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class TransferPublisher : TransferFlowCoordinator {

    @set:Inject
    lateinit var logger: CrashLogger

    private var disposable: Disposable? = null
    private val subject: PublishSubject<Pair<AutoStashOption, AccountHistoryItem2>> = PublishSubject.create()

    // Replaces any earlier subscription with a new one for the given listener.
    fun subscribe(
        completeListener: (AutoStashOption, AccountHistoryItem2) -> Unit
    ): Disposable {
        disposable?.dispose()
        disposable = null

        disposable = subject
            .doOnError { logger.recordException(it) }
            .subscribe { completeListener(it.first, it.second) }
        return disposable!!
    }

    override fun onNavigate(
        strategy: AutoStashOption,
        transfer: AccountHistoryItem2
    ) {
        // No scheduler is applied, so the current listener runs synchronously on the thread that
        // calls onNavigate.
        subject.onNext(strategy to transfer)
    }
}
