/*
 * Turns a Places Place into a PlaceDetail by feeding its address, coordinates and components into
 * one shared builder.
 */
package com.velvomex.base.address.mapper

import com.google.android.libraries.places.api.model.Place
import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.base.address.builder.PlaceDetailBuilder

class PlaceDetailMapper(
    private val builder: PlaceDetailBuilder
) {
    /**
     * Locks the builder so concurrent calls cannot interleave components in its shared map.
     */
    fun toPlaceDetail(source: Place): PlaceDetail = synchronized(builder) {
        builder.setAddress(source.address)
        // A missing latLng becomes 0.0.
        builder.setLatitude(source.latLng?.latitude ?: 0.0)
        builder.setLongitude(source.latLng?.longitude ?: 0.0)

        source.addressComponents?.asList()?.forEach {
            builder.addComponent(it)
        }

        builder.build()
    }
}
