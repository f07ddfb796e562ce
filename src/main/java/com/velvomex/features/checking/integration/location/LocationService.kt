/*
 * Fetches the device's current location once, as an Rx Single of either a list of in-app errors or
 * a Location. requestCurrentLocation first checks the GPS provider and the coarse-location
 * permission, and returns an immediate Left if either fails. Otherwise subscribeToLocation asks
 * the fused client for a location with a fresh cancellation token. Each attempt is bounded by a
 * 10-second timeout, retried through the retry policy, and any error left after retrying becomes a
 * Left.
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
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.velvomex.repo.shared.error.ErrorDetail as InAppError
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.error.ResponseErrorParser
import com.velvomex.repo.shared.ErrorResults as CoroutineResults
import com.velvomex.ui.activity.permission.PermissionUtils
import com.velvomex.utils.network.rx.FlowableRetryFunction
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class LocationService(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val permissionUtils: PermissionUtils,
    private val responseErrorParser: ResponseErrorParser,
    private val locationManager: LocationManager,
    private val inAppErrorFactory: InAppErrorFactory,
) {

    /**
     * Built on first use and then shared, so every failed task emits the same failure result.
     */
    private val locationTimeout by lazy {
        CoroutineResults.failure<Location>(
            listOf(inAppErrorFactory.createDefaultError(73991075))
        )
    }

    /**
     * GPS is checked first, so a disabled provider is reported even when permission is also
     * missing; None means both checks passed.
     */
    private fun checkLocationAvailability(): Option<InAppError> {
        return when {
            !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ->
                Some(inAppErrorFactory.createDefaultError(402487))

            !permissionUtils.areGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ->
                Some(inAppErrorFactory.createDefaultError(73991074))

            else -> None
        }
    }

    /**
     * A TimeoutException comes from the timeout operator and gets the same error code as
     * locationTimeout; any other throwable goes to the parser with an empty set.
     */
    private fun mapLocationError(throwable: Throwable) = if (throwable is TimeoutException) {
        Either.Left(listOf(inAppErrorFactory.createDefaultError(73991075)))
    } else {
        Either.Left(responseErrorParser.parse(throwable, emptySet()))
    }

    fun createTokenSource() = CancellationTokenSource()

    fun requestCurrentLocation(): Single<Either<List<InAppError>, Location>> {
        val locationError = checkLocationAvailability()
        if (locationError.isSome()) {
            // isSome guarantees a value here, so the !! cannot throw.
            return Single.just(Either.Left(listOf(locationError.getOrNull()!!)))
        }

        // Single.create runs subscribeToLocation again on every subscription, so each retry starts
        // a new request with its own token.
        return Single.create<Either<List<InAppError>, Location>> { emitter ->
            subscribeToLocation(emitter)
        }
            .timeout(
                timeoutMillis,
                TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(FlowableRetryFunction(RetryPolicy()))
            .onErrorReturn(this::mapLocationError)
    }

    private fun subscribeToLocation(emitter: SingleEmitter<Either<List<InAppError>, Location>>) {
        val tokenSource = createTokenSource()
        // Disposal, from the timeout or from the subscriber, cancels the pending fused request.
        emitter.setCancellable { tokenSource.cancel() }

        val completeListener = OnCompleteListener<Location> { task ->
            emitter.runIfNotDisposed {
                // A failed task is emitted as a success carrying locationTimeout, so it never
                // reaches retryWhen or mapLocationError.
                if (task.isSuccessful) {
                    emitter.onSuccess(CoroutineResults.success(task.result))
                } else {
                    emitter.onSuccess(locationTimeout)
                }
            }
        }

        // 104 is the low-power location priority
        fusedLocationClient.getCurrentLocation(
            104,
            tokenSource.token,
        ).addOnCompleteListener(completeListener)
    }

    /**
     * Skips a late task completion that arrives after the emitter was disposed by a timeout or
     * cancel.
     */
    fun <T> SingleEmitter<T>.runIfNotDisposed(callback: SingleEmitter<T>.() -> Unit) {
        if (!isDisposed) {
            callback()
        }
    }

    companion object {
        /**
         * Each attempt gets 10 000 ms.
         */
        private val timeoutMillis = TimeUnit.SECONDS.toMillis(10L)
    }
}
