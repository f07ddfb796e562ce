/*
 * Converts a domain UserId2 into the client UserId by copying its uuid, and only this direction
 * exists.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.customers.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {
    fun toClient(domainModel: UserId2): UserId {
        return UserId(domainModel.uuid)
    }
}
