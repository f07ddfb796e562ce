/*
 * Declares address lookup over the Places SDK, for autocomplete queries and place detail fetches.
 * Each operation comes in two styles: suspend functions and RxJava Singles. Every method takes the
 * caller's PlacesClient and an optional session token. Failure is reported as a Left holding a
 * list of ErrorDetail, and the result comes on the Right.
 */
package com.velvomex.base.address.service

import arrow.core.Either
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single

interface PlacesAddressService {

    /**
     * Suspend form for coroutine callers.
     */
    suspend fun autocompleteSuspend(
        placesClient: PlacesClient,
        query: String,
        token: AutocompleteSessionToken?
    ): Either<List<ErrorDetail>, List<AutocompletePrediction>>

    /**
     * Failures described as ErrorDetail arrive as a Left inside the emitted value.
     */
    fun fetchPlaceRx(
        placesClient: PlacesClient,
        placeId: String,
        token: AutocompleteSessionToken?
    ): Single<Either<List<ErrorDetail>, PlaceDetail>>

    suspend fun fetchPlaceSuspend(
        placesClient: PlacesClient,
        placeId: String,
        token: AutocompleteSessionToken?
    ): Either<List<ErrorDetail>, PlaceDetail>

    fun autocompleteRx(
        placesClient: PlacesClient,
        query: String,
        token: AutocompleteSessionToken?
    ): Single<Either<List<ErrorDetail>, List<AutocompletePrediction>>>
}
