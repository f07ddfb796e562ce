/*
 * Maps payment paths between the orders client model and the domain Path2. The id goes through
 * PathIdMapper and the type through PathTypeMapper, and the name is copied as is.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.Path2 as Path
import com.velvomex.client.orders.model.path.Path as ClientPath

class PathMapper(
    private val pathIdMapper: PathIdMapper,
    private val pathTypeMapper: PathTypeMapper
) {
    // Returns null when the path type has no domain counterpart
    fun toDomain(clientModel: ClientPath): Path? {
        // The type is resolved first, so a path with an unsupported type such as UNSPECIFIED
        // returns early, before its id is mapped.
        val pathType = pathTypeMapper.toDomain(clientModel.pathType) ?: return null
        return Path(
            id = clientModel.id?.let { clientPathId ->
                pathIdMapper.toDomain(clientPathId)
            },
            pathType = pathType,
            name = clientModel.name,
        )
    }

    /**
     * Every domain type has a client counterpart, so this cannot drop a path, and a null id stays
     * null.
     */
    fun toClient(domainModel: Path): ClientPath {
        return ClientPath(
            id = domainModel.id?.let(pathIdMapper::toClient),
            pathType = pathTypeMapper.toClient(domainModel.pathType),
            name = domainModel.name,
        )
    }
}
