/*
 * Copies the uuid of a domain UserId2 into the client UserId type.
 */
package com.velvomex.features.subscription.billing.domain.integration.mapper

import com.velvomex.client.customers.model.UserId as ClientUserId
import com.velvomex.internal.models.UserId2

internal class UserIdMapper {

    fun toClient(domainModel: UserId2): ClientUserId = ClientUserId(
        uuid = domainModel.uuid
    )
}
