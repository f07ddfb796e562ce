/*
 * Converts the internal UserId2 model into the onboarding client's UserId by its uuid.
 */
package com.velvomex.features.auth.integration.mapper

import com.velvomex.client.onboarding.model.UserId
import com.velvomex.internal.models.UserId2

class UserIdMapper {

    fun toUserId(domainModel: UserId2): UserId = UserId(domainModel.uuid)

}
