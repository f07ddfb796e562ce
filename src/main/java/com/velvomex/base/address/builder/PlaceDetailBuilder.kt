/*
 * Collects an address line, coordinates and Places address components, then resolves them into a
 * PlaceDetail. Each component is stored once under every type it lists, so a single component can
 * answer several lookups, and a later component sharing a type replaces the earlier one. Each
 * resolver reads that map; only the city resolver also checks the raw address text. Only the
 * components are cleared by build, so address and coordinates keep their last values until they
 * are set again.
 */
package com.velvomex.base.address.builder

import com.google.android.libraries.places.api.model.AddressComponent
import com.velvomex.api.alnozo.model.PlaceDetail

/**
 * build() clears the components it read, so a reused instance starts the next place without the
 * earlier place's components.
 */
class PlaceDetailBuilder {
    private var address: String? = null
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Keyed by type string; for example, a component with types locality and political is
     * reachable under both keys.
     */
    private val components = linkedMapOf<String, AddressComponent>()

    fun setAddress(address: String?): PlaceDetailBuilder {
        this.address = address
        return this
    }

    /**
     * Unlike setAddress this returns Unit, so it cannot be chained.
     */
    fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    fun addComponent(addressComponent: AddressComponent): PlaceDetailBuilder {
        addressComponent.types.forEach { key ->
            components[key] = addressComponent
        }
        return this
    }

    fun build(): PlaceDetail {
        // Arguments follow PlaceDetail's constructor order; the clear in also runs only after
        // every resolver has read the map.
        return PlaceDetail(
            resolveStreetNumber(),
            resolveStreet(),
            resolveCity(),
            resolveState(),
            resolvePostalCode(),
            resolveCountryCode(),
            latitude,
            longitude,
            null
        ).also { components.clear() }
    }

    private fun resolveStreetNumber(): String {
        // A missing component yields an empty string rather than null.
        return components["street_number"]?.name.orEmpty()
    }

    // Prefers a sublocality or neighborhood that appears in the address, then falls back to the locality.
    private fun resolveCity(): String {
        return when {
            // Example: address "5 Oak St, Eastside" with sublocality name "Eastside" and locality
            // "Rivertown" gives "Eastside"; without that match it would give "Rivertown".
            matchesComponent("sublocality_level_1", useShortName = false) ->
                components["sublocality_level_1"]?.name.orEmpty()
            // The short name is tried only when the full name is not found in the address.
            matchesComponent("sublocality_level_1", useShortName = true) ->
                components["sublocality_level_1"]?.shortName.orEmpty()
            matchesComponent("neighborhood", useShortName = false) ->
                components["neighborhood"]?.name.orEmpty()
            else -> components["locality"]?.name.orEmpty()
        }
    }

    private fun resolveState(): String {
        // State, street and country use the short name, while street number and postal code use
        // the full name.
        return components["administrative_area_level_1"]?.shortName.orEmpty()
    }

    private fun resolveStreet(): String {
        return components["route"]?.shortName.orEmpty()
    }

    private fun resolvePostalCode(): String {
        return components["postal_code"]?.name.orEmpty()
    }

    private fun resolveCountryCode(): String {
        return components["country"]?.shortName.orEmpty()
    }

    // True only when the address, the component and the chosen name are all present and the address contains that name.
    private fun matchesComponent(componentType: String, useShortName: Boolean): Boolean {
        val address = address ?: return false
        val component = components[componentType] ?: return false
        return if (useShortName) {
            val shortName = component.shortName ?: return false
            address.contains(shortName)
        } else {
            // The containment check is case-sensitive, so differing capitalisation falls through
            // to the next case.
            address.contains(component.name)
        }
    }
}
