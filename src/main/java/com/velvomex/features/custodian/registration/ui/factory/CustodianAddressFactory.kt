package com.velvomex.features.custodian.registration.ui.factory

import com.velvomex.base.util.ResidencyParamsBuilder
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

    fun withAddressLine(ssn: String?): ResidencyParamsBuilder = ResidencyParamsBuilder().ssn(ssn)

    /** The citizenship step's "US citizen" choice. */
    fun makeForUsaCitizen(): ResidencyParamsBuilder = ResidencyParamsBuilder().citizenshipCountry("USA")
}
