/*
 * Wraps the id of the client QuickActionId2, imported here under an alias, in the domain
 * QuickActionId.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.QuickActionId2 as ClientQuickActionId
import com.velvomex.features.checking.integration.model.QuickActionId

class QuickActionIdMapper {
    fun toDomain(clientModel: ClientQuickActionId) =
        QuickActionId(id = clientModel.id)
}
