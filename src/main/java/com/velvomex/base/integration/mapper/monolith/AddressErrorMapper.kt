/*
 * Converts a client address error into a domain AddressError by copying its description text as
 * is.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.profile.address.AddressError
import com.velvomex.client.monolith.shared.model.AddressError as ClientAddressError

class AddressErrorMapper {

    fun toDomain(clientModel: ClientAddressError) = AddressError(
        description = clientModel.description
    )

}
