// Stand-in for the Google Places SDK's PlacesClient (the served releases need a newer Kotlin and Compose than the
// build's; see ../Places.kt): autocomplete and place lookup, each as a Play services Task.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}
