/*
 * Converts PathId between its client and domain forms, copying the uuid unchanged in each
 * direction.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.PathId2 as PathId
import com.velvomex.client.orders.model.path.PathId as ClientPathId

class PathIdMapper {
    fun toDomain(clientModel: ClientPathId): PathId {
        return PathId(clientModel.uuid)
    }

    fun toClient(domainModel: PathId): ClientPathId {
        return ClientPathId(domainModel.uuid)
    }
}
