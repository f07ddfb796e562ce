/*
 * Wraps the onboarding client's user id into the domain UserId by copying its uuid.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.internal.models.UserId
import com.velvomex.client.onboarding.model.UserId as ClientUserId

public class UserIdMapper {
    public fun toDomain(clientModel: ClientUserId): UserId = UserId(uuid = clientModel.uuid)
}
