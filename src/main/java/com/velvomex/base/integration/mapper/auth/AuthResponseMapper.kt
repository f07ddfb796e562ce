/*
 * Turns the monolith version-enabled response into an auth response that records whether the
 * version is enabled.
 */
package com.velvomex.base.integration.mapper.auth

import com.velvomex.api.alnozo.model.AuthResponse
import com.velvomex.base.integration.model.auth.VersionedAuthResponse
import com.velvomex.client.monolith.version.model.VersionEnabledResponse

class AuthResponseMapper {

    fun map(versionEnabledResponse: VersionEnabledResponse): AuthResponse {
        // Only a value of exactly 1 counts as enabled, so 0, 2 or any other value gives false.
        return VersionedAuthResponse(
            versionEnabledResponse.versionEnabled == 1
        )
    }

    companion object
}
