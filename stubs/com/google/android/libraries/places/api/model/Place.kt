// Stand-in for the Google Places SDK's Place (see ../Places.kt): the looked-up place with the fields the app asks for
// (formatted address, address components, coordinates, types).
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(
    val address: String? = null,
    val addressComponents: AddressComponents? = null,
    val latLng: LatLng? = null,
    val types: List<String>? = null,
) {
    enum class Field { ADDRESS, ADDRESS_COMPONENTS, LAT_LNG, TYPES }
}
