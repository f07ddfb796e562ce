/*
 * Converts an address flow model into the checking Address by copying each field one to one;
 * zipCode becomes postalCode on the way.
 */
package com.velvomex.features.checking.integration.factory

import com.velvomex.features.checking.integration.model.Address
import com.velvomex.flows.address.model.AddressModel

class AddressFactory {

    fun toAddress(
        address: AddressModel,
    ) = Address(
        addressLine1 = address.addressLine1,
        addressLine2 = address.addressLine2,
        city = address.city,
        state = address.state,
        postalCode = address.zipCode,
    )
}
