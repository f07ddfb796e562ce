/*
 * Wraps the domain user's uuid in the client UserId; there is no reverse mapping here.
 */
package com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper

import com.velvomex.client.customers.model.UserId as ClientUserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {

    fun toClient(domainModel: UserId2): ClientUserId {
        return ClientUserId(
            uuid = domainModel.uuid
        )
    }
}
