/*
 * Maps the monolith update-user response into the API model by sending the user through the user
 * mapper and the profile through the profile mapper.
 */
package com.velvomex.base.integration.mapper.monolith.user

import com.velvomex.api.alnozo.model.UpdateUserResponse
import com.velvomex.base.integration.mapper.monolith.UserMapper
import com.velvomex.base.integration.mapper.profile.ProfileMapper

class UpdateUserResponseMapper(
    private val userMapper: UserMapper,
    private val profileMapper: ProfileMapper
) {

    fun mapUpdateUserResponse(clientModel: com.velvomex.client.monolith.user.model.UpdateUserResponse): UpdateUserResponse {
        // The user comes before the profile, matching the API constructor's positional order.
        return UpdateUserResponse(
            userMapper.toDomain(clientModel.user),
            profileMapper.toDomain(clientModel.profile)
        )
    }
}
