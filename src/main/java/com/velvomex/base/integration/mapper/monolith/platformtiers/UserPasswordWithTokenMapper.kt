/*
 * Builds the client UserPasswordWithToken from the API one, converting the reset token through its
 * mapper and copying the password as it is.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.client.monolith.shared.model.UserPasswordWithToken

class UserPasswordWithTokenMapper(
    private val passwordRestTokenMapper: PasswordResetTokenMapper,
) {
    /**
     * The password value is passed on without any transformation.
     */
    fun mapUserPasswordWithToken(domainModel: com.velvomex.api.alnozo.model.request.UserPasswordWithToken): UserPasswordWithToken {
        return UserPasswordWithToken(
            token = passwordRestTokenMapper.toClient(domainModel.token),
            password = domainModel.password
        )
    }
}
