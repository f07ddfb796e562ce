/*
 * Copies a marvin client session's id, expiry and hash into the api NudataSession model.
 * NudataSessionResponseMapper calls it only when a session is present.
 */
package com.velvomex.base.integration.mapper.marvin

import com.velvomex.api.alnozo.model.nudata.NudataSession

class NudataSessionMapper() {
    fun map(
        clientModel: com.velvomex.client.marvin.model.NudataSession,
    ): NudataSession {
        return NudataSession(
            id = clientModel.id,
            expiresAt = clientModel.expiresAt,
            hash = clientModel.hash,
        )
    }
}
