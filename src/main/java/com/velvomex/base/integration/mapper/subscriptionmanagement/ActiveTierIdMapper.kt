/*
 * Copies the id field between the client and API ActiveTierId types in both directions.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.ActiveTierId

class ActiveTierIdMapper {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.ActiveTierId): ActiveTierId {
        return ActiveTierId(id = clientModel.id)
    }

    fun toClient(domainModel: ActiveTierId): com.velvomex.client.subscriptionmanagement.model.ActiveTierId {
        return com.velvomex.client.subscriptionmanagement.model.ActiveTierId(id = domainModel.id)
    }
}
