/*
 * Converts the internal DomainUserId into the client UserId by copying its uuid; only this
 * direction exists.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.internal.models.DomainUserId
import com.velvomex.client.onboarding.model.UserId as ClientUserId

class UserIdMapper {
    fun toUserId(domainModel: DomainUserId): ClientUserId =
        ClientUserId(
            uuid = domainModel.uuid
        )
}
