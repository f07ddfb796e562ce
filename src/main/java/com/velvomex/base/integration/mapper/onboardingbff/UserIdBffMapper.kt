package com.velvomex.base.integration.mapper.onboardingbff

import com.velvomex.internal.models.UserId
import com.velvomex.client.onboardingbff.model.UserId as ClientUserId

/**
 * Converts the domain user id to the client model defined by the generated client.
 */
public class UserIdBffMapper {
    /**
     * Maps the domain [UserId] to its client library equivalent.
     */
    public fun toClient(domainModel: UserId): ClientUserId = ClientUserId(
        uuid = domainModel.uuid,
    )
}
