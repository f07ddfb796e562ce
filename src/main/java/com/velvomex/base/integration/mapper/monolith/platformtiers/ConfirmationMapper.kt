/*
 * Copies a client confirmation's title and steps. The steps go into a new ArrayList, detached from
 * the client's list.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.platformtiers.Confirmation

class ConfirmationMapper {
    fun toDomain(
        clientModel: com.velvomex.client.monolith.platformtiers.model.Confirmation
    ): Confirmation = Confirmation(
        title = clientModel.title,
        steps = ArrayList(clientModel.steps)
    )
}
