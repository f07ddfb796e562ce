package com.velvomex.base.integration.mapper.monolith.statusmessage

import com.velvomex.api.alnozo.model.RestrictedPathType
import com.velvomex.client.monolith.statusmessage.model.RestrictedPathType as ClientRestrictedPathType

@Suppress("unused")
class RestrictedPathTypeMapper {

    /**
     * Maps a [ClientRestrictedPathType] object to a [RestrictedPathType] object
     *
     * @param model The [ClientRestrictedPathType] object to be mapped
     * @return The mapped [RestrictedPathType] object
     */
    fun mapRestrictedPathType(
        model: ClientRestrictedPathType
    ): RestrictedPathType = when (model) {
        // Each client constant maps to the API constant of the same name. With no else branch, a
        // new client constant stops compilation here until it is mapped.
        ClientRestrictedPathType.PATH_TYPE_DEEP_LINK -> RestrictedPathType.PATH_TYPE_DEEP_LINK
        ClientRestrictedPathType.PATH_TYPE_WEB_LINK -> RestrictedPathType.PATH_TYPE_WEB_LINK
        ClientRestrictedPathType.PATH_TYPE_API_CALL -> RestrictedPathType.PATH_TYPE_API_CALL
        ClientRestrictedPathType.PATH_TYPE_LOCAL -> RestrictedPathType.PATH_TYPE_LOCAL
        // UNKNOWN passes through as UNKNOWN rather than being rejected.
        ClientRestrictedPathType.UNKNOWN -> RestrictedPathType.UNKNOWN
    }
}
