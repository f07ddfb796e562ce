/*
 * Copies each billing address field from the client model to the domain model unchanged; the names
 * match on both sides, so nothing is renamed or reformatted.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.BillingAddress
import com.velvomex.client.checking.model.BillingAddress as ClientBillingAddress

class BillingAddressMapper {
    fun toDomain(clientModel: ClientBillingAddress) = BillingAddress(
        addressLine1 = clientModel.addressLine1,
        addressLine2 = clientModel.addressLine2,
        city = clientModel.city,
        zipCode = clientModel.zipCode,
        countryCode = clientModel.countryCode,
        state = clientModel.state,
    )
}
