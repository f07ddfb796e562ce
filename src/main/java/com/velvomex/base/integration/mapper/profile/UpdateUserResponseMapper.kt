/*
 * Builds the domain update-user response from the client response by passing its user and profile
 * to their dedicated mappers.
 */
package com.velvomex.base.integration.mapper.profile

import com.velvomex.api.alnozo.model.UpdateUserResponse
import com.velvomex.base.integration.mapper.monolith.UserMapper
import com.velvomex.client.monolith.profile.model.UpdateUserResponse as ClientUpdateUserResponse

public class UpdateUserResponseMapper(
    private val userMapper: UserMapper,
    private val profileMapper: ProfileMapper,
) {
    /**
     * Both nested objects go through mappers unconditionally, so this expects the client response
     * to carry both a user and a profile.
     */
    public fun toDomain(clientModel: ClientUpdateUserResponse): UpdateUserResponse = UpdateUserResponse(
        user = userMapper.toDomain(clientModel.user),
        profile = profileMapper.toDomain(clientModel.profile),
    )
}
