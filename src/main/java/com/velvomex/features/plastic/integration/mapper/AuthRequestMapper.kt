/*
 * Converts a domain AuthRequest2 into the client AuthRequest by nesting the AuthInfoMapper result
 * and passing the two boolean flags through unchanged.
 */
package com.velvomex.features.plastic.integration.mapper

import com.velvomex.client.plastic.model.AuthRequest
import com.velvomex.features.plastic.domain.model.AuthRequest2

class AuthRequestMapper(
    private val authInfoMapper: AuthInfoMapper
) {
    fun toAuthRequest(domainModel: AuthRequest2): AuthRequest = AuthRequest(
        authInfoMapper.toAuthInfo(domainModel.authInfo),
        domainModel.creditCardsAllowed,
        domainModel.ignoreRestrictions
    )
}
