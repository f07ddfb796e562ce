/*
 * Converts an internal user id into the client library's user id by carrying over its uuid.
 */
package com.velvomex.flows.banklink.integration.mapper

import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.internal.models.UserId2

public class UserIdMapper {
    public fun toUserId(domainModel: UserId2): UserId = UserId(domainModel.uuid)
}
