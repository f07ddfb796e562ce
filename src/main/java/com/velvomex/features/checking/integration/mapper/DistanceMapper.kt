/*
 * Copies a client distance value and its units into the domain Distance without converting the
 * units.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.Distance

class DistanceMapper {
    fun toDomain(clientModel: com.velvomex.client.checking.model.Distance) =
        Distance(
            value = clientModel.value,
            units = clientModel.units
        )
}
