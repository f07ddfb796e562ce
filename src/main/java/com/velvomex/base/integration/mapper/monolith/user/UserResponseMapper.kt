/*
 * Maps the monolith user response into the API model. The user, the profile and each account entry
 * are converted through their own mappers, and the converted accounts are collected in their
 * original order.
 */
package com.velvomex.base.integration.mapper.monolith.user

import com.velvomex.api.alnozo.model.UserResponse
import com.velvomex.base.integration.mapper.monolith.StashAccountMapper
import com.velvomex.base.integration.mapper.monolith.UserMapper
import com.velvomex.base.integration.mapper.profile.ProfileMapper

/** Mapper class to map from [com.velvomex.client.monolith.user.model.UserResponse] to [com.velvomex.api.alnozo.model.UserResponse]. */
class UserResponseMapper(
    private val userMapper: UserMapper,
    private val profileMapper: ProfileMapper,
    private val stashAccountMapper: StashAccountMapper
) {
    fun mapUserResponse(clientModel: com.velvomex.client.monolith.user.model.UserResponse): UserResponse {
        return UserResponse(
            userMapper.toDomain(clientModel.user),
            profileMapper.toDomain(clientModel.profile),
            clientModel.stashAccounts.map {
                with (stashAccountMapper) {
                    this@with.toDomain(it)
                }
            }
        )
    }
}
