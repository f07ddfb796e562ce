/*
 * Serves as a retryWhen handler. Each upstream error raises the policy's retry count. A timer
 * emission after the policy's wait causes a resubscribe, while re-emitting the error ends
 * retrying.
 */
package com.velvomex.utils.network.rx

import com.velvomex.utils.network.RetryPolicy
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FlowableRetryFunction(private val retryPolicy: RetryPolicy) : Function<Flowable<out Throwable>, Flowable<*>> {

    override fun apply(throwableFlowable: Flowable<out Throwable>): Flowable<*> {
        return throwableFlowable.flatMap { throwable ->
            retryPolicy.increaseRetryCount()

            // The count is raised before this check, so the policy already includes the current
            // failure.
            if (retryPolicy.canTryAgainOnThisError(throwable)) {
                Flowable.timer(retryPolicy.timeToWaitBetweenRetries, TimeUnit.MILLISECONDS, Schedulers.computation())
            } else {
                Flowable.error<Any>(throwable)
            }
        }
    }
}
