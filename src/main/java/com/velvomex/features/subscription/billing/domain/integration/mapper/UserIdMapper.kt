package com.velvomex.features.subscription.billing.domain.integration.mapper

import com.velvomex.client.customers.model.UserId as ClientUserId
import com.velvomex.client.customers.model.UserId

internal class UserIdMapper {

    /**
     * Wraps the same uuid in the client UserId type.
     */
    fun toClient(domainModel: UserId): ClientUserId = ClientUserId(
        uuid = domainModel.uuid
    )
}
