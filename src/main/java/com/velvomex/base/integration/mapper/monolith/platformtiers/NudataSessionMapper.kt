/*
 * Copies a domain session's id, expiry and hash into the client session. NudataHashMapper calls it
 * only when a session is present.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.client.monolith.shared.model.NudataSession

class NudataSessionMapper {
    fun toClient(domainModel: com.velvomex.api.alnozo.model.nudata.NudataSession): NudataSession {
        return NudataSession(
            id = domainModel.id,
            expiresAt = domainModel.expiresAt,
            hash = domainModel.hash,
        )
    }
}
