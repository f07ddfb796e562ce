// Stand-in for the Google Places SDK's PlacesClient (the served releases need a newer Kotlin and Compose than the
// build's; see ../Places.kt). The app only hands it to its address service here, so it has no members yet.
package com.google.android.libraries.places.api.net

interface PlacesClient
