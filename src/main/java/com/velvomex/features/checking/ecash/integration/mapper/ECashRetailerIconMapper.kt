/*
 * Copies a client retailer icon into the domain model, keeping its three resolution variants field
 * for field.
 */
package com.velvomex.features.checking.ecash.integration.mapper

import com.velvomex.client.checking.model.ECashRetailerIcon
import com.velvomex.features.checking.ecash.domain.model.ECashRetailerIcon as ECashRetailerIcon2

class ECashRetailerIconMapper {

    fun map(clientModel: ECashRetailerIcon) =
        ECashRetailerIcon2(
            icon1x = clientModel.icon1x,
            icon2x = clientModel.icon2x,
            icon3x = clientModel.icon3x,
        )
}
