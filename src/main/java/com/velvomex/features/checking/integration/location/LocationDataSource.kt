/*
 * Produces a single current device location as an Rx Single of Either, with error details on the
 * left. getLocation first checks that GPS is enabled and coarse location permission is granted,
 * and returns an immediate Left if not. Otherwise it asks the fused client for a low-power current
 * location, and that request is cancelled through a token when the Single is disposed. Each
 * attempt times out after 10 seconds. Timeouts are retried through a TimeoutRetryPolicy, and any
 * throwable left over is turned into a Left instead of an error signal.
 */
package com.velvomex.features.checking.integration.location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.CancellationTokenSource
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.error.ThrowableErrorMapper
import com.velvomex.repo.shared.failure
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.success
import com.velvomex.ui.activity.permission.PermissionUtils
import com.velvomex.utils.network.rx.RetryFlowableTransformer
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class LocationDataSource(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val permissionUtils: PermissionUtils,
    private val responseErrorParser: ThrowableErrorMapper,
    private val locationManager: LocationManager,
    private val inAppErrorFactory: InAppErrorFactory,
) {
    /**
     * Built on first use and then reused, so every failed location task yields the same failure
     * instance; it carries the same error code as the timeout branch in getLocation.
     */
    private val fallbackLazy = lazy {
        failure(
            listOf(
                inAppErrorFactory.createErrorWithCode(
                    code = 73991075,
                ),
            ),
        )
    }

    /**
     * Returns the first blocking problem or None; GPS is checked before permission, so when both
     * fail only the GPS error is reported.
     */
    private fun validateAvailability(): Option<ErrorDetail> {
        return if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Some(
                inAppErrorFactory.createErrorWithCode(
                    code = 402487,
                ),
            )
        } else if (!permissionUtils.areGranted(
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        ) {
            Some(
                inAppErrorFactory.createErrorWithCode(
                    code = 73991074,
                ),
            )
        } else {
            None
        }
    }

    private fun getFallbackResult() = fallbackLazy.value

    /**
     * Called once per subscription inside getLocation, so each attempt, including each retry,
     * cancels only its own request.
     */
    fun newTokenSource() = CancellationTokenSource()

    fun getLocation(): Single<Either<List<ErrorDetail>, Location?>> {
        val validateAvailabilityResult = validateAvailability()

        // isSome guarantees getOrNull is non-null here, so the !! cannot throw.
        if (validateAvailabilityResult.isSome()) {
            return Single.just(
                Either.Left(listOf(validateAvailabilityResult.getOrNull()!!)),
            )
        }

        // Nothing is requested until subscription, and retryWhen resubscribes to this source, so
        // each retry issues a fresh location request.
        return Single.create<Either<List<ErrorDetail>, Location?>> { emitter ->
            val tokenSource = newTokenSource()

            // Disposal, whether by the subscriber or by the timeout operator when it fires,
            // cancels the pending fused request.
            emitter.setCancellable {
                tokenSource.cancel()
            }

            // A successful task may still carry a null location, which is why the right side is
            // Location?.
            fusedLocationClient
                .getCurrentLocation(
                    LocationRequest.PRIORITY_LOW_POWER,
                    tokenSource.token,
                )
                .addOnCompleteListener { task ->
                    emitter.runIfNotDisposed {
                        // A failed or cancelled task is emitted as the cached fallback failure
                        // rather than as an error, so it never reaches retryWhen or onErrorReturn.
                        if (task.isSuccessful) {
                            emitter.onSuccess(
                                success(task.result),
                            )
                        } else {
                            emitter.onSuccess(getFallbackResult())
                        }
                    }
                }
        }
            .timeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(
                RetryFlowableTransformer(
                    TimeoutRetryPolicy(),
                ),
            )
            .onErrorReturn { throwable ->
                when (throwable) {
                    is TimeoutException -> Either.Left(
                        listOf(
                            inAppErrorFactory.createErrorWithCode(
                                code = 73991075,
                            ),
                        ),
                    )
                    else -> Either.Left(
                        responseErrorParser.mapThrowable(
                            throwable,
                            setOf(),
                        ),
                    )
                }
            }
    }

    /**
     * Skips emission once disposed, for example when the timeout has already fired but the task's
     * completion listener still runs.
     */
    fun SingleEmitter<Either<List<ErrorDetail>, Location?>>.runIfNotDisposed(
        callback: SingleEmitter<Either<List<ErrorDetail>, Location?>>.() -> Unit,
    ) {
        if (!isDisposed) {
            callback()
        }
    }

    companion object {
        /**
         * 10 s = 10000 ms per attempt; each resubscription on retry starts a new timeout window.
         */
        private val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10)
    }
}
