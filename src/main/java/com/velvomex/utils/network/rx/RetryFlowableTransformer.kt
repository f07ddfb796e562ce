/*
 * Fits Flowable.retryWhen. For each upstream error it calls onRetry, even when no retry follows.
 * If shouldRetry holds, it emits after delayMillis on the computation scheduler, which
 * resubscribes. Otherwise it rethrows the error and ends the stream.
 */
package com.velvomex.utils.network.rx

import com.velvomex.utils.network.NetworkRetryPolicy
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RetryFlowableTransformer(
    private val retryPolicy: NetworkRetryPolicy
): Function<Flowable<Throwable>, Flowable<Any>> {

    override fun apply(throwableFlowable: Flowable<Throwable>): Flowable<Any> =
        throwableFlowable.flatMap { throwable ->
            retryPolicy.onRetry()

            if (retryPolicy.shouldRetry(throwable)) {
                Flowable.timer(
                    retryPolicy.delayMillis.toLong(),
                    TimeUnit.MILLISECONDS,
                    Schedulers.computation()
                )
            } else {
                Flowable.error<Any>(throwable)
            }
        }
}
