/*
 * Passes flow results from publishResult to one listener registered through subscribeFor, using a
 * PublishSubject as the shared channel between them.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.publisher

import arrow.core.Either
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleFlowContract
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class SetScheduleFlowCompletePublisher : SetScheduleFlowContract {
    /**
     * Must be assigned before an error reaches the stream, because doOnError reads it and an unset
     * lateinit throws.
     */
    lateinit var logger: CrashLogger

    /**
     * A PublishSubject replays nothing, so results published before subscribeFor are never
     * delivered.
     */
    private val resultSubject = PublishSubject.create<Either<Any, Any>>()
    private var disposable: Disposable? = null
    override fun publishResult(result: Either<Any, Any>) {
        resultSubject.onNext(result)
    }
    fun subscribeFor(completeListener: (Either<Any, Any>) -> Unit): Disposable {
        // Disposing the earlier subscription first means each subscribeFor call replaces the
        // previous listener.
        disposable?.let {
            it.dispose()
            disposable = null
        }
        disposable = resultSubject.doOnError {
            logger.log(it)
        }.subscribe {
            completeListener.invoke(it)
        }
        return disposable!!
    }
}
