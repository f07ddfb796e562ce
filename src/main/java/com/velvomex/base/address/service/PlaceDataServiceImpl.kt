/*
 * Runs Places address autocomplete and place-detail fetches, each offered as an RxJava Single and
 * as a suspend function. Each entry point builds its request through one of two private helpers,
 * blocks on the Places Task with Tasks.await off the calling thread, and wraps the outcome with
 * ErrorResults. Fetched places are converted by PlaceDetailMapper. Any throwable, from the call or
 * from mapping, is turned into ErrorDetail values by responseErrorParser with the gms fallback
 * mapper, so callers receive failures as results rather than exceptions.
 */
package com.velvomex.base.address.service

import arrow.core.Either
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.base.address.mapper.PlaceDetailMapper
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.base.integration.error.ThrowableErrorMapper
import com.velvomex.base.integration.error.mapper.FallbackErrorMapper
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.utils.coroutine.DispatcherProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.withContext

class PlaceDataServiceImpl(
    private val responseErrorParser: ThrowableErrorMapper,
    private val placeDetailMapper: PlaceDetailMapper,
    private val gmsTaskExceptionToErrorMapper: FallbackErrorMapper,
    private val dispatcherProvider: DispatcherProvider
) : PlacesAddressService {

    private fun buildAutocompleteRequest(
        query: String,
        sessionToken: AutocompleteSessionToken?
    ): FindAutocompletePredictionsRequest {
        // Predictions are limited to United States addresses; the query is passed through
        // unchanged.
        return FindAutocompletePredictionsRequest
            .builder()
            .setCountry("US")
            .setTypeFilter(TypeFilter.ADDRESS)
            .setQuery(query)
            .apply {
                // The token is optional; passing the same token to autocomplete and the later
                // fetch groups them into one Places session.
                sessionToken?.let {
                    setSessionToken(sessionToken)
                }
            }
            .build()
    }

    private fun buildFetchRequest(
        placeId: String,
        sessionToken: AutocompleteSessionToken?
    ): FetchPlaceRequest {
        // Only these fields come back on the Place; the mapper reads address, latLng and address
        // components, so dropping one leaves the matching PlaceDetail values empty or 0.0.
        return FetchPlaceRequest
            .builder(
                placeId,
                listOf(
                    Place.Field.ADDRESS_COMPONENTS,
                    Place.Field.ADDRESS,
                    Place.Field.LAT_LNG,
                    Place.Field.TYPES
                )
            )
            .apply {
                sessionToken?.let {
                    setSessionToken(sessionToken)
                }
            }
            .build()
    }

    override fun autocompleteRx(
        client: PlacesClient,
        query: String,
        sessionToken: AutocompleteSessionToken?
    ): Single<Either<List<ErrorDetail>, List<AutocompletePrediction>>> {
        // The request is built once when the Single is created, so every subscription reuses it.
        val request = buildAutocompleteRequest(query, sessionToken)
        // subscribeOn io keeps the blocking Tasks.await off the subscriber's thread, since
        // Tasks.await throws when called on the main thread.
        return Single
            .fromCallable {
                // Catching Throwable means the Single emits an error result instead of signalling
                // onError.
                try {
                    ErrorResults
                        .success(
                            Tasks.await(
                                client.findAutocompletePredictions(request)
                            )
                                .autocompletePredictions
                        )
                } catch (throwable: Throwable) {
                    ErrorResults.fromErrors(
                        responseErrorParser.resolveErrors(throwable, listOf(gmsTaskExceptionToErrorMapper))
                    )
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override suspend fun fetchPlaceSuspend(
        client: PlacesClient,
        placeId: String,
        sessionToken: AutocompleteSessionToken?
    ): Either<List<ErrorDetail>, PlaceDetail> {
        // Tasks.await blocks a thread of the default dispatcher for the whole call.
        return withContext(dispatcherProvider.defaultDispatcher) {
            val request = buildFetchRequest(placeId, sessionToken)
            try {
                // Mapping sits inside the try, so a failure in toPlaceDetail is reported as an
                // error result as well.
                ErrorResults.success(
                    placeDetailMapper.toPlaceDetail(
                        Tasks.await(
                            client.fetchPlace(request)
                        )
                            .place
                    )
                )
            } catch (throwable: Throwable) {
                ErrorResults.fromErrors(
                    responseErrorParser.resolveErrors(
                        throwable,
                        listOf(gmsTaskExceptionToErrorMapper)
                    )
                )
            }
        }
    }

    override fun fetchPlaceRx(
        client: PlacesClient,
        placeId: String,
        sessionToken: AutocompleteSessionToken?
    ): Single<Either<List<ErrorDetail>, PlaceDetail>> {

        // As in autocompleteRx, the request is built eagerly and shared by all subscriptions.
        val request = buildFetchRequest(placeId, sessionToken)

        return Single
            .fromCallable {
                try {
                    ErrorResults.success(
                        placeDetailMapper.toPlaceDetail(
                            Tasks.await(
                                client.fetchPlace(request)
                            )
                                .place
                        )
                    )
                } catch (throwable: Throwable) {
                    // Failures are mapped exactly as in fetchPlaceSuspend, so both forms report
                    // the same errors.
                    ErrorResults.fromErrors(
                        responseErrorParser.resolveErrors(throwable, listOf(gmsTaskExceptionToErrorMapper))
                    )
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override suspend fun autocompleteSuspend(
        client: PlacesClient,
        query: String,
        sessionToken: AutocompleteSessionToken?
    ): Either<List<ErrorDetail>, List<AutocompletePrediction>> {
        // Mirrors autocompleteRx but runs on the default dispatcher instead of the io scheduler.
        return withContext(dispatcherProvider.defaultDispatcher) {
            val request = buildAutocompleteRequest(query, sessionToken)
            try {
                ErrorResults
                    .success(
                        Tasks.await(
                            client.findAutocompletePredictions(request)
                        )
                            .autocompletePredictions
                    )
            } catch (throwable: Throwable) {
                // Every failure, including one from building the prediction request, becomes an
                // error result.
                ErrorResults.fromErrors(
                    responseErrorParser.resolveErrors(
                        throwable,
                        listOf(gmsTaskExceptionToErrorMapper)
                    )
                )
            }
        }
    }
}
