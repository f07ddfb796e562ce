/*
 * Converts account ids both ways between the client and internal StashAccountId2 models by copying
 * the uuid. StashAccountMapper uses toInternal.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.internal.models.StashAccountId2

class StashAccountIdMapper {
    fun toInternal(clientModel: StashAccountId) = StashAccountId2(uuid = clientModel.uuid)

    fun toClient(domainModel: StashAccountId2) = StashAccountId(uuid = domainModel.uuid)
}
