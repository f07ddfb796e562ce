// Stand-in for the Google Places SDK's TypeFilter (see ../Places.kt): which kind of place autocomplete suggests.
package com.google.android.libraries.places.api.model

enum class TypeFilter { ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS }
