package com.velvomex.flows.address.factory

import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.internal.models.Profile2
import javax.inject.Inject

/**
 * Creates models for usage within the address flow.
 */
class AddressModelFactory {

    /**
     * Field-injected. fromFields throws UninitializedPropertyAccessException if it runs before
     * injection.
     */
    @Inject
    lateinit var manifestManager: ManifestManager

    /**
     * Creates an [AddressModel] from a [PlaceDetail] and [addressLine2].
     */
    fun fromPlaceDetail(
        placeDetail: PlaceDetail,
        addressLine2: String?
    ): AddressModel {
        return AddressModel(
            addressLine1 = "${placeDetail.streetNumber} ${placeDetail.streetAddress}",
            addressLine2 = addressLine2,
            city = placeDetail.city,
            state = placeDetail.state,
            zipCode = placeDetail.zip
        )
    }

    /**
     * Creates an [AddressModel] from a [Profile2].
     */
    fun fromProfile(profile: Profile2): AddressModel {
        // first() throws on an empty list, and a missing second entry gives a null second line. Each !!
        // throws if that profile field is null.
        return AddressModel(
            addressLine1 = profile.homeStreetAddress.first(),
            addressLine2 = profile.homeStreetAddress.elementAtOrNull(1),
            city = profile.homeCity!!,
            state = profile.homeState!!,
            zipCode = profile.homePostalCode!!
        )
    }

    /**
     * Constructs an [AddressModel] from fields.
     */
    fun fromFields(
        addressLine1: String,
        addressLine2: String?,
        city: String,
        state: String,
        postalCode: String
    ): AddressModel {
        // The state arrives as a name and is stored as a code. The !! throws when the manifest has
        // no matching name.
        val stateCode = manifestManager.getStateCodeFromName(state)!!

        return AddressModel(addressLine1, addressLine2, city, stateCode, postalCode)
    }
}
