package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.ClientQuickActionId
import com.velvomex.features.checking.integration.model.QuickActionId

internal class QuickActionIdMapper {
    /**
     * Only the id is carried across. It is not checked or altered.
     */
    fun toDomain(clientModel: ClientQuickActionId) =
        QuickActionId(id = clientModel.id)
}
