/*
 * Copies the domain placement's name and page into the client placement. NudataHashMapper calls it
 * for every hash it converts.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.client.monolith.shared.model.NudataPasswordResetPlacement

class NudataPasswordResetPlacementMapper {
    fun toClient(domainModel: com.velvomex.api.alnozo.model.nudata.NudataPasswordResetPlacement): NudataPasswordResetPlacement {
        return NudataPasswordResetPlacement(
            name = domainModel.name,
            page = domainModel.page,
        )
    }
}
