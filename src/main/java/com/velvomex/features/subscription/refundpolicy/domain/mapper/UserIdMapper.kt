/*
 * Converts the app's internal user id into the customers client's UserId by copying its uuid.
 */
package com.velvomex.features.subscription.refundpolicy.domain.mapper

import com.velvomex.client.customers.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {

    fun toUserId(domainModel: UserId2): UserId {
        return UserId(uuid = domainModel.uuid)
    }
}
