/*
 * Relays flow results from onResult to one listener through a PublishSubject, which keeps no past
 * values, so only results pushed after subscribeFor is called reach the listener. The latest
 * subscription is held here, and errors are logged through the injected logger.
 */
package com.velvomex.features.autostash.home.ui.mvp.publisher

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeFlowContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

internal class AutoStashHomeFlowCompletePublisher : AutoStashHomeFlowContract {

    @Inject
    lateinit var logger: CrashLogger

    private var disposable: Disposable? = null

    private val subject = PublishSubject.create<Either<*, *>>()

    override fun onResult(result: Either<*, *>) {
        subject.onNext(result)
    }

    fun subscribeFor(completeListener: (result: Either<*, *>) -> Unit): Disposable {
        // Disposing first keeps a single listener; a second call detaches the earlier one.
        disposable?.dispose()
        disposable = null
        return subject.doOnError { logger.log(it) }
            .subscribe { completeListener(it) }
            .also { disposable = it }
    }
}
