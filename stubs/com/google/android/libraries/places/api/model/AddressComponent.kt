// Stand-in for the Google Places SDK's AddressComponent (see ../Places.kt): one address part, its long and short
// names and its types (e.g. "route", "postal_code").
package com.google.android.libraries.places.api.model

class AddressComponent(
    val name: String,
    val shortName: String?,
    val types: List<String>,
)
