/*
 * Translates client address-field constants one-to-one into the domain enum constants of the same
 * names.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.profile.address.AddressField
import com.velvomex.client.monolith.shared.model.AddressField as ClientAddressField

class AddressFieldMapper {

    /**
     * The when has no else branch, so a constant added to the client enum stops this from
     * compiling until it gets a branch.
     */
    fun toDomain(model: ClientAddressField) = when(model) {
        ClientAddressField.STREET -> AddressField.STREET
        ClientAddressField.UNIT -> AddressField.UNIT
        ClientAddressField.CITY -> AddressField.CITY
        ClientAddressField.STATE -> AddressField.STATE
        ClientAddressField.ZIP_CODE -> AddressField.ZIP_CODE
        ClientAddressField.UNKNOWN -> AddressField.UNKNOWN
    }

}
