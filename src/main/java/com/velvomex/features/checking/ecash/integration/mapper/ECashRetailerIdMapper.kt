/*
 * Converts retailer ids both ways between the client and domain types by copying the single value.
 */
package com.velvomex.features.checking.ecash.integration.mapper

import com.velvomex.client.checking.model.ECashRetailerId
import com.velvomex.features.checking.ecash.domain.model.ECashRetailerId as ECashRetailerId2

class ECashRetailerIdMapper {

    fun toDomain(clientModel: ECashRetailerId) =
        ECashRetailerId2(
            value = clientModel.value,
        )

    /**
     * Used when a domain id must be sent back to the client.
     */
    fun toClient(domainModel: ECashRetailerId2) =
        ECashRetailerId(
            value = domainModel.value,
        )
}
