package com.velvomex.base.integration.mapper.monolith.statusmessage

import com.velvomex.api.alnozo.model.CallToAction
import com.velvomex.client.monolith.statusmessage.model.CallToAction as ClientCallToAction

/**
 * Text and path are copied verbatim. Only the path type is translated, through
 * RestrictedPathTypeMapper, because the client and API enums are separate types.
 */
@Suppress("unused")
class CallToActionMapper(
    private val restrictedPathTypeMapper: RestrictedPathTypeMapper
) {

    /**
     * Maps a [ClientCallToAction] object to a [CallToAction] object
     *
     * @param clientModel The [ClientCallToAction] object to be mapped
     * @return The mapped [CallToAction] object
     */
    fun mapCallToAction(
        clientModel: ClientCallToAction
    ): CallToAction = CallToAction(
        text = clientModel.text,
        path = clientModel.path,
        pathType = restrictedPathTypeMapper.mapRestrictedPathType(clientModel.pathType)
    )
}
