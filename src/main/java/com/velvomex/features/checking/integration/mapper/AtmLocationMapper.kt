/*
 * Converts one client ATM location into the domain model, copying the store name and both address
 * lines and handing the location and distance to their own mappers.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AtmLocation as AtmLocationClientModel
import com.velvomex.features.checking.integration.model.AtmLocation as AtmLocationDomainModel

public class AtmLocationMapper(
    private val locationMapper: LocationMapper,
    private val distanceMapper: DistanceMapper,
) {
    /**
     * Arguments are passed by position, so they must follow the domain constructor's parameter
     * order.
     */
    public fun atmLocationMapper(clientModel: AtmLocationClientModel): AtmLocationDomainModel =
        AtmLocationDomainModel(
            clientModel.storeName,
            clientModel.addressLine1,
            clientModel.addressLine2,
            locationMapper.toLocation(clientModel.location),
            distanceMapper.toDomain(clientModel.distance),
        )
}
