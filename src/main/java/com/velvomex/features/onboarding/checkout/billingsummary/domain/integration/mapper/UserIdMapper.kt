/*
 * Goes the other way from the other mappers, turning the internal UserId2 into the client UserId
 * by copying its uuid.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper

import com.velvomex.client.customers.model.UserId

internal class UserIdMapper {
    fun toUserId(domainModel: com.velvomex.internal.models.UserId2): UserId {
        return UserId(uuid = domainModel.uuid)
    }
}
