/*
 * Copies the uuid from the internal user id into the customers client's UserId type.
 */
package com.velvomex.features.onboarding.shared.domain.mapper

import com.velvomex.client.customers.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {
    fun toUserId(domainModel: UserId2): UserId = UserId(
        uuid = domainModel.uuid
    )
}
