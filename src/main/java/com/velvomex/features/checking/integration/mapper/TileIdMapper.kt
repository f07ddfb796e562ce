/*
 * Converts tile identifiers between the client and domain layers in both directions. Only the uuid
 * is copied, so the two methods undo each other.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.TileId
import com.velvomex.client.checking.model.TileId as ClientTileId

class TileIdMapper {
    fun mapTileId(clientModel: ClientTileId): TileId {
        return TileId(uuid = clientModel.uuid)
    }

    fun mapToClientTileId(domainModel: TileId): ClientTileId {
        return ClientTileId(uuid = domainModel.uuid)
    }
}
