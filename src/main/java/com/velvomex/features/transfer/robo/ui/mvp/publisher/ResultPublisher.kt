/*
 * Relays each action passed to attachView to the single listener registered through subscribe,
 * with a PublishSubject as the bridge. Calling subscribe again disposes the earlier listener
 * before attaching the new one.
 */
package com.velvomex.features.transfer.robo.ui.mvp.publisher

import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.transfer.robo.ui.mvp.contract.RoboPresenter
import com.velvomex.features.transfer.robo.ui.mvp.contract.TransferToRoboAction
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

internal class ResultPublisher : RoboPresenter {
    private var subscription: Disposable? = null
    private val results = PublishSubject.create<TransferToRoboAction>()
    /**
     * Read only inside doOnError, so it must be assigned before any error reaches the stream, or
     * the lateinit access throws.
     */
    lateinit var logger: CrashLogger

    /**
     * A PublishSubject emits only to current observers, so an action pushed before subscribe is
     * never delivered.
     */
    override fun attachView(result: TransferToRoboAction) {
        results.onNext(result)
    }

    fun subscribe(completeListener: (TransferToRoboAction) -> Unit): Disposable {
        subscription?.dispose()
        subscription = null
        val newSubscription = results
            .doOnError { throwable ->
                logger.recordException(throwable)
            }
            .subscribe { transferToRoboAction -> completeListener(transferToRoboAction) }
        subscription = newSubscription
        return newSubscription
    }
}
