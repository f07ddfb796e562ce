// Stand-in for the Google Places SDK's AddressComponents (see ../Places.kt): the list of a place's address parts.
package com.google.android.libraries.places.api.model

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}
