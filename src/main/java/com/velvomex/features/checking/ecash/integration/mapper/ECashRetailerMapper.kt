/*
 * Maps a client retailer to the domain retailer, delegating its icons and its id to dedicated
 * mappers.
 */
package com.velvomex.features.checking.ecash.integration.mapper

import com.velvomex.client.checking.model.ECashRetailer
import com.velvomex.features.checking.ecash.domain.model.ECashRetailer as ECashRetailer2

class ECashRetailerMapper(
    private val eCashRetailerIconMapper: ECashRetailerIconMapper,
    private val eCashRetailerIdMapper: ECashRetailerIdMapper,
) {
    /**
     * The client's icons field becomes the domain's icon field, and the name is copied as is.
     */
    fun map(clientModel: ECashRetailer) =
        ECashRetailer2(
            icon = eCashRetailerIconMapper.map(clientModel.icons),
            id = eCashRetailerIdMapper.toDomain(clientModel.id),
            name = clientModel.name,
        )
}
