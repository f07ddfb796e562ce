/*
 * Copies the source and destination URIs of a client LimitUris into the API model unchanged;
 * UnavailableSourceMapper relies on it.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.LimitUris

class LimitUrisMapper {

    fun mapLimitUris(clientModel: com.velvomex.client.transferrouter.model.LimitUris): LimitUris =
        LimitUris(
            sourceUri = clientModel.sourceUri,
            destinationUri = clientModel.destinationUri
        )
}
