/*
 * Converts an internal `UserId2` into the client `UserId`, carrying over only its `uuid`.
 */
package com.velvomex.features.onboarding.signup.main.domain.mapper

import com.velvomex.client.experiences.model.UserId

class UserIdMapper {
    fun toUserId(domainModel: com.velvomex.internal.models.UserId2): UserId {
        return UserId(domainModel.uuid)
    }
}
