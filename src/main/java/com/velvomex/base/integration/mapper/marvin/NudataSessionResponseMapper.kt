/*
 * Converts a marvin session response into the api model. A null session stays null, because let
 * runs NudataSessionMapper only on a non-null value.
 */
package com.velvomex.base.integration.mapper.marvin

import com.velvomex.api.alnozo.model.nudata.NudataSessionResponse

class NudataSessionResponseMapper(
    private val nudataSessionMapper: NudataSessionMapper,
) {
    fun map(
        clientModel: com.velvomex.client.marvin.model.NudataSessionResponse,
    ): NudataSessionResponse {
        return NudataSessionResponse(
            session = clientModel.session?.let(nudataSessionMapper::map),
        )
    }
}
