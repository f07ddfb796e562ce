/*
 * Copies a client Location's latitude and longitude into the feature Location unchanged, with no
 * rounding or range check.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.Location
import javax.inject.Inject
import com.velvomex.client.checking.model.Location as ClientLocation

class LocationMapper @Inject constructor() {

    fun toLocation(clientModel: ClientLocation): Location =
        Location(
            latitude = clientModel.latitude,
            longitude = clientModel.longitude
        )
}
