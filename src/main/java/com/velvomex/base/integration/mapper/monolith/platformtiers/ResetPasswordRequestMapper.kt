/*
 * Builds the monolith client ResetPasswordRequest from the API request, going from API to client,
 * and hands the user and nudata parts to their own mappers.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.client.monolith.shared.model.ResetPasswordRequest

class ResetPasswordRequestMapper(
    private val userPasswordWithTokenMapper: UserPasswordWithTokenMapper,
    private val nudataHashMapper: NudataHashMapper,
) {
    /**
     * The request is built only after both nested mappers return.
     */
    fun mapResetPasswordRequest(domainModel: com.velvomex.api.alnozo.model.request.ResetPasswordRequest): ResetPasswordRequest {
        return ResetPasswordRequest(
            user = userPasswordWithTokenMapper.mapUserPasswordWithToken(domainModel.user),
            nudata = nudataHashMapper.toClient(domainModel.nudata)
        )
    }
}
