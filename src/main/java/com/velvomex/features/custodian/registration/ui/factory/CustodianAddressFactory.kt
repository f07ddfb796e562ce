package com.velvomex.features.custodian.registration.ui.factory

import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.base.util.ResidencyParamsBuilder
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.internal.models.Profile

/**
 * Builds the minor's profile updates the custodial sign-up sends for the account: the custodian's own home address
 * (the address step's "same address" choice), the child's citizenship and SSN.
 */
class CustodianAddressFactory {

    /**
     * A null profile gives an empty update.
     */
    fun makeForAddress(profile: Profile?): ResidencyParamsBuilder = ResidencyParamsBuilder().apply {
        if (profile == null) return@apply
        profile.homeStreetAddress.firstOrNull()?.let { address(it) }
        address2(profile.homeStreetAddress.getOrNull(1))
        profile.homeCity?.let { city(it) }
        profile.homeState?.let { state(it) }
        profile.homePostalCode?.let { postalCode(it) }
        homeCountry(profile.homeCountry)
    }

    /** The address form's address (the address step's "other address", entered by hand). */
    fun fromAddressModel(address: AddressModel): ResidencyParamsBuilder = ResidencyParamsBuilder()
        .address(address.addressLine1).address2(address.addressLine2).city(address.city).state(address.state)
        .postalCode(address.zipCode).homeCountry("USA")

    /** A place the address search found, with the unit the user added to it. */
    fun fromPlaceDetail(place: PlaceDetail, address2: String?): ResidencyParamsBuilder = ResidencyParamsBuilder()
        .address("${place.streetNumber} ${place.streetAddress}".trim()).address2(address2).city(place.city).state(place.state)
        .postalCode(place.zip).homeCountry("USA")

    fun withAddressLine(ssn: String?): ResidencyParamsBuilder = ResidencyParamsBuilder().ssn(ssn)

    /** The citizenship step's "US citizen" choice. */
    fun makeForUsaCitizen(): ResidencyParamsBuilder = ResidencyParamsBuilder().citizenshipCountry("USA")
}
