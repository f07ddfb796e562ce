// Stand-in for the Google Places SDK entry point (the served releases need a newer Kotlin and
// Compose than the build's). initialize, which the app calls at start, keeps the key; createClient gives an offline
// client that suggests no places and finds none.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first." }
        return object : PlacesClient {
            override fun findAutocompletePredictions(
                request: FindAutocompletePredictionsRequest,
            ): Task<FindAutocompletePredictionsResponse> = Tasks.forResult(FindAutocompletePredictionsResponse(emptyList()))

            override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
                Tasks.forException(IllegalArgumentException("No place with id ${request.placeId}"))
        }
    }
}
